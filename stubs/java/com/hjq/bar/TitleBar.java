// Stand-in for hjq TitleBar: a bar with a left view, a centred title and a right view, built by the
// default LightBarInitializer. XML attributes (declare-styleable TitleBar in res/values/stubs_titlebar.xml):
// title, leftTitle, rightTitle, leftIcon, rightIcon, lineVisible, barStyle (light|night|transparent|ripple).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.hjq.bar.initializer.LightBarInitializer;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static LightBarInitializer sInitializer;

    public static void setDefaultInitializer(LightBarInitializer initializer) {
        sInitializer = initializer;
    }

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LightBarInitializer initializer = sInitializer != null ? sInitializer : new LightBarInitializer();
        mLeftView = initializer.getLeftView(context);
        mTitleView = initializer.getTitleView(context);
        mRightView = initializer.getRightView(context);
        mLineView = initializer.getLineView(context);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        setBackground(initializer.getBackgroundDrawable(context));
        setLeftIcon(initializer.getBackIcon(context));

        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // Only the attributes listed at the top are read; the library also takes text colours,
        // text sizes and backgrounds from XML.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        switch (array.getInt(R.styleable.TitleBar_barStyle, 0)) {
            case 0x20: // night
                setBackgroundColor(0xFF222222);
                mTitleView.setTextColor(0xFFFFFFFF);
                mLeftView.setTextColor(0xCCFFFFFF);
                mRightView.setTextColor(0xCCFFFFFF);
                break;
            case 0x30: // transparent
                setBackground(null);
                break;
            // Light, ripple and unset all keep the light look here; the library gives the ripple
            // style its own initializer with ripple touch feedback.
            default:
                break;
        }
        if (array.hasValue(R.styleable.TitleBar_title)) setTitle(array.getText(R.styleable.TitleBar_title));
        if (array.hasValue(R.styleable.TitleBar_leftTitle)) setLeftTitle(array.getText(R.styleable.TitleBar_leftTitle));
        if (array.hasValue(R.styleable.TitleBar_rightTitle)) setRightTitle(array.getText(R.styleable.TitleBar_rightTitle));
        if (array.hasValue(R.styleable.TitleBar_leftIcon)) setLeftIcon(array.getDrawable(R.styleable.TitleBar_leftIcon));
        if (array.hasValue(R.styleable.TitleBar_rightIcon)) setRightIcon(array.getDrawable(R.styleable.TitleBar_rightIcon));
        setLineVisible(array.getBoolean(R.styleable.TitleBar_lineVisible, true));
        array.recycle();

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) return;
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getText(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
