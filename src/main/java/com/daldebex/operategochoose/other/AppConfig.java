/*
 * Exposes three values fixed in BuildConfig at build time: the debug flag, the build type name and
 * whether logging is on.
 */
package com.daldebex.operategochoose.other;

import com.daldebex.operategochoose.BuildConfig;

/**
 * desc   : App 配置管理类（读取构建时写入的 BuildConfig）
 */
public final class AppConfig {

    /**
     * 当前是否为调试模式
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * 获取当前构建的模式
     */
    public static String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }

    /**
     * 当前是否要开启日志打印功能
     */
    public static boolean isLogEnable() {
        // LOG_ENABLE is not one of the standard BuildConfig fields, so the build script must
        // define it for this class to compile.
        return BuildConfig.LOG_ENABLE;
    }
}
