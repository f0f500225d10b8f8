/*
 * Base activity for screens bound through a data-binding type. It wires title-bar clicks, the
 * immersive status bar, optional event-bus delivery, a shared wait dialog guarded by a counter,
 * and skeleton placeholders. initLayout does the one-time setup, and onDestroy undoes it. While
 * the activity is resumed, a receiver listens for a single action and shows a prompt that logs the
 * user out and closes every activity. HTTP callbacks end in hideDialog, so each request that
 * called showDialog gives back its count when it finishes.
 */
package com.daldebex.operategochoose.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.OnHttpListener;
import com.daldebex.operategochoose.action.TitleBarAction;
import com.daldebex.operategochoose.action.ToastAction;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.ui.activity.LoginActivity2;
import com.daldebex.operategochoose.ui.dialog.WaitDialog;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.widget.broccoli.PlaceholderHelper;

import me.samlss.broccoli.Broccoli;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 项目中 Activity 基类
 */
public abstract class AppActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
        implements ToastAction, TitleBarAction, OnHttpListener<Object> {

    /**
     * Holds the skeleton placeholders added by initBroccoli; it is created here, and initLayout
     * recreates it if it has been set to null.
     */
    Broccoli mBroccoli = new Broccoli();
    /**
     * One dialog is shared by showDialog and showDialog2 and built only once, so whichever builds
     * it first fixes its message for later calls.
     */
    private BaseDialog mDialog;
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    private BaseActivityBroadcastReceiver baseActivityBroadcastReceiver;
    /**
     * Counts showDialog calls not yet matched by hideDialog; for example, two requests raise it to
     * 2, the first onEnd lowers it to 1 and the dialog stays, and the second lowers it to 0 and
     * dismisses it.
     */
    private int mDialogTotal;

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * The count rises at once, but the dialog appears only after 300 ms and only if the count is
     * still above zero, so a request that finishes inside that time never shows the dialog.
     */
    public void showDialog() {
        mDialogTotal++;
        postDelayed(() -> {
            if (mDialogTotal <= 0 || isFinishing() || isDestroyed()) return;
            if (mDialog == null)
                mDialog = new WaitDialog.Builder(this).setCancelable(false).create();
            if (!mDialog.isShowing()) mDialog.show();

        }, 300);
    }

    /**
     * Same counting and delay as showDialog; the device-connection message is used only if this
     * call is the one that builds the dialog.
     */
    public void showDialog2() {
        mDialogTotal++;
        postDelayed(() -> {
            if (mDialogTotal <= 0 || isFinishing() || isDestroyed()) return;
            if (mDialog == null)
                mDialog = new WaitDialog.Builder(this).setCancelable(false).setMessage("正在连接设备，请稍后").create();
            if (!mDialog.isShowing()) mDialog.show();

        }, 300);
    }

    public void hideDialog() {
        // The count is floored at zero, so extra hideDialog calls cannot push it negative and make
        // a later showDialog fail to show.
        if (mDialogTotal > 0) mDialogTotal--;
        if (mDialogTotal == 0) {
            // The dialog is dismissed only when no callers are left, and never while the activity
            // is finishing.
            if (mDialog != null && mDialog.isShowing() && !isFinishing()) mDialog.dismiss();
        }
    }

    /**
     * Runs the one-time setup: event-bus registration when the subclass opts in, title-bar click
     * forwarding, and status-bar initialization.
     */
    @Override
    protected void initLayout() {
        super.initLayout();

        // 注册事件总线
        if (isRegisteredEventBus()) EventBusUtil.register(this);
        // 初始化标题栏布局
        if (getTitleBar() != null) getTitleBar().setOnTitleBarListener(this);
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // Lets ImmersionBar adjust the title bar so it sits correctly under the immersive
            // status bar.
            if (getTitleBar() != null) ImmersionBar.setTitleBar(this, getTitleBar());
        }
        if (mBroccoli == null) mBroccoli = new Broccoli();
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Built once per activity and cached, so subclasses change the look by overriding
        // createStatusBarConfig rather than this getter.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(android.R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * 设置标题栏的标题
     */
    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the resource and delegates, so both overloads also update the title bar.
        setTitle(getString(id));
    }

    /**
     * 设置标题栏的标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // super sets the window title, and the same text is copied onto the TitleBar when the
        // layout has one.
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    @Override
    public TitleBar getTitleBar() {
        // The view tree is searched only until a bar is found; if the layout has none, each call
        // searches again and returns null.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button behaves like the back key.
        onBackPressed();
    }

    /**
     * 是否注册事件分发
     */
    protected boolean isRegisteredEventBus() {
        // Defaults to false; a subclass that returns true gets receiveEvent and
        // receiveStickyEvent, and it must return the same value in onDestroy so that
        // unregistration matches.
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {

        // 查看源码得知 startActivity 最终也会调用 startActivityForResult
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onStart(@NonNull Call call) {

    }

    @Override
    public void onSucceed(Object result) {
        // Subclasses decide success or failure here; the base class does nothing with the result.
        if (result instanceof HttpData) {
            // 这里判断请求成功和失败具体开发者自己根据业务判断
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(@NonNull Call call) {
        // 隐藏等待对话框
        hideDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is registered on every resume and removed on pause, so only the resumed
        // activity reacts to the logout broadcast.
        registerBroadcast();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideDialog lowers the count only once, so the next line dismisses the dialog directly if
        // other callers still held it open.
        if (isShowDialog()) hideDialog();
        if (isShowDialog()) mDialog.dismiss();
        mDialog = null;

        // 反注册事件分发
        if (isRegisteredEventBus()) EventBusUtil.unregister(this);
        // Clears placeholders so the views do not keep their skeleton styling after the activity
        // is destroyed.
        if (mBroccoli != null)
            mBroccoli.clearAllPlaceholders();
    }

    /**
     * Delivered on the main thread; null events are filtered out before the subclass hook runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBean eventBean) {
        if (eventBean != null) receiveEvent(eventBean);
    }

    /**
     * Sticky events are delivered on the posting thread, so receiveStickyEvent may run off the
     * main thread, including when registration itself delivers a stored event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onStickyEventBusCome(EventBean eventBean) {
        if (eventBean != null) receiveStickyEvent(eventBean);
    }

    protected void receiveEvent(EventBean bean) {

    }

    protected void receiveStickyEvent(EventBean bean) {

    }

    /**
     * 骨架屏
     *
     * @param ids
     */
    protected void initBroccoli(int... ids) {
        // Each id is looked up with findViewById, and the placeholders are shown only after every
        // view has been added.
        for (int id : ids) {
            mBroccoli.addPlaceholders(PlaceholderHelper.getParameter(findViewById(id)));
        }
        mBroccoli.show();
    }

    protected void initBroccoli(View... view) {
        for (View mView : view) {
            mBroccoli.addPlaceholders(PlaceholderHelper.getParameter(mView));
        }
        mBroccoli.show();
    }

    protected void endBroccoli() {
        // The clear is posted with zero delay, so it runs after the current message finishes
        // instead of inside it.
        postDelayed(() -> {
            if (mBroccoli != null)
                mBroccoli.clearAllPlaceholders();
        },0);
    }

    private void registerBroadcast() {
        // The filter matches one action string exactly; the receiver compares the same string
        // again in onReceive.
        baseActivityBroadcastReceiver = new BaseActivityBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.daldebex.operategochoose数据失效，请重新登录");
        registerReceiver(baseActivityBroadcastReceiver, intentFilter);
    }

    private void unregisterBroadcast() {
        // The null check and reset let unregistration run safely if registration never happened.
        if (baseActivityBroadcastReceiver != null) {
            unregisterReceiver(baseActivityBroadcastReceiver);
            baseActivityBroadcastReceiver = null;
        }
    }

    /**
     * Shows the re-login prompt, keeping its own dialog so that repeated broadcasts do not stack
     * prompts.
     */
    private class BaseActivityBroadcastReceiver extends BroadcastReceiver {
        private AlertDialog alertDialog;

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("广播" + intent.getAction());
            // Broadcasts with no action are logged and then ignored.
            if (intent.getAction() == null) return;
            if ("com.daldebex.operategochoose数据失效，请重新登录".equals(intent.getAction())) {
                // A new prompt is built only when none exists or the previous one has closed.
                if (alertDialog == null || !alertDialog.isShowing()) { //判断是否正在展示弹框
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("账号密码失效,请重新登录");
                    // With cancel disabled, the user must choose one of the two buttons.
                    builder.setCancelable(false);//设置点击空白处是否消失
                    builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears the login state, closes the prompt and every activity, then
                            // opens the login screen.
                            PersonalUtils.getExit(AppActivity.this);
                            alertDialog.dismiss();
                            ActivityUtils.finishAllActivities();
                            startActivity(LoginActivity2.class);
                        }
                    });
                    builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Does the same logout and activity cleanup as the positive button,
                            // but opens no screen, which leaves the app closed.
                            PersonalUtils.getExit(AppActivity.this);
                            alertDialog.dismiss();
                            ActivityUtils.finishAllActivities();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }
    }
}
