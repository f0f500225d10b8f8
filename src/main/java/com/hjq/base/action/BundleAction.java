/*
 * Typed getters over an optional Bundle, each returning 0 or null when the bundle is absent or the
 * key is missing.
 */
package com.hjq.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * desc   : 参数意图处理（读取启动时带来的参数）
 */
public interface BundleAction {

    @Nullable
    Bundle getBundle();

    default int getInt(String name) {
        Bundle bundle = getBundle();
        // A missing key reads as 0, the same as a stored 0.
        return bundle == null ? 0 : bundle.getInt(name, 0);
    }

    default double getDouble(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getDouble(name, 0);
    }

    default String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    @SuppressWarnings("unchecked")
    default <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        // The cast is unchecked, so a value of another type fails with ClassCastException where
        // the caller assigns it.
        return bundle == null ? null : (P) bundle.getParcelable(name);
    }

    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }
}
