/*
 * Shows one label–content row of an order card, with an optional second content text and a content
 * colour chosen from the row status. OderAdapter builds these rows for each order and passes them
 * in through setData.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.OrderChildBean;

/**
 * @desc : 订单详情条目adapter*/
public final class OderChildAdapter extends AppAdapter<OrderChildBean> {

    public OderChildAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OneViewHolder();
    }

    /**
     * The three text views are found once, when item_order_child is inflated.
     */
    private final class OneViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView tvTitle = findViewById(R.id.tv_child_title);
        private final TextView tvContent = findViewById(R.id.tv_child_content);
        private final TextView tvContent2 = findViewById(R.id.tv_child_content2);

        private OneViewHolder() {
            super(R.layout.item_order_child);
        }

        @Override
        public void onBindView(int position) {
         OrderChildBean bean= getItem(position);
         tvTitle.setText(bean.getTitle());
         tvContent.setText(bean.getContent());
            // When content2 is empty, the view is cleared.
            if (!TextUtils.isEmpty(bean.getContent2())){
                tvContent2.setText(bean.getContent2());
            } else {
                tvContent2.setText("");
            }

            // Status 2 colours the content green and status 3 colours it red, matching the audit
            // rows that OderAdapter builds. Any other status resets the text to cb3, so a recycled
            // row loses an earlier colour.
            if (bean.getStatus()==2) {
                tvContent.setTextColor(getResources().getColor(R.color.green1));
            }else if (bean.getStatus()==3) {
                tvContent.setTextColor(getResources().getColor(R.color.red11));
            }else {
                tvContent.setTextColor(getResources().getColor(R.color.cb3));
            }
        }
    }

}
