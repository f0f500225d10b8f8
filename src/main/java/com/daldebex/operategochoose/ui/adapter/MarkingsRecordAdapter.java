/*
 * Lists vehicle tag records, one row each, with vehicle number, creation time, user name and a
 * label chosen from the record's integer tag status.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.VehicleTagRecordBean;

public final class MarkingsRecordAdapter extends AppAdapter<VehicleTagRecordBean> {

    public MarkingsRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MarkingsRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarkingsRecordAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvNum = findViewById(R.id.tv_record_num);
        private final TextView tvTime = findViewById(R.id.tv_record_time);
        private final TextView tvType = findViewById(R.id.tv_record_type);
        private final TextView tvName = findViewById(R.id.tv_record_name);

        private ViewHolder() {
            super(R.layout.item_markings_record);
        }

        @Override
        public void onBindView(int position) {
            VehicleTagRecordBean item = getItem(position);

            // Each text is overwritten on every bind, so recycled rows never show values from an
            // earlier record.
            tvNum.setText(item.getElectrombileNumber());
            tvTime.setText(item.getCreateTime());
            tvName.setText(item.getUserName());
            // Statuses 1 to 3 get their own labels, while 0 and any other value share 去除标记. For
            // example, status 5 shows the same label as 0 rather than a blank, and every bind sets
            // tvType.
            switch (item.getTagStatus()){
                case 0:
                    tvType.setText("去除标记");
                    break;
                case 1:
                    tvType.setText("仓库车");
                    break;
                case 2:
                    tvType.setText("疑似丢失");
                    break;
                case 3:
                    tvType.setText("调度去除");
                    break;
                default:
                    tvType.setText("去除标记");
                    break;
            }


        }
    }
}
