/*
 * Values map to x positions through thumbX and back through moveTo, both over the view width minus
 * one thumb width. A touch that lands on a thumb selects it through isMinMode. Each move updates
 * that thumb's value and redraws, and release reports both values through onEndTouch. Toasts are
 * PopupWindows anchored to this view: each setToastView call wraps a TextView once, and showToasts
 * places the windows above the bar.
 */
package com.daldebex.operategochoose.widget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daldebex.operategochoose.R;

/**
 * Range bar with two thumbs (min and max of 0..max). While a thumb is dragged, small toast views
 * above the bar show the values: one over each thumb, or one combined view when the two thumbs
 * are too close for two. The texts come from the callback's getMinMaxString. Reads the DoubleBar
 * styleable for thumb size, colours and thumb images.
 */
public class DoubleHeadedDragonBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable buttonImgLeft;
    private final Drawable buttonImgRight;
    private final float buttonWidth;
    private final float buttonHeight;
    private final int bgHeight;

    /**
     * max stays at 1 or more, and the setters and drags keep both values in 0..max.
     */
    private int max = 100;
    private int minValue = 0;
    private int maxValue = 100;
    /** The thumb being dragged (or dragged last): true for the min thumb. */
    private boolean isMinMode = true;

    /**
     * Without a callback no toast is shown at all, because showToasts needs it for the texts.
     */
    private DhdBarCallBack callBack;
    /** Combined toast, and the toasts over the min and the max thumb. */
    private PopupWindow toastWindow;
    private PopupWindow toastWindow1;
    private PopupWindow toastWindow2;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleBar);
        buttonWidth = typedArray.getDimension(R.styleable.DoubleBar_img_width, dp2px(30));
        buttonHeight = typedArray.getDimension(R.styleable.DoubleBar_img_height, dp2px(30));
        bgPaint.setColor(typedArray.getColor(R.styleable.DoubleBar_bg_color, Color.parseColor("#BBBBBB")));
        valuePaint.setColor(typedArray.getColor(R.styleable.DoubleBar_value_color, Color.parseColor("#1B97F7")));
        bgHeight = (int) typedArray.getDimension(R.styleable.DoubleBar_bg_height, dp2px(6));
        int imgLeft = typedArray.getResourceId(R.styleable.DoubleBar_dhd_bar_img_left, R.drawable.icon_seek_left);
        int imgRight = typedArray.getResourceId(R.styleable.DoubleBar_dhd_bar_img_right, R.drawable.icon_seek_right);
        typedArray.recycle();
        buttonImgLeft = ContextCompat.getDrawable(context, imgLeft);
        buttonImgRight = ContextCompat.getDrawable(context, imgRight);
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    public void setMax(int max) {
        // Keeping max at 1 or more means thumbX and moveTo never divide by zero. Values above the
        // new max are pulled down to it, which keeps min ≤ max if that held before.
        this.max = Math.max(max, 1);
        minValue = Math.min(minValue, this.max);
        maxValue = Math.min(maxValue, this.max);
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        // Clamped to 0..max only and not compared with maxValue, so the caller keeps min ≤ max.
        this.minValue = Math.max(0, Math.min(minValue, max));
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(0, Math.min(maxValue, max));
        invalidate();
    }

    /** Toast that shows both values when the thumbs are close together. */
    public void setToastView(TextView view) {
        toastWindow = createToast(view);
    }

    /** Toast over the min thumb. */
    public void setToastView1(TextView view) {
        toastWindow1 = createToast(view);
    }

    /** Toast over the max thumb. */
    public void setToastView2(TextView view) {
        toastWindow2 = createToast(view);
    }

    /**
     * Hides the value toasts.
     */
    public void setHint() {
        dismiss(toastWindow);
        dismiss(toastWindow1);
        dismiss(toastWindow2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for twice the thumb height unless the parent fixes it, e.g. 60dp for the default
        // 30dp thumb; the width comes from the spec as is.
        int height = resolveSize((int) (buttonHeight * 2), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The popups belong to the window, not to this view, so they are dismissed here or they
        // would outlive the bar.
        setHint();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // The track is inset by half a thumb on each side, so thumbs at 0 and at max stay fully
        // inside the view.
        RectF track = new RectF(buttonWidth / 2f, centerY - bgHeight / 2f, getWidth() - buttonWidth / 2f, centerY + bgHeight / 2f);
        canvas.drawRoundRect(track, bgHeight / 2f, bgHeight / 2f, bgPaint);
        RectF value = new RectF(thumbX(minValue), centerY - bgHeight / 2f, thumbX(maxValue), centerY + bgHeight / 2f);
        canvas.drawRoundRect(value, bgHeight / 2f, bgHeight / 2f, valuePaint);
        // The thumb dragged last is drawn on top.
        if (isMinMode) {
            drawThumb(canvas, buttonImgRight, maxValue, centerY);
            drawThumb(canvas, buttonImgLeft, minValue, centerY);
        } else {
            drawThumb(canvas, buttonImgLeft, minValue, centerY);
            drawThumb(canvas, buttonImgRight, maxValue, centerY);
        }
    }

    private void drawThumb(Canvas canvas, Drawable drawable, int value, float centerY) {
        float x = thumbX(value);
        if (drawable == null) {
            // A round thumb in the value colour is drawn when the drawable is null.
            canvas.drawCircle(x, centerY, buttonHeight / 2f, valuePaint);
            return;
        }
        drawable.setBounds((int) (x - buttonWidth / 2f), (int) (centerY - buttonHeight / 2f),
                (int) (x + buttonWidth / 2f), (int) (centerY + buttonHeight / 2f));
        drawable.draw(canvas);
    }

    /** Centre x of a thumb at the given value. */
    private float thumbX(int value) {
        // Example: width 330 and thumb 30 give a seekWidth of 300; with max 100, value 25 sits at
        // 25 × 300 / 100 + 15 = 90.
        return value * seekWidth() / max + buttonWidth / 2f;
    }

    private float seekWidth() {
        // Held at 1 or more, so a view narrower than one thumb, or not yet laid out, never gives
        // moveTo a zero divisor.
        return Math.max(getWidth() - buttonWidth, 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down away from both thumbs returns false, so the parent gets this gesture and
                // no later events arrive here.
                if (!isTouchSeek(event.getX())) {
                    return false;
                }
                // Stops a scrolling parent from taking over the drag midway.
                getParent().requestDisallowInterceptTouchEvent(true);
                showToasts();
                return true;
            case MotionEvent.ACTION_MOVE:
                int oldMin = minValue;
                int oldMax = maxValue;
                moveTo(event.getX());
                // A move within one rounding step changes nothing, so the redraw and the toast
                // update are skipped.
                if (oldMin != minValue || oldMax != maxValue) {
                    invalidate();
                    showToasts();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both report the final values, changed or not. The toasts stay
                // up until setHint() or detach.
                performClick();
                if (callBack != null) {
                    callBack.onEndTouch(minValue, maxValue);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Picks the thumb under x; when both are under it, the one dragged last keeps the touch.
     */
    private boolean isTouchSeek(float x) {
        // Only x is tested, against half a thumb width around each centre. When both thumbs are
        // hit, isMinMode is left as it is, so the thumb dragged last takes the touch.
        boolean onMin = Math.abs(x - thumbX(minValue)) <= buttonWidth / 2f;
        boolean onMax = Math.abs(x - thumbX(maxValue)) <= buttonWidth / 2f;
        if (onMin && onMax) {
            return true;
        }
        if (onMin || onMax) {
            isMinMode = onMin;
            return true;
        }
        return false;
    }

    /** Moves the dragged thumb to x; the thumbs never cross. */
    private void moveTo(float x) {
        // Inverse of thumbX, rounded: with the numbers above, x = 90 gives (90 − 15) × 100 / 300 =
        // 25. Min is held in 0..maxValue and max in minValue..max, so the thumbs can meet but
        // never pass each other.
        int value = Math.round((x - buttonWidth / 2f) * max / seekWidth());
        if (isMinMode) {
            minValue = Math.max(0, Math.min(value, maxValue));
        } else {
            maxValue = Math.min(max, Math.max(value, minValue));
        }
    }

    private void showToasts() {
        // The popups need the window token, which exists only while the view is attached.
        if (callBack == null || getWindowToken() == null) {
            return;
        }
        // The width of the min-thumb toast, measured in createToast and on each showToast, stands
        // for the room one toast needs. Without that toast, the thumb width alone decides.
        float toastWidth = toastWindow1 != null ? toastWindow1.getContentView().getMeasuredWidth() : 0;
        // Example: thumbs at x 90 and 120 with a 40px toast are 30 apart, which is less than 40,
        // so one combined toast is shown. Each separate toast gets the same value twice, so the
        // default text is a single number.
        boolean together = thumbX(maxValue) - thumbX(minValue) < Math.max(toastWidth, buttonWidth);
        if (together) {
            dismiss(toastWindow1);
            dismiss(toastWindow2);
            showToast(toastWindow, callBack.getMinMaxString(minValue, maxValue), (thumbX(minValue) + thumbX(maxValue)) / 2f);
        } else {
            dismiss(toastWindow);
            showToast(toastWindow1, callBack.getMinMaxString(minValue, minValue), thumbX(minValue));
            showToast(toastWindow2, callBack.getMinMaxString(maxValue, maxValue), thumbX(maxValue));
        }
    }

    private void showToast(PopupWindow window, String text, float centerX) {
        if (window == null) {
            return;
        }
        TextView view = (TextView) window.getContentView();
        view.setText(text);
        // Measured with the new text first, so the toast is centred on its final width.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int x = (int) (centerX - view.getMeasuredWidth() / 2f);
        // showAsDropDown puts the window under the anchor. This offset lifts it by the bar height
        // plus its own height, so it sits just above the bar.
        int y = -(getHeight() + view.getMeasuredHeight());
        if (window.isShowing()) {
            // A window already showing is moved in place; -1 keeps its current width and height.
            window.update(this, x, y, -1, -1);
        } else {
            window.showAsDropDown(this, x, y);
        }
    }

    private PopupWindow createToast(TextView view) {
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not touchable, so the toast never takes touches from the drag. Clipping is off, so it
        // may reach past the screen edge near the ends of the bar.
        window.setTouchable(false);
        window.setClippingEnabled(false);
        // Measured now, so showToasts has a toast width before the first show.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return window;
    }

    private static void dismiss(PopupWindow window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Callback of the bar; both methods have a plain default so callers override what they need.
     */
    public static class DhdBarCallBack {

        /** Text of a toast for the two values (equal values for a single thumb). */
        public String getMinMaxString(int minValue, int maxValue) {
            // Example: 20 and 80 give "20~80", and 30 and 30 give "30".
            return minValue == maxValue ? String.valueOf(minValue) : minValue + "~" + maxValue;
        }

        /** The finger left the bar. */
        public void onEndTouch(float minValue, float maxValue) {}
    }
}
