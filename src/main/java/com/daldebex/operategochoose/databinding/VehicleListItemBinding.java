/*
 * Exposes the three views of vehicle_list_item as public final fields and supplies static
 * factories that inflate that layout or bind a view already inflated from it. Each factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.vehicle_list_item, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of vehicle_list_item.
 */
public abstract class VehicleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView centralControlNumber;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView vehicleNum;

  /**
   * Parameters follow alphabetical field order; centralControlNumber and vehicleNum are both
   * TextView, so swapping them compiles but fills the wrong view.
   */
  protected VehicleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centralControlNumber, ImageView ivSelect, TextView vehicleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralControlNumber = centralControlNumber;
    this.ivSelect = ivSelect;
    this.vehicleNum = vehicleNum;
  }

  /**
   * root supplies layout parameters and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleListItemBinding>inflateInternal(inflater, R.layout.vehicle_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and has no parent layout parameters.
   */
  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleListItemBinding>inflateInternal(inflater, R.layout.vehicle_list_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from vehicle_list_item instead of inflating another copy.
   */
  public static VehicleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VehicleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.vehicle_list_item and the result is cast, so view must be
    // that layout's root.
    return (VehicleListItemBinding)bind(component, view, R.layout.vehicle_list_item);
  }
}
