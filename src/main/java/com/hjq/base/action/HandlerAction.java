/*
 * Posts runnables on one shared main-thread handler with the implementing object as token, so that
 * object can cancel all of its own tasks at once.
 */
package com.hjq.base.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * desc   : Handler 意图处理（任务以调用者为标记，便于一次移除）
 */
public interface HandlerAction {

    /**
     * Shared by every implementer; only the token keeps their tasks apart.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        // A negative delay is treated as 0, so the task runs as soon as possible.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    default void removeCallbacks(Runnable runnable) {
        // Removes every pending post of this runnable, whichever object posted it.
        HANDLER.removeCallbacks(runnable);
    }

    /**
     * 移除这个对象发出的全部任务
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
