/*
 * Lists assist records, one row per AssistRecordsBean.RowsBean, showing the vehicle number, unlock
 * and lock times, and the user name.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.AssistRecordsBean;

public class AssistRecordsAdapter extends AppAdapter<AssistRecordsBean.RowsBean> {

    public AssistRecordsAdapter(Context context) {
        super(context);
    }


    @Override
    public AssistRecordsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssistRecordsAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvNum;
        private final TextView tvUnlockingTime;
        private final TextView tvLockTime;
        private final TextView tvName;

        /**
         * The four text views are found once here and then reused on every bind of this holder.
         */
        private ViewHolder() {
            super(R.layout.item_assist_records);
            tvNum = findViewById(R.id.tv_num);
            tvUnlockingTime = findViewById(R.id.tv_unlocking_time);
            tvLockTime = findViewById(R.id.tv_lock_time);
            tvName = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            AssistRecordsBean.RowsBean item = getItem(position);
            tvNum.setText(getString(R.string.vehicle_number) + item.getElectrombileNumber());
            // A null or empty lock time is written as an empty string, so a recycled row does not
            // keep the time of the item it showed before.
            if (!TextUtils.isEmpty(item.getLockTime())) {
                tvLockTime.setText(item.getLockTime());
            } else {
                tvLockTime.setText("");

            }
            // Unlock time gets the same empty check as lock time.
            if (!TextUtils.isEmpty(item.getUnlockTime())) {
                tvUnlockingTime.setText(item.getUnlockTime());
            } else {
                tvUnlockingTime.setText("");

            }
            // The user name is set directly, without the empty check used for the two times.
            tvName.setText(item.getUserName());
        }
    }
}
