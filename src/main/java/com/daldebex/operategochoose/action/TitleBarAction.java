/*
 * Gives an implementer an optional TitleBar, no-op click callbacks and setters that forward to the
 * bar only when getTitleBar() returns non-null. obtainTitleBar finds a TitleBar in a view tree, so
 * an implementation can back getTitleBar with it.
 */
package com.daldebex.operategochoose.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * desc   : 标题栏意图
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * May return null, and each default here checks for that. Each setter calls it twice, so an
     * implementation that searches the tree on every call pays that cost twice.
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 左项被点击
     */
    @Override
    default void onLeftClick(View view) {}

    /**
     * 标题被点击
     */
    @Override
    default void onTitleClick(View view) {}

    /**
     * 右项被点击
     */
    @Override
    default void onRightClick(View view) {}

    /**
     * 设置左标题
     */
    default void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(text);
        }
    }

    /**
     * 设置左图标
     */
    default void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(drawable);
        }
    }

    /**
     * 设置右标题
     */
    default void setRightTitle(@StringRes int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(id);
        }
    }

    default void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(text);
        }
    }

    @Nullable
    default CharSequence getRightTitle() {
        // When no title bar exists, this returns an empty string rather than null.
        if (getTitleBar() != null) {
            return getTitleBar().getRightTitle();
        }
        return "";
    }

    /**
     * 设置右图标
     */
    default void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(drawable);
        }
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    @Nullable
    default TitleBar obtainTitleBar(ViewGroup group) {
        // A null group yields null instead of throwing.
        if (group == null) {
            return null;
        }
        // The search is depth-first in child order. A child is tested before its subtree is
        // entered, and a hit inside a nested group wins over later siblings. For a root
        // [Group{TitleBar X}, TitleBar Y], the result is X.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
