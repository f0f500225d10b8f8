/*
 * Fragment base that adds title-bar lookup and click wiring, an optional immersive status bar
 * through ImmersionBar, and optional EventBus delivery. onViewCreated looks up the title bar and
 * sets up the status bar. onResume registers for events and reapplies the bar, and onDestroy
 * unregisters. Subclasses opt in by overriding isStatusBarEnabled and isRegisteredEventBus, both
 * false here, and handle events in receiveEvent and receiveStickyEvent.
 */
package com.daldebex.operategochoose.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.action.TitleBarAction;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 带标题栏的 Fragment 业务基类（标题栏、沉浸式状态栏、事件总线）
 */
public abstract class TitleBarFragment<A extends AppActivity, VB extends ViewDataBinding> extends AppFragment<A, VB>
        implements TitleBarAction {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 布局重建后重新查找标题栏
        mTitleBar = null;
        TitleBar titleBar = getTitleBar();
        // 设置标题栏点击监听
        if (titleBar != null) titleBar.setOnTitleBarListener(this);
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init();
            // The title bar is adjusted for the status bar only when immersion is enabled.
            if (titleBar != null) ImmersionBar.setTitleBar(this, titleBar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次可见时控件已初始化完，这时才注册事件总线（粘性事件会马上送达）
        if (isRegisteredEventBus()) EventBusUtil.register(this);
        if (isStatusBarEnabled()) {
            // 重新初始化状态栏
            getStatusBarConfig().init();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy means events still arrive after onDestroyView, when the
        // fragment may have no view.
        super.onDestroy();
        // 反注册事件总线
        if (isRegisteredEventBus()) EventBusUtil.unregister(this);
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    protected ImmersionBar getStatusBarConfig() {
        // Built once and reused. Its settings, such as the dark-font choice read from the attached
        // activity, are fixed at the first call, which needs an attached activity.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
                    // 默认状态栏字体颜色为黑色
                    .statusBarDarkFont(getAttachActivity().isStatusBarDarkFont())
                    // 指定导航栏背景颜色
                    .navigationBarColor(android.R.color.white)
                    // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                    .autoDarkModeEnable(true, 0.2f);
        }
        return mImmersionBar;
    }

    @Override
    public TitleBar getTitleBar() {
        // Only a ViewGroup view is searched. A null result is not cached, so later calls retry
        // until a bar is found.
        if (mTitleBar == null && getView() instanceof ViewGroup) {
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }

    /**
     * 是否注册事件分发
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBean eventBean) {
        // Normal events are handled on the main thread. A null bean is ignored.
        if (eventBean != null) receiveEvent(eventBean);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onStickyEventBusCome(EventBean eventBean) {
        if (eventBean != null) receiveStickyEvent(eventBean);
    }

    /**
     * No-op hook for subclasses.
     */
    protected void receiveEvent(EventBean bean) {

    }

    /**
     * No-op hook for subclasses.
     */
    protected void receiveStickyEvent(EventBean bean) {

    }
}
