/*
 * Watches one activity's content view for layout changes and reports keyboard opening and closing
 * to a single listener. Each global layout compares the visible window frame with the root view's
 * height, and a boolean flag makes each change fire once instead of on every layout. The watcher
 * also registers for application lifecycle callbacks so it can detach itself when its own activity
 * is destroyed.
 */
package com.daldebex.operategochoose.other;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * desc   : 软键盘状态监听（可见区域比根布局矮了四分之一以上就认为软键盘弹出了）
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener,
        Application.ActivityLifecycleCallbacks {

    private Activity mActivity;
    private View mContentView;
    private SoftKeyboardStateListener mListener;
    private boolean mSoftKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mActivity = activity;
        mContentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        // This registration is what lets the watcher remove its layout listener later without the
        // caller having to do it.
        mActivity.getApplication().registerActivityLifecycleCallbacks(this);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        // 获取当前窗口可视区域大小
        mContentView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = mContentView.getRootView().getHeight();
        // heightDiff is the part of the root height that is not visible, which includes any area
        // taken by system bars as well as the keyboard.
        int heightDiff = rootHeight - (rect.bottom - rect.top);
        // With a root height of 2000 px the threshold is 500. A diff of 800 reports open with 800
        // as the height, and a later diff of 100 reports closed. A diff of exactly 500 matches
        // neither branch and leaves the state unchanged.
        if (!mSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            mSoftKeyboardOpened = true;
            // The flag flips even when no listener is set, so a listener added later hears only
            // the next change.
            if (mListener != null) {
                mListener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (mSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            mSoftKeyboardOpened = false;
            if (mListener != null) {
                mListener.onSoftKeyboardClosed();
            }
        }
    }

    /**
     * 设置软键盘弹出监听
     */
    public void setListener(SoftKeyboardStateListener listener) {
        // Passing null stops notifications, but state tracking continues.
        mListener = listener;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Every activity's destruction reaches this callback, so only the watched activity
        // triggers cleanup.
        if (mActivity != activity) {
            return;
        }
        // 界面销毁时解除监听
        mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        // The listener is removed through mContentView before that field is cleared. The fields
        // are nulled afterwards so the destroyed activity and its views are not kept alive by this
        // watcher.
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mActivity = null;
        mContentView = null;
        mListener = null;
    }

    /**
     * 软键盘状态监听器
     */
    public interface SoftKeyboardStateListener {

        /**
         * 软键盘弹出了
         *
         * @param keyboardHeight 软键盘高度
         */
        void onSoftKeyboardOpened(int keyboardHeight);

        /**
         * 软键盘收起了
         */
        void onSoftKeyboardClosed();
    }
}
