/*
 * Exposes three TextViews of time_query (ivQuery, tvStartTime and tvFinalTime) and provides
 * factories that either inflate the layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.time_query. UseScanCodeQueryBinding holds one of these bindings
 * for its included time_query layout.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of time_query.
 */
public abstract class TimeQueryBinding extends ViewDataBinding {
  /**
   * Bound to id iv_query and typed as a TextView.
   */
  @NonNull
  public final TextView ivQuery;

  @NonNull
  public final TextView tvFinalTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The parameter order is ivQuery, tvFinalTime, tvStartTime, so the subclass passes slots 3, 2
   * and 1 in that order.
   */
  protected TimeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivQuery, TextView tvFinalTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuery = ivQuery;
    this.tvFinalTime = tvFinalTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static TimeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TimeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters.
    return ViewDataBinding.<TimeQueryBinding>inflateInternal(inflater, R.layout.time_query, root, attachToRoot, component);
  }

  @NonNull
  public static TimeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TimeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached layout that has no parent layout parameters.
    return ViewDataBinding.<TimeQueryBinding>inflateInternal(inflater, R.layout.time_query, null, false, component);
  }

  public static TimeQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TimeQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built over view, which must come from
    // time_query.
    return (TimeQueryBinding)bind(component, view, R.layout.time_query);
  }
}
