/*
 * onCreate runs initLayout, initView and initData in that order, so the views exist before data
 * loads. initLayout sets the DataBinding content and makes a tap on blank content hide the
 * keyboard. The activity serves as its own context and activity for the action interfaces, and its
 * intent extras serve as the bundle.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;

/**
 * desc   : Activity 技术基类（布局通过 DataBinding 设置）
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity
        implements ActivityAction, ClickAction, HandlerAction, BundleAction, KeyboardAction {

    /** 布局绑定（布局不是 DataBinding 布局时为空） */
    private VB mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // initView receives the saved state, so views can be restored when the activity is
        // recreated.
        initView(savedInstanceState);
        initData();
    }

    /**
     * 获取布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化布局
     */
    protected void initLayout() {
        // A layout id of 0 or less sets no content, and the binding stays null.
        if (getLayoutId() > 0) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
            // 点击空白处隐藏软键盘
            getContentView().setOnClickListener(v -> hideKeyboard(getCurrentFocus()));
        }
    }

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public VB getMBinding() {
        return mBinding;
    }

    /**
     * 和 setContentView 对应的方法
     */
    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        // Null when the intent carries no extras.
        return getIntent().getExtras();
    }

    @Override
    public void finish() {
        // Hides the keyboard while the focused view still exists, before the window goes away.
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallbacks();
    }
}
