/*
 * Shows a list of vehicles, each row with its labelled number, its distance in kilometres and a
 * two-colour "address 至 pName" line built as HTML. The AppAdapter base holds the data.
 * onCreateViewHolder inflates item_stack_vehicle for every row, and onBindView fills it from
 * getItem(position).
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;

public class StackVehicleAdapter extends AppAdapter<HomeMapDetailsBean.VehicleListBean> {
    public StackVehicleAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder{
        private final TextView tvNum;
        private final TextView tvDistance;
        private final TextView tvAddress;

        private ViewHolder() {
            super(R.layout.item_stack_vehicle);
            tvNum = findViewById(R.id.tv_stack_num);
            tvDistance = findViewById(R.id.tv_stack_distance);
            tvAddress = findViewById(R.id.tv_stack_address);
        }

        @Override
        public void onBindView(int position) {
            HomeMapDetailsBean.VehicleListBean item = getItem(position);
            tvNum.setText(getString(R.string.vehicle_number)+item.getElectricbikeNumber());
            // An empty distance clears the text view.
            if(!TextUtils.isEmpty(item.getDistance())){
                // Example: a distance of "1.5" shows "1.5千米".
                tvDistance.setText(item.getDistance()+"千米");
            } else {
                tvDistance.setText("");
            }
            // An empty or null pName leaves an empty last segment, so the line ends with the
            // separator 至.
            String address = "<font color='#666666'>"+item.getAddressDesc()+"</font><font color='#333333'> 至 </font><font color='#666666'>"+(TextUtils.isEmpty(item.getpName())?"":item.getpName())+"</font>";
            tvAddress.setText(Html.fromHtml(address));

        }

    }
}
