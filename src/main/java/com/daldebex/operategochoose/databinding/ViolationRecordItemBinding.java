/*
 * Declares the typed view fields for the violation_record_item layout and the static ways to get
 * an instance: inflate creates views from the layout resource, and bind wraps a view that already
 * exists. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.violation_record_item, and the concrete
 * subclass supplies the views through the protected constructor.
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
 * Views of violation_record_item.
 */
public abstract class ViolationRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVehicleLocation;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are
   * assigned once here and never change.
   */
  protected ViolationRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVehicleLocation, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVehicleLocation = tvVehicleLocation;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @NonNull
  public static ViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViolationRecordItemBinding>inflateInternal(inflater, R.layout.violation_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is left detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViolationRecordItemBinding>inflateInternal(inflater, R.layout.violation_record_item, null, false, component);
  }

  public static ViolationRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViolationRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a violation_record_item layout.
    return (ViolationRecordItemBinding)bind(component, view, R.layout.violation_record_item);
  }
}
