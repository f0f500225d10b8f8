/*
 * Shows the history of lock-all and unlock-all actions. Each AllSwitchLockRecordBean gets one
 * item_unlock_record row with its time, user name and action label.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.AllSwitchLockRecordBean;

public final class AllUnlockRecordAdapter extends AppAdapter<AllSwitchLockRecordBean> {

    public AllUnlockRecordAdapter(Context context) {
        super(context);
    }


    @Override
    public AllUnlockRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllUnlockRecordAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvTime;
        private final TextView tvType;
        private final TextView tvName;

        /**
         * The holder looks up its three text views once, when it is built, so each bind only sets
         * text.
         */
        private ViewHolder() {
            super(R.layout.item_unlock_record);
            tvTime = findViewById(R.id.tv_record_time);
            tvType = findViewById(R.id.tv_record_type);
            tvName = findViewById(R.id.tv_record_name);
        }

        @Override
        public void onBindView(int position) {
            AllSwitchLockRecordBean item = getItem(position);
            tvTime.setText(item.getCreateTime());
            tvName.setText(item.getUserName());
            // Only operateType 0 gives the unlock-all label. Every other value, including codes
            // not seen before, shows the lock-all label.
            if (item.getOperateType() == 0) {
                tvType.setText("全部开锁");
            } else {
                tvType.setText("全部关锁");
            }
        }
    }

}
