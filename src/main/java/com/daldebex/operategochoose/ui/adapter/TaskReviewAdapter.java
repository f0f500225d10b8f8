/*
 * Binds task-check records. Each row shows the labelled vehicle number, an order-type label, the
 * cancel notes, and a status label with a red marker for unhandled tasks. The AppAdapter base
 * supplies the data and holder creation, and onBindView maps the numeric order type and status of
 * getItem(position) to text.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.PagingBean;

/**
 * describe：任务检查
 */

public class TaskReviewAdapter extends AppAdapter<PagingBean.RowsBean> {
    public TaskReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final AppCompatTextView mTextView;
        private final AppCompatTextView tv_order_type;
        private final AppCompatTextView tv_reason_cancel;
        private final AppCompatTextView tv_type;
        /**
         * Red marker, made visible only for status 1.
         */
        private final AppCompatImageView img_red;
        private ViewHolder() {
            super(R.layout.task_review_item);
            mTextView = findViewById(R.id.tv_vehicle_number);
            tv_order_type = findViewById(R.id.tv_order_type);
            tv_reason_cancel = findViewById(R.id.tv_reason_cancel);
            tv_type = findViewById(R.id.tv_type);
            img_red = findViewById(R.id.img_red);
        }

        @Override
        public void onBindView(int position) {
            PagingBean.RowsBean item = getItem(position);
            // The number is shown after the vehicle-number label. An empty number clears the view.
            if (!StringUtils.isEmpty(item.getElectricbikeNumber())) {
                mTextView.setText(getString(R.string.vehicle_number) +item.getElectricbikeNumber());
            } else {
                mTextView.setText("");
            }
            // Order types 1 to 5 each map to one label. Any other value sets no text and leaves
            // tv_order_type unchanged.
            if (item.getOrderType() == 1) {
                tv_order_type.setText("维修单");
            } else if (item.getOrderType() == 2) {
                tv_order_type.setText("换电单");
            } else if (item.getOrderType() == 3) {
                tv_order_type.setText("调度单");
            } else if (item.getOrderType() == 4) {
                tv_order_type.setText("安防单");
            } else if (item.getOrderType() == 5) {
                tv_order_type.setText("巡街单");
            }
            // Empty notes clear the cancel-reason view.
            if (!StringUtils.isEmpty(item.getNotes())) {
                tv_reason_cancel.setText(item.getNotes());
            } else {
                tv_reason_cancel.setText("");
            }
            // Status 1 shows the unhandled label with img_red visible, and status 2 shows the
            // handled label with it hidden. Other values change neither view.
            if (item.getStatus() == 1) {
                tv_type.setText("未处理");
                img_red.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 2) {
                tv_type.setText("已处理");
                img_red.setVisibility(View.GONE);
            }

        }
    }
}
