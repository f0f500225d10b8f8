/*
 * Builds a bottom-sheet picker with five NumberPickers for year, month, day, hour and minute,
 * which starts at the current time. The constructor sets the fixed ranges and shows now; setDate
 * can move all pickers to a parsed time. Year and month changes send the pickers to onValueChange,
 * which keeps the day range equal to the month's length. The confirm button reports the values
 * with the month counted from 1.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择对话框（年、月、日、时、分），默认现在
 */
public final class Date2Dialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements View.OnClickListener, NumberPicker.OnValueChangeListener {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;
        private final NumberPicker mHourView;
        private final NumberPicker mMinuteView;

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
            mHourView = findViewById(R.id.np_date_hour);
            mMinuteView = findViewById(R.id.np_date_minute);
            setOnClickListener(mCancelView, mConfirmView);

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // The years run from ten before to ten after the current year; showDate can widen
            // this.
            mYearView.setMinValue(year - 10);
            mYearView.setMaxValue(year + 10);
            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            // The day maximum is set by onValueChange, which showDate calls next.
            mDayView.setMinValue(1);
            mHourView.setMinValue(0);
            mHourView.setMaxValue(23);
            mMinuteView.setMinValue(0);
            mMinuteView.setMaxValue(59);
            showDate(calendar);
            // setValue on a NumberPicker does not notify listeners, so only user scrolls arrive
            // here and showDate updates the day range itself. The hour and minute pickers have no
            // listener because no range depends on them.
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

        /**
         * Starts the pickers at a "yyyy-MM-dd HH:mm" text; an empty or other text keeps now.
         */
        public Builder setDate(String date) {
            if (date == null || date.isEmpty()) {
                return this;
            }
            try {
                Calendar calendar = Calendar.getInstance();
                // DateFormat.parse reads a matching start of the text and ignores anything after
                // it; text that does not match at the start throws and keeps the current time.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date));
                showDate(calendar);
            } catch (ParseException ignored) {
                // keeps the current time
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void showDate(Calendar calendar) {
            int year = calendar.get(Calendar.YEAR);
            // The range is widened before setValue, because NumberPicker would clamp a year
            // outside it to the nearest bound.
            mYearView.setMinValue(Math.min(mYearView.getMinValue(), year));
            mYearView.setMaxValue(Math.max(mYearView.getMaxValue(), year));
            mYearView.setValue(year);
            mMonthView.setValue(calendar.get(Calendar.MONTH) + 1);
            // The day range must follow the new month before the day is set. Otherwise day 31
            // would be clamped to a 30-day maximum left over from another month.
            onValueChange(mMonthView, 0, 0);
            mDayView.setValue(calendar.get(Calendar.DAY_OF_MONTH));
            mHourView.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            mMinuteView.setValue(calendar.get(Calendar.MINUTE));
        }

        /**
         * Year or month changed: the day range follows the month's length.
         */
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            Calendar calendar = Calendar.getInstance();
            // clear and day 1 leave only the year and month to decide the length: February gives
            // 29 in a leap year and 28 otherwise. When the maximum drops, NumberPicker lowers a
            // higher selected day to it.
            calendar.clear();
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
                // The month is 1-12, the hour 0-23.
                mListener.onSelected(getDialog(), mYearView.getValue(), mMonthView.getValue(),
                        mDayView.getValue(), mHourView.getValue(), mMinuteView.getValue());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完日期时间后回调（month 从 1 开始）
         */
        void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
