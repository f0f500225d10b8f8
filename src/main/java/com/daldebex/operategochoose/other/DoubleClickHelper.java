/*
 * Detects a second call within 1.5 seconds of the previous call, using a static two-slot history
 * of uptime stamps shared by every caller.
 */
package com.daldebex.operategochoose.other;

import android.os.SystemClock;

/**
 * desc   : 双击判断工具类
 */
public final class DoubleClickHelper {

    /** 最近两次点击的时间 */
    private static final long[] TIME_ARRAY = new long[2];

    /**
     * 是否在 1.5 秒内点击了两次
     */
    public static boolean isOnDoubleClick() {
        // Shifts the older stamp out and records the current time. For calls at 10000 ms and 11200
        // ms, slot 0 holds 10000, which is at least 11200 minus 1500, so the result is true. The
        // first call compares against 0 and is true only within 1.5 s of boot.
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.length - 1);
        TIME_ARRAY[TIME_ARRAY.length - 1] = SystemClock.uptimeMillis();
        return TIME_ARRAY[0] >= (SystemClock.uptimeMillis() - 1500);
    }
}
