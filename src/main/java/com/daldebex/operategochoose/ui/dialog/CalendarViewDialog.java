/*
 * Shows a modal calendar dialog where the user picks one day or a span of days between the first
 * day of 2000 and today. The chosen day or span is reported as two zero-padded year-month-day
 * strings. The builder inflates the layout and registers itself as the calendar's range, month and
 * intercept listener. It also routes the cancel and confirm views to onClick. On confirm, onClick
 * reads the selected range, falling back to the single selected day, formats its ends with
 * toString2, dismisses, and passes both strings to the OnListener.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

import java.util.List;

/**
 * 选择日历时间
 */
public final class CalendarViewDialog {
    public static final class Builder
                extends BaseDialog.Builder<Builder> implements CalendarView.OnCalendarRangeSelectListener,
            CalendarView.OnMonthChangeListener,
            CalendarView.OnCalendarInterceptListener {

        private final TextView tvCancel;
        private final TextView tvConfirm;
        Context context;
        CalendarView mCalendarView;
        /**
         * Optional; every callback below is behind a null check, so a dialog without a listener
         * still closes on either button.
         */
        private OnListener mListener;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_calendar_view);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            this.context = context;
            // Outside taps and cancelling are both turned off, so onClick's two buttons are the
            // way to close the dialog.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            tvCancel = findViewById(R.id.tv_ui_cancel);
            tvConfirm = findViewById(R.id.tv_ui_confirm);
            mCalendarView = findViewById(R.id.calendarView);
            mCalendarView.setOnCalendarRangeSelectListener(this);
            mCalendarView.setOnMonthChangeListener(this);
            mCalendarView.setOnCalendarInterceptListener(this);
            setOnClickListener(tvCancel, tvConfirm);
            // Selection runs from the first day of 2000 up to the current day, as reported by the
            // calendar view itself.
            mCalendarView.setRange(2000,1,1,mCalendarView.getCurYear(),mCalendarView.getCurMonth(),mCalendarView.getCurDay());
            // Scrolling is posted so it runs after the view has been laid out with the new range.
            mCalendarView.post(new Runnable() {
                @Override
                public void run() {
                    mCalendarView.scrollToCurrent();
                }
            });
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == tvConfirm) {
                List<Calendar> listRange = mCalendarView.getSelectCalendarRange();
                // An empty range means no span was built, so the single selected day is used as
                // both start and end.
                if (listRange ==null||listRange.size()==0){
                    Calendar calendar = mCalendarView.getSelectedCalendar();
                    //点一天的
                    dismiss();
                    if (mListener != null) {
                        mListener.onConfirm(getDialog(), toString2(calendar),toString2(calendar));
                    }
                    return;
                }
                for (Calendar calendar : listRange) {
                    LogUtils.e("SelectCalendarRange",calendar.toString());
                }
                dismiss();
                if (mListener != null) {
                    Calendar frist =    listRange.get(0);
                    // The first and last entries of the returned list become the start and end
                    // strings.
                    Calendar end =    listRange.get(listRange.size()-1);
                    mListener.onConfirm(getDialog(), toString2(frist),toString2(end));
                }
            } else if (v == tvCancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
        /**
         * Month and day are zero-padded to two digits: month 3 and day 5 give "-03-05", while
         * month 11 stays "11". The year is written unpadded.
         */
        public String toString2(Calendar calendar) {
            int year =calendar.getYear();
            int mon = calendar.getMonth();
            int day = calendar.getDay();
            return year+"-"+(mon<10?"0"+mon:mon)+"-"+(day<10?"0"+day:day);
        }
        @Override
        public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            LogUtils.a( "dddddddddddddd   日期选择事件"+calendar.getYear());
        }
        @Override
        public void onMonthChange(int year, int month) {

        }
        @Override
        public boolean onCalendarIntercept(Calendar calendar) {
            return false;
        }
        @Override
        public void onCalendarInterceptClick(final Calendar calendar, boolean isClick) {

        }

        @Override
        public void onCalendarSelectOutOfRange(Calendar calendar) {
        }

        /**
         * This only logs the year; the full range is read again from the view when confirm is
         * pressed.
         */
        @Override
        public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
            LogUtils.a( "dddddddddddddd   日期选择事件"+calendar.getYear());
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    /**
     * Start and end are both formatted by toString2 and are equal when only one day was picked.
     */
    public interface OnListener {

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String startTime,String endTime);
    }
}
