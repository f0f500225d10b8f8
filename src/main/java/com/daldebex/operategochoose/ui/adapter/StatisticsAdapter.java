/*
 * Binds name and count items. Selected items are coloured blue_1; the rest use cb9 for the name
 * and cb3 for the count. A count of 9999 under the name 空闲 shows as "--".
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.ModelMainItem;

public final class StatisticsAdapter extends AppAdapter<ModelMainItem> {

    public StatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final TextView tvName;
        private final TextView tvNum;


        private ViewHolder() {
            super(R.layout.item_statistics);
            tvName = findViewById(R.id.tv_name);
            tvNum = findViewById(R.id.tv_num);
        }

        @Override
        public void onBindView(int position) {
            ModelMainItem item = getItem(position);
            // Both colours are set on every bind, since a recycled holder would otherwise keep the
            // previous item's colours.
            if (item.isSelect()) {
                tvName.setTextColor(getResources().getColor(R.color.blue_1));
                tvNum.setTextColor(getResources().getColor(R.color.blue_1));
            } else {
                tvName.setTextColor(getResources().getColor(R.color.cb9));
                tvNum.setTextColor(getResources().getColor(R.color.cb3));
            }
            tvName.setText(item.getName());
            // Only that exact name and count pair shows "--". Any other count, for example 12,
            // shows "12".
            if (item.getName().equals("空闲") && item.getNum() == 9999) {
                tvNum.setText("--");
            } else {
                tvNum.setText(item.getNum() + "");
            }

        }
    }
}
