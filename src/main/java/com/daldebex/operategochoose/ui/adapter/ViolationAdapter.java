/*
 * Lists violation records, showing each record's bike number and address in the two text views of
 * violation_record_item. Rows come from the item list held by AppAdapter and are read through
 * getItem.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.ViolationBean;

public class ViolationAdapter extends AppAdapter<ViolationBean.RowsBean> {

    public ViolationAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView textView;
        private final TextView vehicleLoc;

        /**
         * The base constructor inflates the layout by resource id. Both views are looked up once
         * here, so binding only sets text.
         */
        private ViewHolder() {
            super(R.layout.violation_record_item);
            textView = findViewById(R.id.tv_vehicle_number);
            vehicleLoc = findViewById(R.id.tv_vehicle_location);
        }

        @Override
        public void onBindView(int position) {
            // Null or empty values are written as "" rather than skipped, so a recycled row never
            // keeps the previous record's text.
            if (!StringUtils.isEmpty(getItem(position).getElectricbikeNumber())) {
                textView.setText(getItem(position).getElectricbikeNumber());
            } else {
                textView.setText("");
            }
            if (!StringUtils.isEmpty(getItem(position).getAddress())) {
                vehicleLoc.setText(getItem(position).getAddress());
            } else {
                vehicleLoc.setText("");
            }
        }
    }
}
