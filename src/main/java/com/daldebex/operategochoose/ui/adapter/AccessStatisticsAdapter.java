/*
 * Shows one row per AccessStatisticsBean.RowsBean in item_access_statistics. Each row gives the
 * park name, the count of bicycles rented, the count returned and the income.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.AccessStatisticsBean;

public final class AccessStatisticsAdapter extends AppAdapter<AccessStatisticsBean.RowsBean> {

    public AccessStatisticsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        /**
         * These views are looked up once when the holder is created from item_access_statistics,
         * then reused on every bind.
         */
        private final TextView tvName = findViewById(R.id.tv_access_name);
        private final TextView tvRent = findViewById(R.id.tv_access_rent);
        private final TextView tvReturn = findViewById(R.id.tv_access_return);
        private final TextView tvIncome = findViewById(R.id.tv_access_income);

        ViewHolder() {
            super(R.layout.item_access_statistics);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            AccessStatisticsBean.RowsBean accessStatisticsBean = getItem(position);
            tvName.setText(accessStatisticsBean.getParkName());
            // Concatenating each value with "" turns it into a String. setText then shows it as
            // text; if the getter returns an int, the int overload would read it as a resource id.
            tvRent.setText(accessStatisticsBean.getRentBicycleNum() + "");
            tvReturn.setText(accessStatisticsBean.getReturnBicycleNum() + "");
            tvIncome.setText(accessStatisticsBean.getIncome() + "");
        }
    }
}
