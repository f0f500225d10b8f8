/*
 * Displays one vehicle's remote-control status record in a data-bound dialog with a single confirm
 * view. setBeanList copies the chosen row's fields into the binding's text views, converting
 * numbers with String.valueOf. A click calls onConfirm and then dismisses.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.ControlMessageDialogBinding;
import com.daldebex.operategochoose.http.response.ControlMsgBean;

import java.util.List;

/**
 * Desc : 车辆列表遥控信息弹框
 */
public class ControlDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        private final ControlMessageDialogBinding binding ;
        public Builder(Context context) {
            super(context);

             // Inflating through data binding with no parent gives typed access to every text view
             // used in setBeanList.
             binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.control_message_dialog, null, false);
            setContentView(binding.getRoot());
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Only the determine view is routed to onClick, so onClick needs no id check.
            setOnClickListener(binding.tvDetermine);
        }

        /**
         * A null or empty list leaves the fields unchanged. Otherwise position must be a valid
         * index, or get throws IndexOutOfBoundsException.
         */
        public Builder setBeanList(List<ControlMsgBean.RowsBean> rowsBeanList, int position) {
            if (rowsBeanList == null || rowsBeanList.size() == 0) {
               return this;
            }
            ControlMsgBean.RowsBean bean = rowsBeanList.get(position);
            binding.tvTime.setText(bean.getCreateTime());
            // The vibration text is fixed and is not read from the bean.
            binding.tvVibrationState.setText("不震动");
            // A value of 1 shows "开启" and 0 shows "关闭"; any other value leaves the previous text
            // in place.
            if (bean.getMotorLock() == 1) {  //马达锁状态(0:关  1：开)
                binding.tvSwitchStatus.setText("开启");
            } else if (bean.getMotorLock() == 0) {
                binding.tvSwitchStatus.setText("关闭");
            }
            binding.tvFortificationStatus.setText(bean.getLeaseState());
            binding.tvPower.setText(String.valueOf(bean.getAvailableVolume()));
            binding.tvSpeed.setText(String.valueOf(bean.getHuoerSpeed()));
            binding.tvAltitude.setText(String.valueOf(bean.getAltitudeHeight()));
            binding.tvNumberOfSatellites.setText(String.valueOf(bean.getSatelliteNumber()));
            binding.tvCentralControlType.setText(bean.getSupconType());
            binding.tvBatteryVoltage.setText(String.valueOf(bean.getVoltage()));
            binding.tvEquipmentVoltage.setText(String.valueOf(bean.getCentralVoltage()));
            return this;
        }

        @Override
        public void onClick(View v) {
            // The callback and the dismissal both happen only when a listener is set, so without
            // one a click leaves the dialog open.
            if (mListener != null) {
                mListener.onConfirm(getDialog());
                dismiss();
            }
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);
    }
}
