/*
 * Request callback that shows the hosting activity's waiting dialog while a request runs and
 * toasts the error message on failure. The base class receives a null listener, so these overrides
 * handle start, failure and end themselves.
 */
package com.daldebex.operategochoose.http.callback;

import android.content.Context;

import com.daldebex.operategochoose.action.ToastAction;
import com.daldebex.operategochoose.app.AppActivity;

import okhttp3.Call;

/**
 *    desc   : 带等待对话框的请求回调：请求时显示 Activity 的等待框，结束时隐藏，失败时吐司
 */
public class DialogCallback<T> extends HttpCallback<T> implements ToastAction {

    private final Context mContext;
    private final boolean mShowDialog;

    public DialogCallback(Context context) {
        this(context, true);
    }

    public DialogCallback(Context context, boolean showDialog) {
        super(null);
        mContext = context;
        mShowDialog = showDialog;
    }

    @Override
    public void onStart(Call call) {
        // Only an AppActivity context with the flag set gets the dialog. onEnd checks the same two
        // conditions, so every dialog shown here is later hidden.
        if (mShowDialog && mContext instanceof AppActivity) ((AppActivity<?>) mContext).showDialog();
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        if (mShowDialog && mContext instanceof AppActivity) ((AppActivity<?>) mContext).hideDialog();
    }
}
