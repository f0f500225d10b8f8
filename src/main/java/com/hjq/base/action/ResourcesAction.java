/*
 * Reads resources, strings and system services from whatever Context the implementer supplies.
 */
package com.hjq.base.action;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * desc   : Context 资源意图
 */
public interface ResourcesAction {

    Context getContext();

    default Resources getResources() {
        // Each call reads getContext() again, so it must not be null when these defaults run.
        return getContext().getResources();
    }

    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
