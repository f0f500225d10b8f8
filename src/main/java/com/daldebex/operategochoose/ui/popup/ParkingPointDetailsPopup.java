/*
 * Builds a popup that shows one parking point's name, address and four labelled counts. The
 * constructor inflates the layout and looks up every text view. setData then fills them and
 * returns the builder for chaining, so it must come after construction. Tapping the close view
 * dismisses the popup.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 停车点详情弹框
 *
 */
public final class ParkingPointDetailsPopup {

    public static final class Builder
            extends BasePopupWindow.Builder<Builder> {


        private TextView tv_close;

        private TextView tvParkName;
        private TextView tvAddress;
        private TextView tvVehicles;
        private TextView tvUpperLimit;
        private TextView tvBorrowCar;
        private TextView tvReturnCar;


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.pop_parking_details);
            tv_close = findViewById(R.id.tv_close);
            tvVehicles = findViewById(R.id.tv_vehicles);
            tvUpperLimit = findViewById(R.id.tv_upper_limit);
            tvBorrowCar = findViewById(R.id.tv_borrow_car);
            tvReturnCar = findViewById(R.id.tv_return_car);
            tvParkName = findViewById(R.id.tv_park_name);
            tvAddress = findViewById(R.id.tv_address);


            setAnimStyle(-1);
            // Registers the close view so its taps are delivered to onClick below; without this
            // the close branch there is never reached.
            setOnClickListener(R.id.tv_close);
        }

        public Builder setData(String parkName, String address, String vehicles, String upperLimit, String borrowCar, String returnCar) {
            tvParkName.setText(parkName);
            tvAddress.setText(address);
            // The counts arrive as strings and are appended after fixed labels, so a null argument
            // is shown as the text "null" after its label.
            tvVehicles.setText("当前车辆：" + vehicles);
            tvUpperLimit.setText("停车点上限：" + upperLimit);
            tvBorrowCar.setText("今日借车：" + borrowCar);
            tvReturnCar.setText("今日还车：" + returnCar);
            return this;
        }

        @Override
        @SingleClick()
        public void onClick(View view) {
            // Only the close view's id is acted on; a click from any other view does nothing.
            if (view.getId() == R.id.tv_close) {

                dismiss();
            }
        }
    }
}
