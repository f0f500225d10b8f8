/*
 * Text view that, once started, saves its text, disables itself and shows the remaining seconds
 * each second, then restores the text and re-enables itself.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desc   : 验证码倒计时（倒计时期间不可点击，结束后恢复原文字并可再次点击）
 */
public final class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时秒数 */
    private static final int TOTAL_SECOND = 60;
    /** 秒数单位文本 */
    private static final String TIME_UNIT = "S";

    /** 当前秒数 */
    private int mCurrentSecond;
    /** 记录原有的文本 */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        // Uses the view's own post, so the first tick runs on the UI thread right away.
        post(this);
    }

    /**
     * 结束倒计时
     */
    private void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // 移除延迟任务，避免内存泄露
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // Ticks show "60 S" down to "1 S"; the tick after that finds 0 and stops, about 60 seconds
        // after start.
        if (mCurrentSecond == 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + " " + TIME_UNIT);
        mCurrentSecond--;
        // Each tick schedules the next one second later until the count reaches 0.
        postDelayed(this, 1000);
    }
}
