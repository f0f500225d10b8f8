/*
 * Builds a bottom-sheet date picker on the layout shared with the date-time dialog, with the hour
 * and minute pickers hidden, starting at today. Year and month changes send the pickers to
 * onValueChange, which sets the day maximum to the month's length. The confirm button reports
 * year, month and day, with the month counted from 1.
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
 * 日期选择对话框（年、月、日），默认今天
 */
public final class DateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements View.OnClickListener, NumberPicker.OnValueChangeListener {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.date_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mTitleView = findViewById(R.id.tv_date_title);
            mCancelView = findViewById(R.id.tv_date_cancel);
            mConfirmView = findViewById(R.id.tv_date_confirm);
            mYearView = findViewById(R.id.np_date_year);
            mMonthView = findViewById(R.id.np_date_month);
            mDayView = findViewById(R.id.np_date_day);
            // The shared layout also has hour and minute, not used here.
            findViewById(R.id.np_date_hour).setVisibility(View.GONE);
            findViewById(R.id.np_date_minute).setVisibility(View.GONE);
            setOnClickListener(mCancelView, mConfirmView);

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // The years are fixed to ten before and ten after the current year; this dialog has no
            // way to move or widen that range.
            mYearView.setMinValue(year - 10);
            mYearView.setMaxValue(year + 10);
            mYearView.setValue(year);
            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            // Calendar counts months from 0, and the picker shows them from 1.
            mMonthView.setValue(calendar.get(Calendar.MONTH) + 1);
            mDayView.setMinValue(1);
            // setValue does not notify listeners, so the day range is computed here by hand. It
            // must come before the day is set, or a day such as 31 would be clamped to a shorter
            // maximum.
            onValueChange(mMonthView, 0, 0);
            mDayView.setValue(calendar.get(Calendar.DAY_OF_MONTH));
            // Attached only after the first values are set; from then on, scrolling the year or
            // month keeps the day range right.
            mYearView.setOnValueChangedListener(this);
            mMonthView.setOnValueChangedListener(this);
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

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Year or month changed: the day range follows the month's length.
         */
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // The calendar is cleared and set to day 1, so only the year and month decide the
            // length. When the maximum drops, NumberPicker lowers a higher selected day to it.
            calendar.set(mYearView.getValue(), mMonthView.getValue() - 1, 1);
            mDayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Both buttons close the dialog first; with no listener nothing else happens.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                // The month is 1-12.
                mListener.onSelected(getDialog(), mYearView.getValue(), mMonthView.getValue(), mDayView.getValue());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完日期后回调（month 从 1 开始）
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
