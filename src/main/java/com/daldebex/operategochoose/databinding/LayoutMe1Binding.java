/*
 * Holds the four TextViews of the layout_me1 layout as typed final fields. Static factories
 * inflate the layout or attach to an existing root. Every path ends in ViewDataBinding with
 * R.layout.layout_me1, which returns the concrete subclass with the fields already set.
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
 * Views of layout_me1.
 */
public abstract class LayoutMe1Binding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, which must receive a non-null TextView
   * for the matching id.
   */
  @NonNull
  public final TextView tvDataStatistics;

  @NonNull
  public final TextView tvMeOrder;

  @NonNull
  public final TextView tvOrderStatistics;

  @NonNull
  public final TextView tvPartnerIncome;

  /**
   * The parameters follow field-name order, not their order in the layout, and a subclass must
   * pass views in this order.
   */
  protected LayoutMe1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDataStatistics, TextView tvMeOrder, TextView tvOrderStatistics,
      TextView tvPartnerIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDataStatistics = tvDataStatistics;
    this.tvMeOrder = tvMeOrder;
    this.tvOrderStatistics = tvOrderStatistics;
    this.tvPartnerIncome = tvPartnerIncome;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMe1Binding>inflateInternal(inflater, R.layout.layout_me1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static LayoutMe1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMe1Binding>inflateInternal(inflater, R.layout.layout_me1, null, false, component);
  }

  /**
   * The view should be the root of a layout_me1 layout; the result is cast to this type.
   */
  public static LayoutMe1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutMe1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMe1Binding)bind(component, view, R.layout.layout_me1);
  }
}
