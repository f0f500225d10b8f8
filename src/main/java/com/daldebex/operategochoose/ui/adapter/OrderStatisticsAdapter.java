package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.OrderStatisticsBean;

/**
 * @desc : 订单统计adapter*/
public final class OrderStatisticsAdapter extends AppAdapter<OrderStatisticsBean> {
    public OrderStatisticsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public OrderStatisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderStatisticsAdapter.ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView tvTitle1 = findViewById(R.id.tv_statistics_title1);
        private final TextView tvTitle2 = findViewById(R.id.tv_statistics_title2);
        private final TextView tvTitle3 = findViewById(R.id.tv_statistics_title3);
        private ViewHolder() {
            super(R.layout.item_order_statistics);
        }

        @Override
        public void onBindView(int position) {
            OrderStatisticsBean bean=getItem(position);
            tvTitle1.setText(bean.getTitle());
            // An empty current value clears the cell. Status 1 means a rise in red, and
            // anything else a fall in green. For example, "12" as a percentage with status 1 reads
            // "12%↑".
            if (!TextUtils.isEmpty(bean.getNowValue())){
                if (bean.getStatus()==1) {
                    tvTitle2.setText(bean.getNowValue()+(bean.isPercentage()?"%":"")+"↑");
                    tvTitle2.setTextColor(getResources().getColor(R.color.red10));
                }else {
                    tvTitle2.setText(bean.getNowValue()+(bean.isPercentage()?"%":"")+"↓");
                    tvTitle2.setTextColor(getResources().getColor(R.color.green1));
                }
            }else {
                tvTitle2.setText("");
            }
            // The previous value gets the same percent suffix but no arrow or colour change. If it
            // is empty, the cell is cleared.
            if (!TextUtils.isEmpty(bean.getLastValue())){
                tvTitle3.setText(bean.getLastValue()+(bean.isPercentage()?"%":""));
            }else {
                tvTitle3.setText("");
            }
        }

    }
}
