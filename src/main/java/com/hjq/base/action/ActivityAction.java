/*
 * Lets any type that can supply a Context find the Activity behind it and start activities, adding
 * FLAG_ACTIVITY_NEW_TASK when that context is not an Activity.
 */
package com.hjq.base.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * desc   : Context 意图处理（扩展非 Activity 对象启动界面）
 */
public interface ActivityAction {

    /**
     * 获取 Context 对象
     */
    Context getContext();

    /**
     * 获取 Activity 对象（沿着 ContextWrapper 向上查找）
     */
    default Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, so a themed wrapper around an activity yields the
        // activity, and the loop ends with null once a base context is neither an Activity nor a
        // wrapper.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 跳转 Activity 简化版
     */
    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * 跳转 Activity（非 Activity 的 Context 需要新任务栈）
     */
    default void startActivity(Intent intent) {
        if (!(getContext() instanceof Activity)) {
            // The flag is added to the caller's own Intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }
}
