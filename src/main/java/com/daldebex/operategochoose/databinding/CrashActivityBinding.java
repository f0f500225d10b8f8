/*
 * Supplies static factories for the crash_activity layout, whose binding has no view fields.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.crash_activity, and
 * attaching goes through ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for crash_activity. The layout binds no views of its own; only the root is kept.
 */
public abstract class CrashActivityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to assign.
   */
  protected CrashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true, the view is
    // added to it.
    return ViewDataBinding.<CrashActivityBinding>inflateInternal(inflater, R.layout.crash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<CrashActivityBinding>inflateInternal(inflater, R.layout.crash_activity, null, false, component);
  }

  public static CrashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CrashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from crash_activity.
    return (CrashActivityBinding)bind(component, view, R.layout.crash_activity);
  }
}
