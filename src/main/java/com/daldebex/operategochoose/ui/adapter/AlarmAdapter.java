/*
 * Shows one alarm row per RowsBean in item_alarm. Each row gives the labelled vehicle number, the
 * untreated count followed by a "次" suffix, the last alarm time and the warning address.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.RowsBean;

public final class AlarmAdapter extends AppAdapter<RowsBean> {

    public AlarmAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        /**
         * These views are found once per holder from item_alarm and reused each time the holder is
         * bound.
         */
        private final TextView tvTaskTitle = findViewById(R.id.tv_task_title);
        private final TextView tvTaskNo = findViewById(R.id.tv_task_no);
        private final TextView tvTaskTime = findViewById(R.id.tv_task_time);
        private final TextView tvTaskRemark = findViewById(R.id.tv_task_remark);

        private ViewHolder() {
            super(R.layout.item_alarm);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            RowsBean rowsBean = getItem(position);
            // The label text is concatenated in code rather than taken from a string resource,
            // which is why SetTextI18n is suppressed.
            tvTaskTitle.setText("车辆编号：" + rowsBean.getElectrombileNumber());
            // Appending the suffix turns the count into a String, so setText displays the count as
            // text.
            tvTaskNo.setText(rowsBean.getUntreatedNum() + "次");
            tvTaskTime.setText(rowsBean.getLastAlarmTime());
            tvTaskRemark.setText(rowsBean.getWarnAddress());
        }
    }
}
