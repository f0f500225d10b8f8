// Stand-in for Android-PickerView's com.contrarywind.view.WheelView: five rows around the current item, the middle
// one selected. Tapping a row or dragging vertically moves the current item and reports it to the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Built from five TextViews, and without the library's setCurrentItem and getCurrentItem, so code
 * cannot pick the shown item: setAdapter always shows the first item, and after that only taps and
 * drags move it.
 */
public class WheelView extends LinearLayout {

    private static final int ROWS = 5;

    private final TextView[] mRows = new TextView[ROWS];
    private final int mRowHeight;
    private final int mTouchSlop;
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mCurrent;
    private float mDownY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; i < ROWS; i++) {
            TextView row = new TextView(context);
            mRows[i] = row;
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == ROWS / 2 ? 18 : 15);
            row.setTextColor(i == ROWS / 2 ? Color.parseColor("#2A2A2A") : Color.parseColor("#A8A8A8"));
            row.setTypeface(i == ROWS / 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int offset = i - ROWS / 2;
            row.setOnClickListener(v -> moveTo(mCurrent + offset));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
        }
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        refresh();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrent = 0;
        refresh();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The adapter's data may have changed since it was set.
        refresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDownItem = mCurrent;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - mDownY) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownItem = mCurrent;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The item follows the finger one row per row height and stops as soon as the
                // finger lifts; the library's wheel also keeps scrolling after a fling.
                mCurrent = clamp(mDownItem + Math.round((mDownY - ev.getY()) / mRowHeight));
                refresh();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != mDownItem && mListener != null) {
                    mListener.onItemSelected(mCurrent);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveTo(int item) {
        int index = clamp(item);
        if (count() == 0 || !mCyclic && index != item || index == mCurrent) {
            return;
        }
        mCurrent = index;
        refresh();
        if (mListener != null) {
            mListener.onItemSelected(mCurrent);
        }
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int item) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return mCyclic ? (item % count + count) % count : Math.max(0, Math.min(count - 1, item));
    }

    private void refresh() {
        int count = count();
        if (mCurrent >= count) {
            mCurrent = Math.max(0, count - 1);
        }
        for (int i = 0; i < ROWS; i++) {
            int item = mCurrent + i - ROWS / 2;
            boolean shown = count > 0 && (mCyclic || item >= 0 && item < count);
            Object value = shown ? mAdapter.getItem(clamp(item)) : null;
            mRows[i].setText(value == null ? "" : value.toString());
        }
    }
}
