/*
 * Gives static entry points for the activity_map_test layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_map_test. Every bind overload gets the binding for an
 * already inflated view, and DataBindingUtil.getDefaultComponent is used when no component is
 * given. The class keeps no view fields, so callers reach the layout only through getRoot.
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
 * Binding for activity_map_test. The layout binds no views of its own; only the root is kept.
 */
public abstract class ActivityMapTestBinding extends ViewDataBinding {
  protected ActivityMapTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. This overload fills in the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument inflate are the only places that name the layout id for
    // inflation.
    return ViewDataBinding.<ActivityMapTestBinding>inflateInternal(inflater, R.layout.activity_map_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, the same as passing a null root and
    // attachToRoot false.
    return ViewDataBinding.<ActivityMapTestBinding>inflateInternal(inflater, R.layout.activity_map_test, null, false, component);
  }

  public static ActivityMapTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMapTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_map_test.
    return (ActivityMapTestBinding)bind(component, view, R.layout.activity_map_test);
  }
}
