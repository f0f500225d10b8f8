/*
 * Edit text that acts as its own touch, focus and text listener and shows a clear icon in the end
 * compound-drawable slot while it has focus and holds text. Focus and text changes switch the icon
 * on and off, and a touch released over the icon empties the text. Setting another touch or focus
 * listener on this view would replace these handlers.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * desc   : 带清除按钮的 EditText（有焦点且有内容时显示，点击清空）
 */
public final class ClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this drawable no icon is shown, and isDrawableVisible stays false so touches
        // pass through.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // The icon is a square 1.2 times the text size, for example 48px for 40px text.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setOnTouchListener(this);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // The icon starts hidden until focus and text are both present.
        setDrawableVisible(false);
    }

    private void setDrawableVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The relative order is start, top, end, bottom; only the end slot changes and the other
        // drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private boolean isDrawableVisible() {
        // Checks the end slot by identity against the clear icon.
        return mClearDrawable != null && getCompoundDrawablesRelative()[2] == mClearDrawable;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        setDrawableVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The hit zone is the icon's width left of the right padding; with a width of 600, right
        // padding 20 and a 48px icon, x must exceed 532.
        if (isDrawableVisible() && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            // Clearing fires onTextChanged with empty text, which hides the icon while focused;
            // returning true consumes the release.
            setText("");
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unfocused text changes leave the icon as it is.
        if (isFocused()) {
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
