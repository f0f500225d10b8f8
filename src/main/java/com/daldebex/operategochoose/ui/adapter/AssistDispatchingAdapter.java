/*
 * Lists vehicles under assisted dispatch, one row per AssistDispatchingBean.ListBean, with vehicle
 * number, lock state and remaining riding time. A row counts as unlocked only when its status is 0
 * and its countdown is positive. Only such a row shows the close-lock button, whose click passes
 * the item id to the listener registered through setOnCloseClickListener. The listener field is
 * shared by all rows and read at click time, so it can be set before or after data arrives.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.AssistDispatchingBean;
import com.daldebex.operategochoose.utils.MyTimeUtils;

public class AssistDispatchingAdapter extends AppAdapter<AssistDispatchingBean.ListBean> {


    /**
     * Stays null until setOnCloseClickListener is called, and clicks are ignored while it is null.
     */
    OnCloseClickListener onCloseClickListener;

    public AssistDispatchingAdapter(Context context) {
        super(context);
    }


    @Override
    public AssistDispatchingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssistDispatchingAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvNum;
        private final TextView tvTime;
        private final TextView tvCloseLock;
        private final TextView tvLabel;

        private ViewHolder() {
            super(R.layout.item_assist_dispatching);
            tvNum = findViewById(R.id.tv_num);
            tvTime = findViewById(R.id.tv_time);
            tvCloseLock = findViewById(R.id.tv_close_lock);
            tvLabel = findViewById(R.id.tv_label);
        }

        @Override
        public void onBindView(int position) {
            AssistDispatchingBean.ListBean item = getItem(position);
            tvNum.setText(getString(R.string.vehicle_id_) + item.getElectrombileNumber());
            // Both conditions are needed. Status 0 with a djsTime of 0, for example a countdown
            // that has run out, takes the locked branch and shows zero remaining time.
            if (item.getStatus() == 0 && item.getDjsTime() > 0) {
                //已解锁
                tvCloseLock.setVisibility(View.VISIBLE);
                tvCloseLock.setText(getString(R.string.close_lock));

                tvLabel.setText(getString(R.string.unlocked));
                tvLabel.setTextColor(getResources().getColor(R.color.green1));

                String formatSecondDateTime = MyTimeUtils.formatSecondDateTime(item.getDjsTime());
                tvTime.setText(getString(R.string.remaining_riding_time_) + formatSecondDateTime);
            } else {
                //已锁定
                tvCloseLock.setVisibility(View.INVISIBLE);
                tvLabel.setText(getString(R.string.locked));
                tvLabel.setTextColor(getResources().getColor(R.color.cb3));

                tvTime.setText(getString(R.string.remaining_riding_time_0));
            }
            // The click handler is reattached on every bind, even when the button is hidden. This
            // way a recycled row always reports the id of the item now bound.
            tvCloseLock.setOnClickListener(v -> {
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClose(item.getId());
                }
            });
        }
    }


    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }

    public interface OnCloseClickListener {
        void onClose(int id);
    }
}
