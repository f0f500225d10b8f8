/*
 * Replaces Timber's default class-name tag with the caller's file name and line, written in the
 * form (File.java:N).
 */
package com.daldebex.operategochoose.other;

import android.os.Build;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 * desc   : 自定义日志打印规则（标记为调用的文件和行号，点击可跳转）
 */
public final class DebugLoggerTree extends Timber.DebugTree {

    /**
     * 23 characters is the tag length limit Android enforced before API 26.
     */
    private static final int MAX_TAG_LENGTH = 23;

    @Override
    protected String createStackElementTag(@NonNull StackTraceElement element) {
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // 日志 TAG 长度限制已经在 Android 8.0 被移除
        if (tag.length() <= MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return tag;
        }
        // Before API 26, longer tags are cut. For example, (SplashActivity.java:120) has 25
        // characters and becomes (SplashActivity.java:12.
        return tag.substring(0, MAX_TAG_LENGTH);
    }
}
