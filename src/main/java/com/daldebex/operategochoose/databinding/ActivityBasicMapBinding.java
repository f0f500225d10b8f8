/*
 * Gives typed access to the basic map layout, which exposes no child views, so the binding holds
 * only its root. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.activity_basic_map, and callers reach the tree through getRoot().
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
 * Binding for activity_basic_map. The layout binds no views of its own; only the root is kept.
 */
public abstract class ActivityBasicMapBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the count of observed fields, which the
   * subclass passes as 0.
   */
  protected ActivityBasicMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBasicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBasicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it is left detached, and root
    // is used only for layout parameters.
    return ViewDataBinding.<ActivityBasicMapBinding>inflateInternal(inflater, R.layout.activity_basic_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBasicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicMapBinding>inflateInternal(inflater, R.layout.activity_basic_map, null, false, component);
  }

  public static ActivityBasicMapBinding bind(@NonNull View view) {
    // Binds an activity_basic_map tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBasicMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding chosen by this layout id.
    return (ActivityBasicMapBinding)bind(component, view, R.layout.activity_basic_map);
  }
}
