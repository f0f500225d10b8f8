/*
 * Lists unlock records, with each row showing vehicle number, unlock time and user name, and a
 * remove action forwarded to an optional OnItemCloseLockListener. The adapter only reports the tap
 * and never changes its own data on it.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.UnlockListBean;

public final class UnlockListAdapter extends AppAdapter<UnlockListBean> {

    /**
     * Null until setOnItemCloseLockListener is called. It is read at tap time, so setting it after
     * rows are bound still takes effect.
     */
    private OnItemCloseLockListener listener;

    public UnlockListAdapter(Context context) {
        super(context);
    }

    public void setOnItemCloseLockListener(OnItemCloseLockListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public UnlockListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnlockListAdapter.ViewHolder();
    }


    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvNum;
        private final TextView tvTime;
        private final TextView tvRemove;
        private final TextView tvName;


        /**
         * Inflates item_unlock_list through the AppAdapter holder constructor and looks up each
         * text view once.
         */
        private ViewHolder() {
            super(R.layout.item_unlock_list);
            tvNum = findViewById(R.id.tv_record_num);
            tvTime = findViewById(R.id.tv_record_time);
            tvRemove = findViewById(R.id.tv_remove_markings);
            tvName = findViewById(R.id.tv_record_name);

        }

        @Override
        public void onBindView(final int position) {
            // The click handler captures this bean, so a recycled holder reports the vehicle
            // number from its latest bind.
            final UnlockListBean bean = getItem(position);

            tvNum.setText(bean.getElectrombileNumber());
            tvTime.setText(bean.getUnlockTime());
            tvName.setText(bean.getUserName());

            // The listener gets the current adapter position and the vehicle number. With no listener set,
            // the tap does nothing.
            tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCloseLock(getAdapterPosition(), bean.getElectrombileNumber());
                    }
                }
            });

        }
    }

    /**
     * Callback for the remove action. position is the adapter position at tap time.
     */
    public interface OnItemCloseLockListener {
        void onCloseLock(int position, String electrombileNumber);
    }
}
