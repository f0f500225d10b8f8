/*
 * Logs where each toast was raised, but only when logging is enabled. It walks the current stack
 * and stops at the first frame that has a real line number and is outside the toast library and
 * the app's ToastAction helper. It never blocks a toast, since every path returns false.
 */
package com.daldebex.operategochoose.other;

import android.widget.Toast;

import com.hjq.toast.IToastInterceptor;
import com.hjq.toast.ToastUtils;
import com.daldebex.operategochoose.action.ToastAction;

import timber.log.Timber;

/**
 *    desc   : 吐司拦截器
 */
public final class ToastInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(Toast toast, CharSequence text) {
        if (AppConfig.isLogEnable()) {
            // 打印吐司的调用位置，不用手动去寻找 Toast 被谁弹出的，吐司本身不会被拦截
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // Starts at index 2, which skips this method's own frame at index 0 and the frame just
            // above it.
            for (int i = 2; stackTrace.length > 2 && i < stackTrace.length; i++) {
                int lineNumber = stackTrace[i].getLineNumber();
                String className = stackTrace[i].getClassName();
                if (lineNumber > 0
                        && !className.startsWith(ToastUtils.class.getName())
                        && !className.startsWith(ToastAction.class.getName())) {
                    Timber.tag("ToastUtils");
                    Timber.i("(" + stackTrace[i].getFileName() + ":" + lineNumber + ") " + text.toString());
                    return false;
                }
            }
        }
        return false;
    }
}
