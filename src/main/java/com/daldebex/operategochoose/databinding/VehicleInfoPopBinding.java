/*
 * Exposes the views of the vehicle_info_pop layout as public final fields and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated counterpart. Those counterparts end in ViewDataBinding.inflateInternal or bind with
 * R.layout.vehicle_info_pop, so the data binding library picks the concrete subclass from the
 * layout id. The constructor only stores the views it is given, and the subclass decides which
 * found view lands in which field.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of vehicle_info_pop.
 */
public abstract class VehicleInfoPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCarLose;

  @NonNull
  public final LinearLayout layoutHelmet;

  @NonNull
  public final TextView tvAccPowerState;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvBatteryFactory;

  @NonNull
  public final TextView tvBatteryLockStatus;

  @NonNull
  public final TextView tvCarBattery;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvControlNum;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvExternalPowerStatus;

  @NonNull
  public final TextView tvGpsReportTime;

  @NonNull
  public final TextView tvHelmetClose;

  @NonNull
  public final TextView tvHelmetLockStatus;

  @NonNull
  public final TextView tvHelmetOpen;

  @NonNull
  public final TextView tvLeaseStatus;

  @NonNull
  public final TextView tvMotorcycleType;

  @NonNull
  public final TextView tvOperationStatus;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvVehicleLockStatus;

  @NonNull
  public final TextView tvVehicleStatus;

  @NonNull
  public final TextView tvVehicleStillStatus;

  /**
   * The views arrive in the alphabetical order of their field names, and 20 of them share the type
   * TextView, so a subclass that swaps two arguments still compiles but writes into the wrong
   * view; _localFieldCount is how many observable slots the superclass reserves.
   */
  protected VehicleInfoPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCarLose, LinearLayout layoutHelmet, TextView tvAccPowerState,
      TextView tvAlarmStatus, TextView tvBatteryFactory, TextView tvBatteryLockStatus,
      TextView tvCarBattery, TextView tvCarNum, TextView tvControlNum, TextView tvDeliveryStatus,
      TextView tvExternalPowerStatus, TextView tvGpsReportTime, TextView tvHelmetClose,
      TextView tvHelmetLockStatus, TextView tvHelmetOpen, TextView tvLeaseStatus,
      TextView tvMotorcycleType, TextView tvOperationStatus, TextView tvReportTime,
      TextView tvVehicleLockStatus, TextView tvVehicleStatus, TextView tvVehicleStillStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarLose = imgCarLose;
    this.layoutHelmet = layoutHelmet;
    this.tvAccPowerState = tvAccPowerState;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvBatteryFactory = tvBatteryFactory;
    this.tvBatteryLockStatus = tvBatteryLockStatus;
    this.tvCarBattery = tvCarBattery;
    this.tvCarNum = tvCarNum;
    this.tvControlNum = tvControlNum;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvExternalPowerStatus = tvExternalPowerStatus;
    this.tvGpsReportTime = tvGpsReportTime;
    this.tvHelmetClose = tvHelmetClose;
    this.tvHelmetLockStatus = tvHelmetLockStatus;
    this.tvHelmetOpen = tvHelmetOpen;
    this.tvLeaseStatus = tvLeaseStatus;
    this.tvMotorcycleType = tvMotorcycleType;
    this.tvOperationStatus = tvOperationStatus;
    this.tvReportTime = tvReportTime;
    this.tvVehicleLockStatus = tvVehicleLockStatus;
    this.tvVehicleStatus = tvVehicleStatus;
    this.tvVehicleStillStatus = tvVehicleStillStatus;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself; the default component is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static VehicleInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VehicleInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.vehicle_info_pop is what ties this class to its layout, and the returned
    // binding is whatever the library's mapper builds for that id.
    return ViewDataBinding.<VehicleInfoPopBinding>inflateInternal(inflater, R.layout.vehicle_info_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static VehicleInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VehicleInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleInfoPopBinding>inflateInternal(inflater, R.layout.vehicle_info_pop, null, false, component);
  }

  /**
   * Use this for a view already inflated from vehicle_info_pop, to get its binding instead of
   * inflating a second copy.
   */
  public static VehicleInfoPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VehicleInfoPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by the layout id and its result is cast, so view must be the
    // root of vehicle_info_pop.
    return (VehicleInfoPopBinding)bind(component, view, R.layout.vehicle_info_pop);
  }
}
