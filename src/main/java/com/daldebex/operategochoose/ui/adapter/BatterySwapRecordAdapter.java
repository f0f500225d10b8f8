/*
 * Lists battery swap records, one row per SpeBatSwapBean.RowsBean. Each row shows vehicle number
 * and status, the user, the available volume before and after the swap, and the swap time. Each
 * bind of a non-null item writes every text view, either with a value or with an empty string, so
 * leftovers from a recycled row are overwritten.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.SpeBatSwapBean;

public class BatterySwapRecordAdapter extends AppAdapter<SpeBatSwapBean.RowsBean> {
    public BatterySwapRecordAdapter(Context context) {
        super(context);
    }


    @Override
    public BatterySwapRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BatterySwapRecordAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final AppCompatTextView mTextView;
        private final AppCompatTextView vehicleStatus;
        private final AppCompatTextView tv_ele_before_swap;
        private final AppCompatTextView tv_ele_after_swap;
        private final AppCompatTextView tv_swap_time;
        private final AppCompatTextView tv_vehicle_name;

        /**
         * The layout's views are looked up once per holder. The field names follow the layout ids,
         * apart from mTextView for the vehicle number and vehicleStatus for the status.
         */
        private ViewHolder() {
            super(R.layout.swap_record_item);
            mTextView = findViewById(R.id.tv_vehicle_number);
            vehicleStatus = findViewById(R.id.tv_special_vehicle_status);
            tv_ele_before_swap = findViewById(R.id.tv_ele_before_swap);
            tv_ele_after_swap = findViewById(R.id.tv_ele_after_swap);
            tv_swap_time = findViewById(R.id.tv_swap_time);
            tv_vehicle_name = findViewById(R.id.tv_vehicle_name);
        }

        @Override
        public void onBindView(int position) {
            SpeBatSwapBean.RowsBean data = getItem(position);
            // A null item returns early, so the row keeps whatever it showed when it was last
            // bound.
            if (data == null) {
                return;
            }
            // Text fields are set only when non-empty; a blank value from the response clears the
            // view's current text.
            if (!StringUtils.isEmpty(data.getElectricbikeNumber())) {
                // The number is prefixed with the vehicle_number string resource.
                mTextView.setText(getString(R.string.vehicle_number) + data.getElectricbikeNumber());
            } else {
                mTextView.setText("");
            }
            if (!StringUtils.isEmpty(data.getElectricbikeStatusName())) {
                vehicleStatus.setText(data.getElectricbikeStatusName());
            } else {
                vehicleStatus.setText("");
            }
            if (!StringUtils.isEmpty(data.getUserName())) {
                tv_vehicle_name.setText(data.getUserName());
            } else {
                tv_vehicle_name.setText("");
            }
            // Both volumes are converted with String.valueOf and shown without any empty check,
            // unlike the text fields around them.
            tv_ele_before_swap.setText(String.valueOf(data.getAvailableVolume()));
            tv_ele_after_swap.setText(String.valueOf(data.getNewAvailableVolume()));
            // The swap time is shown as the server string, with no formatting.
            if (!StringUtils.isEmpty(data.getCreatedTime())) {
                tv_swap_time.setText(data.getCreatedTime());
            } else {
                tv_swap_time.setText("");
            }

        }
    }


}
