/*
 * Exposes the views of the check_vehicle_damage layout as final fields: six ImageViews, one
 * TextView and a RecyclerView. The constructor sets them once, and they do not change for the life
 * of the binding. New trees come from R.layout.check_vehicle_damage through inflateInternal, and
 * bind wraps existing ones. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;

/**
 * Views of check_vehicle_damage.
 */
public abstract class CheckVehicleDamageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarHandle;

  @NonNull
  public final ImageView ivCarMats;

  @NonNull
  public final ImageView ivCarSeat;

  @NonNull
  public final ImageView ivCartBasket;

  @NonNull
  public final ImageView ivFrontWheel;

  @NonNull
  public final ImageView ivRearWheel;

  @NonNull
  public final TextView otherParts;

  @NonNull
  public final RecyclerView partsView;

  /**
   * Six of the eight parameters are ImageViews, so the compiler cannot catch two of them being
   * swapped. The order here is alphabetical by field name, which differs from the slot numbers the
   * binding assigns.
   */
  protected CheckVehicleDamageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarHandle, ImageView ivCarMats, ImageView ivCarSeat, ImageView ivCartBasket,
      ImageView ivFrontWheel, ImageView ivRearWheel, TextView otherParts, RecyclerView partsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarHandle = ivCarHandle;
    this.ivCarMats = ivCarMats;
    this.ivCarSeat = ivCarSeat;
    this.ivCartBasket = ivCartBasket;
    this.ivFrontWheel = ivFrontWheel;
    this.ivRearWheel = ivRearWheel;
    this.otherParts = otherParts;
    this.partsView = partsView;
  }

  @NonNull
  public static CheckVehicleDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CheckVehicleDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false; the new tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<CheckVehicleDamageBinding>inflateInternal(inflater, R.layout.check_vehicle_damage, root, attachToRoot, component);
  }

  @NonNull
  public static CheckVehicleDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CheckVehicleDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckVehicleDamageBinding>inflateInternal(inflater, R.layout.check_vehicle_damage, null, false, component);
  }

  public static CheckVehicleDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CheckVehicleDamageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from check_vehicle_damage, since the binding is
    // looked up by that layout id.
    return (CheckVehicleDamageBinding)bind(component, view, R.layout.check_vehicle_damage);
  }
}
