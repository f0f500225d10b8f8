/*
 * Default toast helpers that pass text, a string resource id or any object to ToastUtils.
 */
package com.daldebex.operategochoose.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * desc   : 吐司意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    default void toast(Object object) {
        // String.valueOf turns null into the text "null".
        ToastUtils.show(String.valueOf(object));
    }
}
