/*
 * Lets the user pick an hour, minute and second on three NumberPickers in a bottom sheet, starting
 * at the time the Builder is made. The constructor sets each picker's range and fills it from
 * Calendar.getInstance(). setIgnoreSecond hides the seconds column and pins it to 0. On confirm
 * the three picker values go to onSelected, and on cancel onCancel runs; either button dismisses
 * first.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

import java.util.Calendar;

/**
 * 时间选择对话框（时、分、秒），默认现在
 */
public final class TimeDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mHourView;
        private final NumberPicker mMinuteView;
        private final NumberPicker mSecondView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.time_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mTitleView = findViewById(R.id.tv_time_title);
            mCancelView = findViewById(R.id.tv_time_cancel);
            mConfirmView = findViewById(R.id.tv_time_confirm);
            mHourView = findViewById(R.id.np_time_hour);
            mMinuteView = findViewById(R.id.np_time_minute);
            mSecondView = findViewById(R.id.np_time_second);
            setOnClickListener(mCancelView, mConfirmView);

            // The start time is read once, here, in the device's default time zone. For example, a
            // Builder made at 14:05:30 shows 14, 5 and 30, and the pickers don't follow the clock
            // after that.
            Calendar calendar = Calendar.getInstance();
            // Hours run 0 to 23 because HOUR_OF_DAY is the 24-hour field; minutes and seconds run
            // 0 to 59.
            mHourView.setMinValue(0);
            mHourView.setMaxValue(23);
            mHourView.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            mMinuteView.setMinValue(0);
            mMinuteView.setMaxValue(59);
            mMinuteView.setValue(calendar.get(Calendar.MINUTE));
            mSecondView.setMinValue(0);
            mSecondView.setMaxValue(59);
            mSecondView.setValue(calendar.get(Calendar.SECOND));
        }

        public Builder setTitle(String text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            mCancelView.setText(text);
            return this;
        }

        /**
         * 不选秒：秒列隐藏，回调的秒为 0
         */
        public Builder setIgnoreSecond() {
            mSecondView.setVisibility(View.GONE);
            // Zeroing the hidden picker keeps onSelected from passing the seconds of the start
            // time; e.g. 14:05:30 is reported as 14, 5, 0.
            mSecondView.setValue(0);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                // Each getValue returns what the user scrolled to, within the minimum and maximum
                // set in the constructor.
                mListener.onSelected(getDialog(), mHourView.getValue(), mMinuteView.getValue(), mSecondView.getValue());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完时间后回调（hour 0-23）
         */
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
