/*
 * Lists fault categories as rows. Each row shows the fault name and, depending on the mode given
 * at construction, an add icon, a delete icon or no icon. The mode applies to every row alike.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.AllClassifyBean;

/*订单类型adapter
        *@ type=1 显示添加图标，type=2 显示删除图标，其他不显示
        * */
public final class OrderScreenAdapter extends AppAdapter<AllClassifyBean> {
    /**
     * The mode is set only in the constructor and has no setter, so changing the icon means
     * building a new adapter.
     */
    private int type;
    public OrderScreenAdapter(@NonNull Context context,int type) {
        super(context);
        this.type = type;
    }
    @NonNull
    @Override
    public OrderScreenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderScreenAdapter.ViewHolder();
    }

    /**
     * The title and icon views are found once, when item_order_screen is inflated.
     */
    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView mTextView = findViewById(R.id.tv_title);
        private final ImageView imgAdd = findViewById(R.id.img_add);
        private ViewHolder() {
            super(R.layout.item_order_screen);
        }

        @Override
        public void onBindView(int position) {
            AllClassifyBean bean=getItem(position);
            // An empty fault name clears the title so a recycled row never keeps another item's name.
            if (!TextUtils.isEmpty(bean.getFaultName())) {
                mTextView.setText(bean.getFaultName());
            } else {
                mTextView.setText("");
            }
            // The visibility and drawable are set on every bind, so recycled rows always match the
            // mode. Any mode other than 1 or 2 removes the icon from the layout.
            if (type==1) {
                imgAdd.setVisibility(View.VISIBLE);
                imgAdd.setImageDrawable(getResources().getDrawable(R.drawable.add_icon));
            }else if (type==2) {
                imgAdd.setVisibility(View.VISIBLE);
                imgAdd.setImageDrawable(getResources().getDrawable(R.drawable.delete_icon));
            }else {
                imgAdd.setVisibility(View.GONE);
            }
        }
    }
}
