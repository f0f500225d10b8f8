/*
 * A two-state toggle view. A click flips its state through setChecked, which redraws and notifies
 * the listener only when the state really changes. onDraw paints a rounded track, filled and
 * outlined in the checked or unchecked colours, then a white outlined circle at its right end when
 * checked or its left end when not. Its size defaults to 48 by 28 dp unless the parent's measure
 * spec says otherwise.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * desc   : 开关按钮（点击切换，状态改变时回调）
 */
public final class SwitchButton extends View {

    /**
     * One paint serves every fill and outline, so its style and colour are set again before each
     * draw call.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    /** 选中时的底色和描边色 */
    private int mColorPrimary = Color.parseColor("#1081FF");
    private int mColorPrimaryDark = Color.parseColor("#1081FF");
    /** 未选中时的底色和描边色 */
    private int mColorOff = Color.parseColor("#FFFFFF");
    private int mColorOffDark = Color.parseColor("#E3E3E3");

    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Clicks go through setChecked, so a tap also redraws and reaches the listener.
        setOnClickListener(v -> setChecked(!mChecked));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact parent size, caps the default at an at-most limit, and uses
        // the default when unspecified.
        setMeasuredDimension(resolveSize((int) dp2px(48), widthMeasureSpec), resolveSize((int) dp2px(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = dp2px(1);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Insetting by half the stroke keeps the outline inside the view: at 28 dp and density 2,
        // height is 56, stroke 2, so top is paddingTop+1, bottom paddingTop+55 and radius 27.
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float right = getWidth() - getPaddingRight() - stroke / 2;
        float bottom = getPaddingTop() + height - stroke / 2;
        float radius = (bottom - top) / 2;
        mRect.set(left, top, right, bottom);

        // 轨道
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mChecked ? mColorPrimary : mColorOff);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The stroke width is set only here; the thumb outline drawn later relies on it.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(mChecked ? mColorPrimaryDark : mColorOffDark);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // 滑块
        float thumbRadius = radius - stroke;
        // The thumb centre sits one track radius from the end, concentric with the end cap, and
        // its smaller radius leaves a gap to the outline.
        float cx = mChecked ? right - radius : left + radius;
        float cy = top + radius;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, thumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mColorOffDark);
        canvas.drawCircle(cx, cy, thumbRadius, mPaint);
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * 设置选中状态，状态有变化时回调监听器
     */
    public void setChecked(boolean checked) {
        // Setting the same state again does nothing: no redraw and no callback.
        if (checked == mChecked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            // The field is already updated, so isChecked inside the callback gives the new state.
            mListener.onCheckedChanged(this, checked);
        }
    }

    /**
     * 设置选中时的颜色
     */
    public void setColor(int primary, int primaryDark) {
        mColorPrimary = primary;
        mColorPrimaryDark = primaryDark;
        invalidate();
    }

    /**
     * 设置选中和未选中时的颜色
     */
    public void setColor(int primary, int primaryDark, int off, int offDark) {
        mColorOff = off;
        mColorOffDark = offDark;
        // The off colours are stored first, so the delegated call's single invalidate draws all
        // four.
        setColor(primary, primaryDark);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Only one listener is kept; a later call replaces it, and null removes it.
        mListener = listener;
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 选中监听器
     */
    public interface OnCheckedChangeListener {

        /**
         * 回调监听
         *
         * @param button  切换按钮
         * @param checked 是否选中
         */
        void onCheckedChanged(SwitchButton button, boolean checked);
    }
}
