/*
 * Draws a loading footer of three filled dots that shrink and grow in turn, and redraws itself for
 * as long as it is started. onStartAnimator records a start time, switches the paint to the
 * animating color and sets the started flag. dispatchDraw derives each dot's scale from the time
 * elapsed since then, and it calls invalidate again while the flag holds, so frames keep coming.
 * onFinish clears the flag and the start time and puts back the resting color.
 */
package com.daldebex.operategochoose.other;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * desc   : 球脉冲加载底部（三个依次缩放的圆点）
 */
public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    /**
     * Eases each dot's cycle position so the size changes slowly near the ends of the cycle and
     * fast in the middle.
     */
    private final TimeInterpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint;

    private final int mNormalColor = Color.parseColor("#EEEEEE");
    private final int mAnimatingColor = Color.parseColor("#1081FF");

    private final float mCircleSpacing;

    /**
     * Zero while idle; it is set on start and is the base for every dot's elapsed time.
     */
    private long mStartTime;
    private boolean mIsStarted;

    public SmartBallPulseFooter(@NonNull Context context) {
        this(context, null);
    }

    public SmartBallPulseFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight(dp2px(context, 60));
        mPaint = new Paint();
        mPaint.setColor(mNormalColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // Translate makes the footer move in with the content instead of staying behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        mCircleSpacing = dp2px(context, 4);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Three diameters plus two gaps fill the smaller side: for a minimum of 120 px with 8 px
        // spacing, radius = (120 - 16) / 6 ≈ 17.3, and 3 × 34.7 + 16 = 120.
        float radius = (Math.min(width, height) - mCircleSpacing * 2) / 6;
        // The centre of the first dot is one diameter and one gap left of the middle, so the
        // second dot sits exactly in the centre.
        float x = width / 2f - (radius * 2 + mCircleSpacing);
        float y = height / 2f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // 每个圆点晚 120 毫秒开始，一个周期 750 毫秒
            long time = now - mStartTime - 120L * (i + 1);
            // Until a dot's delay has passed it stays at 0, which is full size. Example: 495 ms
            // after start, dot 0 has time 375, and 375 / 750 gives 0.5.
            float percent = time > 0 ? ((time % 750) / 750f) : 0f;
            percent = mInterpolator.getInterpolation(percent);
            canvas.save();
            canvas.translate(x + (radius * 2) * i + mCircleSpacing * i, y);
            // The scale goes from 1 at 0 down to 0.3 at 0.5, then back up to 1.0 at 1. At 0.5 both
            // branches give 0.3, so the dot does not jump.
            float scale = percent < 0.5 ? 1 - percent * 2 * 0.7f : percent * 2 * 0.7f - 0.4f;
            canvas.scale(scale, scale);
            canvas.drawCircle(0, 0, radius, mPaint);
            canvas.restore();
        }
        // Any children are drawn after the dots, so they appear on top.
        super.dispatchDraw(canvas);
        if (mIsStarted) {
            // Invalidating from inside the draw asks for the next frame, which keeps the animation
            // running with no animator object.
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // A repeated start keeps the first start time, so the dots do not restart mid-cycle.
        if (mIsStarted) {
            return;
        }
        invalidate();
        mIsStarted = true;
        mStartTime = System.currentTimeMillis();
        mPaint.setColor(mAnimatingColor);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mIsStarted = false;
        mStartTime = 0;
        mPaint.setColor(mNormalColor);
        // Zero asks the refresh layout for no extra delay before it finishes.
        return 0;
    }

    private static int dp2px(Context context, float dp) {
        // The pixel value is truncated, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
