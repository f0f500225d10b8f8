/*
 * Builds a dialog that slides up from the bottom; tapping its confirm text passes a stored
 * latitude and longitude to MapJumpUtils.goGaodeMap to start navigation. Callers should set the
 * target with setAddress before the user taps, since otherwise the coordinates stay at zero and
 * only a toast is shown.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.utils.MapJumpUtils;

/**
 * 导航
 */
public final class NavigationDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private TextView tvOk;
        private double lat;
        private double lng;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_navigation);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            tvOk = findViewById(R.id.tv_navigation_ok);
            setOnClickListener(tvOk);
        }


        public Builder setAddress(double lat, double lng){
            this.lat = lat;
            this.lng = lng;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == tvOk){
                // Zero, the field default, means setAddress was never called; negative values are
                // also rejected here, so only strictly positive pairs reach the map jump.
                if (lat <=0 || lng<=0){
                    ToastUtils.show("未获取到位置哦~");
                }else {
                    // The dialog is dismissed before the map jump.
                    dismiss();
                    MapJumpUtils.goGaodeMap(getContext(), lat, lng, "");
                }
            }

        }
    }
}
