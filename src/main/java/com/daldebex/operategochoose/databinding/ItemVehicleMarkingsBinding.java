/*
 * Holds typed references to the seven id-bearing views of the item_vehicle_markings layout: two
 * LinearLayouts and five TextViews. Static factories either inflate the layout or attach to an
 * existing root. Every path goes through ViewDataBinding with R.layout.item_vehicle_markings,
 * which creates the concrete subclass and fills these fields once in its constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of item_vehicle_markings.
 */
public abstract class ItemVehicleMarkingsBinding extends ViewDataBinding {
  /**
   * Both container fields are LinearLayouts; the remaining five fields are TextViews.
   */
  @NonNull
  public final LinearLayout reLayout;

  @NonNull
  public final LinearLayout slideItemView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVehicleCancel;

  @NonNull
  public final TextView tvVehicleLose;

  @NonNull
  public final TextView tvVehicleWarehouse;

  /**
   * The seven view parameters follow field-name order, and a subclass must pass its views in
   * exactly this order because each one is assigned by position.
   */
  protected ItemVehicleMarkingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reLayout, LinearLayout slideItemView, TextView tvDelete, TextView tvNum,
      TextView tvVehicleCancel, TextView tvVehicleLose, TextView tvVehicleWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reLayout = reLayout;
    this.slideItemView = slideItemView;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvVehicleCancel = tvVehicleCancel;
    this.tvVehicleLose = tvVehicleLose;
    this.tvVehicleWarehouse = tvVehicleWarehouse;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing null for component falls back to no custom binding component.
    return ViewDataBinding.<ItemVehicleMarkingsBinding>inflateInternal(inflater, R.layout.item_vehicle_markings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must be added to a
   * container by the caller.
   */
  @NonNull
  public static ItemVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleMarkingsBinding>inflateInternal(inflater, R.layout.item_vehicle_markings, null, false, component);
  }

  /**
   * Expects the root view of an item_vehicle_markings layout; the looked-up binding is cast to
   * this type.
   */
  public static ItemVehicleMarkingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemVehicleMarkingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes straight to ViewDataBinding.bind with this layout's id and casts the result.
    return (ItemVehicleMarkingsBinding)bind(component, view, R.layout.item_vehicle_markings);
  }
}
