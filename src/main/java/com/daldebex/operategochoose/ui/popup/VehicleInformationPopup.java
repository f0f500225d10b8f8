/*
 * Shows a popup with one vehicle's number, status, rental state and address, taken from the
 * VehicleInfoBean passed to the constructor. Tapping the more link closes the popup and opens
 * VehicleInformationActivity for that vehicle's number.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.http.response.VehicleInfoBean;
import com.daldebex.operategochoose.ui.activity.VehicleInformationActivity;

/**
 *    desc   : 显示车辆信息的自定义Popuwindow
 */
public final class VehicleInformationPopup {

    public static final class Builder
            extends BasePopupWindow.Builder<Builder> {
        private final TextView tvNum;
        private final TextView tvType;
        private final TextView tvLeaseStatus;
        private final TextView tvAddress;
        private final TextView tvMore;
        private VehicleInfoBean bean;

        /**
         * The bean must be non-null. All text is set once here, so later changes to the bean are
         * not reflected on screen.
         */
        public Builder(Context context,VehicleInfoBean bean) {
            super(context);
            setContentView(R.layout.pop_vehicle_information);
            this.bean=bean;
            tvNum = findViewById(R.id.tv_num);
            tvType = findViewById(R.id.tv_type);
            tvLeaseStatus = findViewById(R.id.tv_lease_status);
            tvAddress = findViewById(R.id.tv_address);
            tvMore = findViewById(R.id.tv_more);

            setAnimStyle(-1);
            setOnClickListener(tvMore);

            tvNum.setText(bean.getElectrombileNumber());

            tvType.setText( bean.getOamStatusAll());
            // Only rent status 0 and 1 have their own labels; any other value shows 未知.
            if(bean.getRentStatus()==0){
                //0空闲中,1未运营
                tvLeaseStatus.setText("空闲中");
            }else if(bean.getRentStatus()==1){
                tvLeaseStatus.setText("未运营");
            }else {
                tvLeaseStatus.setText("未知");
            }
            tvAddress.setText(bean.getAddress());
        }

        @SingleClick
        @Override
        public void onClick(View v) {

            // Dismisses before starting the activity, which receives the number from the stored
            // bean.
            if(v==tvMore){
                dismiss();
                VehicleInformationActivity.start(getActivity(), bean.getElectrombileNumber());
            }


        }
    }

}
