/*
 * Renders each VehicleMapBean as a selectable filter row whose title is its name followed by its
 * count in brackets. The bean's select flag drives the row's background, title colour and tick.
 * Only the first row shows the top divider line.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.VehicleMapBean;

public final class OperatingAdapter extends AppAdapter<VehicleMapBean> {
    public OperatingAdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public OperatingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperatingAdapter.ViewHolder();
    }

    /**
     * Views are looked up once per inflated item_map_sytle row.
     */
    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView tv_title = findViewById(R.id.tv_title);
        private final RelativeLayout layout_1 = findViewById(R.id.layout_1);
        private final ImageView imgSelect = findViewById(R.id.img_select);
        private final View line1 = findViewById(R.id.line1);

        ViewHolder() {
            super(R.layout.item_map_sytle);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            // Only the first row shows line1, and all other rows hide it without keeping its
            // space.
            if (position==0) {
                line1.setVisibility(View.VISIBLE);
            }else {
                line1.setVisibility(View.GONE);
            }
            VehicleMapBean operatorBean = getItem(position);
            // The count is turned into text by concatenation. For the names "空闲中" and "全部", a
            // count of exactly 9999 prints "--" instead, so "全部" with 9999 reads "全部(--)" and with
            // 12 reads "全部(12)". getName must not return null, since equals is called on it.
            String num = "";
            if ((operatorBean.getName().equals("空闲中") || operatorBean.getName().equals("全部")) && (operatorBean.getNum() == 9999)){
                num = "--";
            }else {
                num = num + operatorBean.getNum();
            }
            tv_title.setText(operatorBean.getName()+"("+num+")");
            // Both branches set the background, the tick and the title colour, so a recycled row
            // always reflects only its own bean.
            if (operatorBean.isSelect()) {
              layout_1.setBackgroundResource(R.drawable.shape_ee2);
                // Type 0 rows get the selected background and colour but no tick. For them the
                // tick is hidden.
                if (operatorBean.getType()!=0) {
                    imgSelect.setVisibility(View.VISIBLE);
                } else {
                    imgSelect.setVisibility(View.INVISIBLE);
                }
                tv_title.setTextColor(getResources().getColor(R.color.app_color2));
            }else {
                layout_1.setBackgroundResource(R.drawable.shape_white_4);
                imgSelect.setVisibility(View.INVISIBLE);
                tv_title.setTextColor(getResources().getColor(R.color.cb3));
            }
        }
    }
}
