/*
 * Centres the left drawable and the text as one block by shifting the canvas before the normal
 * draw.
 */
package com.daldebex.operategochoose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose left drawable and text are centred together as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            // Shift the start-aligned content by half the free width.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
            // The whole canvas moves, so the drawable and the text keep their spacing, and the
            // text is measured as one line. Example: width 300, padding 10 on each side, text 100,
            // drawable padding 8 and drawable 24 give a body of 132 and a shift of (280 − 132) / 2
            // = 74.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2f, 0);
        }
        super.onDraw(canvas);
    }
}
