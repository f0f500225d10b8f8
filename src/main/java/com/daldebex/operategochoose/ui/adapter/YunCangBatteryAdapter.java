/*
 * Lists batteries, one row per item, showing the item's product code. The holder inflates
 * yuncang_battery_item by resource id and finds tv_battery_code once, so each bind only replaces
 * the text.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.YCInfoBean;

public class YunCangBatteryAdapter extends AppAdapter<YCInfoBean.RowsBean> {

    public YunCangBatteryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView batteryCode;

        private ViewHolder() {
            super(R.layout.yuncang_battery_item);
            batteryCode = findViewById(R.id.tv_battery_code);
        }

        @Override
        public void onBindView(int position) {
            // The value is written on every bind with no empty check, so a recycled row always
            // takes the current item's code.
            batteryCode.setText(getItem(position).getProductCode());
        }
    }
}
