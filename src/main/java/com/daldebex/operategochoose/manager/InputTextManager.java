/*
 * Enables a main view only while every registered text field is non-empty. The Builder collects
 * the fields and the main view, and build attaches the same manager as a TextWatcher to each field
 * and applies the rule once. After that, every text change re-checks all of the fields.
 */
package com.daldebex.operategochoose.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 文本输入辅助类（所有输入框都有内容时主按钮才可用）
 */
public final class InputTextManager implements TextWatcher {

    /** 主要的操作控件 */
    private final View mView;
    /** 文本输入框集合 */
    private final List<TextView> mViewSet;

    private InputTextManager(View view, List<TextView> viewSet) {
        mView = view;
        mViewSet = viewSet;
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    /**
     * 通知更新
     */
    public void notifyChanged() {
        for (TextView view : mViewSet) {
            // Only an exactly empty string disables the view, so a field holding just spaces
            // counts as filled. The first empty field found ends the check.
            if ("".equals(view.getText().toString())) {
                mView.setEnabled(false);
                return;
            }
        }
        // If no fields were added, the loop never runs and the view is enabled.
        mView.setEnabled(true);
    }

    public static final class Builder {

        /** 主要的操作控件 */
        private View mView;
        /** 文本输入框集合 */
        private final List<TextView> mViewSet = new ArrayList<>();

        private Builder() {}

        public Builder addView(TextView view) {
            mViewSet.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mView = view;
            return this;
        }

        public InputTextManager build() {
            // The manager shares the builder's list instead of copying it, so add every field
            // before build; fields added later get no text listener.
            InputTextManager helper = new InputTextManager(mView, mViewSet);
            for (TextView view : mViewSet) {
                view.addTextChangedListener(helper);
            }
            // The first check sets the correct state before any typing. It calls setEnabled on the
            // main view, so setMain must be called before build.
            helper.notifyChanged();
            return helper;
        }
    }
}
