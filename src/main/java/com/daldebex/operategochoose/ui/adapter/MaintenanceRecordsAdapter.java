/*
 * Shows maintenance records as rows of completion time and maintainer name, one record per list
 * position, in the item_maintenance_records layout.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.MaintenanceRecordsBean;

public final class MaintenanceRecordsAdapter extends AppAdapter<MaintenanceRecordsBean> {

    public MaintenanceRecordsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MaintenanceRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaintenanceRecordsAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTextView = findViewById(R.id.tv_text);
        private final TextView mTextView2 = findViewById(R.id.tv_content);
        ViewHolder() {
            super(R.layout.item_maintenance_records);
        }

        @Override
        public void onBindView(int position) {
            // Both texts are set on every bind, so a recycled row never keeps the previous
            // record's time or name.
            MaintenanceRecordsBean item = getItem(position);
            mTextView.setText(item.getCompleteTime());
            mTextView2.setText(item.getMaintainName());
        }
    }
}
