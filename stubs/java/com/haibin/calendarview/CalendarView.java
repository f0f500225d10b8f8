// Stand-in for com.haibin.calendarview.CalendarView in range mode: a month grid (Sunday first) with "<" and ">"
// to page months within setRange. The first tapped day starts a range, a later one ends it, a tap on or before the
// start starts anew. Days outside setRange report onCalendarSelectOutOfRange; intercepted days onCalendarInterceptClick.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    private final TextView mTitle;
    private final TextView[] mCells = new TextView[42];
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mYear;
    private int mMonth;
    private Calendar mMin = new Calendar(1971, 1, 1);
    private Calendar mMax = new Calendar(2055, 12, 31);
    private Calendar mStart;
    private Calendar mEnd;
    private Calendar mSelected;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only LinearLayout, so XML settings are ignored here; the library reads
     * its select mode, colours and month and week views from them, while this stub always works in
     * range mode with fixed colours.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mYear = mCurYear;
        mMonth = mCurMonth;
        mSelected = new Calendar(mCurYear, mCurMonth, mCurDay);

        LinearLayout header = row();
        // Months change only through the "<" and ">" cells; the library pages months by swiping.
        header.addView(cell("<", v -> showMonth(mYear, mMonth - 1)));
        mTitle = cell("", null);
        header.addView(mTitle, new LayoutParams(0, dp(40), 5));
        header.addView(cell(">", v -> showMonth(mYear, mMonth + 1)));
        addView(header);
        LinearLayout week = row();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(name, null));
        }
        addView(week);
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                int index = r * 7 + c;
                mCells[index] = cell("", v -> onDayClick(index));
                line.addView(mCells[index]);
            }
            addView(line);
        }
        showMonth(mYear, mMonth);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        showMonth(mYear, mMonth);
    }

    /** Days from the min date through the max date can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = new Calendar(minYear, minYearMonth, minYearDay);
        mMax = new Calendar(maxYear, maxYearMonth, maxYearDay);
        showMonth(mYear, mMonth);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void scrollToCurrent() {
        showMonth(mCurYear, mCurMonth);
    }

    /** Every day from the range start to its end; empty until both are chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> list = new ArrayList<>();
        if (mStart == null || mEnd == null) {
            return list;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(mStart.getYear(), mStart.getMonth() - 1, mStart.getDay());
        for (Calendar c = mStart; c.compareTo(mEnd) <= 0; ) {
            list.add(c);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            c = new Calendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return list;
    }

    /** The day tapped last; today before any tap. */
    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    private void onDayClick(int index) {
        Calendar day = (Calendar) mCells[index].getTag();
        if (day == null) {
            return;
        }
        if (day.compareTo(mMin) < 0 || day.compareTo(mMax) > 0) {
            if (mRangeListener != null) mRangeListener.onCalendarSelectOutOfRange(day);
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        mSelected = day;
        boolean isEnd = mStart != null && mEnd == null && day.compareTo(mStart) > 0;
        if (isEnd) {
            mEnd = day;
        } else {
            mStart = day;
            mEnd = null;
        }
        showMonth(mYear, mMonth);
        if (mRangeListener != null) mRangeListener.onCalendarRangeSelect(day, isEnd);
    }

    private void showMonth(int year, int month) {
        if (month < 1) {
            year--;
            month = 12;
        } else if (month > 12) {
            year++;
            month = 1;
        }
        int key = year * 12 + month;
        if (key < mMin.getYear() * 12 + mMin.getMonth() || key > mMax.getYear() * 12 + mMax.getMonth()) {
            return;
        }
        boolean changed = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        mTitle.setText(year + "年" + month + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            int d = i - lead + 1;
            TextView cell = mCells[i];
            Calendar day = d >= 1 && d <= days ? new Calendar(year, month, d) : null;
            cell.setTag(day);
            cell.setText(day == null ? "" : String.valueOf(d));
            cell.setBackgroundColor(Color.TRANSPARENT);
            cell.setTextColor(Color.parseColor("#333333"));
            if (day == null) {
                continue;
            }
            boolean blocked = day.compareTo(mMin) < 0 || day.compareTo(mMax) > 0
                    || mInterceptListener != null && mInterceptListener.onCalendarIntercept(day);
            if (day.equals(mStart) || day.equals(mEnd)) {
                cell.setBackgroundColor(Color.parseColor("#1B97F7"));
                cell.setTextColor(Color.WHITE);
            } else if (mStart != null && mEnd != null && day.compareTo(mStart) > 0 && day.compareTo(mEnd) < 0) {
                cell.setBackgroundColor(Color.parseColor("#CDE7FD"));
            } else if (blocked) {
                cell.setTextColor(Color.parseColor("#C8C8C8"));
            }
        }
        if (changed && mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, OnClickListener listener) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setLayoutParams(new LayoutParams(0, dp(40), 1));
        if (listener != null) {
            cell.setOnClickListener(listener);
        }
        return cell;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnCalendarRangeSelectListener {

        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * Never called in this stub; the library calls it when a chosen range is shorter or longer
         * than the limits set with setSelectRange.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {

        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
