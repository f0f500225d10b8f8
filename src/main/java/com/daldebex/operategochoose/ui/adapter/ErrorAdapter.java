/*
 * Lists map categories, one row per VehicleMapBean, each titled with its name and count in
 * parentheses. A selected row gets a highlighted background and title color, plus a check image
 * unless its type is 0. Only the first row shows the line1 divider. Selection is read from each
 * item's isSelect flag.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.VehicleMapBean;

public final class ErrorAdapter extends AppAdapter<VehicleMapBean> {

    public ErrorAdapter(Context context) {
        super(context);
    }


    @Override
    public ErrorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ErrorAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tv_title;
        private final RelativeLayout layout_1;
        private final ImageView imgSelect;
        private final View line1;

        ViewHolder() {
            super(R.layout.item_map_sytle);
            tv_title = findViewById(R.id.tv_title);
            layout_1 = findViewById(R.id.layout_1);
            imgSelect = findViewById(R.id.img_select);
            line1 = findViewById(R.id.line1);
        }

        @Override
        public void onBindView(int position) {
            // Visibility is set in both branches, so a recycled row that was once first does not
            // keep its divider.
            if (position == 0) {
                line1.setVisibility(View.VISIBLE);
            } else {
                line1.setVisibility(View.GONE);
            }
            VehicleMapBean item = getItem(position);
            // For example, name "Fault" with num 3 gives the title "Fault(3)".
            tv_title.setText(item.getName() + "(" + item.getNum() + ")");
            tv_title.setTextColor(getResources().getColor(R.color.white));
            if (item.isSelect()) {
                layout_1.setBackgroundResource(R.drawable.shape_ee2);
                // Type 0 hides the check image even when selected, though the background and color
                // still mark the row.
                if (item.getType() != 0) {
                    imgSelect.setVisibility(View.VISIBLE);
                } else {
                    imgSelect.setVisibility(View.INVISIBLE);
                }
                tv_title.setTextColor(getResources().getColor(R.color.app_color2));
            } else {
                // The unselected branch resets background, check image and color, all three of
                // which the selected branch may have changed.
                layout_1.setBackgroundResource(R.drawable.shape_white_4);
                imgSelect.setVisibility(View.INVISIBLE);
                tv_title.setTextColor(getResources().getColor(R.color.cb3));

            }

        }
    }
}
