/*
 * Exposes the two tagged text views of specify_end_point_group and builds bindings for that
 * layout, either by inflating it or by wrapping a tree that is already inflated. Every factory
 * path ends in inflateInternal or the library bind with R.layout.specify_end_point_group. The
 * short overloads only add DataBindingUtil's default component. The fields are final and are
 * assigned once in the constructor.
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
 * Views of specify_end_point_group.
 */
public abstract class SpecifyEndPointGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvSpecifyEndPoint;

  /**
   * tvIncrease comes before tvSpecifyEndPoint in field-name order, so the subclass passes its
   * views in that order rather than in layout order.
   */
  protected SpecifyEndPointGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIncrease, TextView tvSpecifyEndPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIncrease = tvIncrease;
    this.tvSpecifyEndPoint = tvSpecifyEndPoint;
  }

  @NonNull
  public static SpecifyEndPointGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SpecifyEndPointGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; only with attachToRoot true and a non-null root is the new tree added to
    // it.
    return ViewDataBinding.<SpecifyEndPointGroupBinding>inflateInternal(inflater, R.layout.specify_end_point_group, root, attachToRoot, component);
  }

  @NonNull
  public static SpecifyEndPointGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SpecifyEndPointGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecifyEndPointGroupBinding>inflateInternal(inflater, R.layout.specify_end_point_group, null, false, component);
  }

  public static SpecifyEndPointGroupBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SpecifyEndPointGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecifyEndPointGroupBinding)bind(component, view, R.layout.specify_end_point_group);
  }
}
