/*
 * Holds typed references to the three buttons of activity_test_http and offers static factories
 * that inflate that layout or bind an already inflated view. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which ask ViewDataBinding to create
 * the binding for R.layout.activity_test_http. The button fields are final and set once by the
 * protected constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of activity_test_http.
 */
public abstract class ActivityTestHttpBinding extends ViewDataBinding {
  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  /**
   * The subclass passes 0 for _localFieldCount and the buttons in slot order 1, 2, 3.
   */
  protected ActivityTestHttpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt1, Button bt2, Button bt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
  }

  @NonNull
  public static ActivityTestHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestHttpBinding>inflateInternal(inflater, R.layout.activity_test_http, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestHttpBinding>inflateInternal(inflater, R.layout.activity_test_http, null, false, component);
  }

  /**
   * view should be the root of an activity_test_http inflation, as the layout id passed below
   * picks the binding class.
   */
  public static ActivityTestHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTestHttpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestHttpBinding)bind(component, view, R.layout.activity_test_http);
  }
}
