/*
 * Declares the views of the vehicle info layout as final fields, along with the static inflate and
 * bind entry points. One field, bottomBtn, holds a nested VehicleInfoPopBinding rather than a
 * view. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_vehicle_info, and bind wraps a view already inflated from that layout. In each
 * case a subclass fills the fields through the protected constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityVehicleInfoBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included vehicle_info_pop layout, not a View, so that layout's views
   * are reached through its own fields. ActivityVehicleInfoBindingImpl keeps this binding's
   * pending work in step with its own.
   */
  @NonNull
  public final VehicleInfoPopBinding bottomBtn;

  /**
   * The RelativeLayout that contains the included layout bound by bottomBtn.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final TextView etVehicleNumber;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout liScanNum;

  /**
   * A com.amap.api.maps MapView, filled from slot 4 of the subclass's binding array.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvControl;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvQuery;

  /**
   * Parameters after _localFieldCount follow alphabetical field order.
   * ActivityVehicleInfoBindingImpl passes 1 as _localFieldCount and treats local field 0 as
   * bottomBtn.
   */
  protected ActivityVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleInfoPopBinding bottomBtn, RelativeLayout bottomSheet, CoordinatorLayout coordLayout,
      TextView etVehicleNumber, AppCompatImageView ivBell, ImageView ivScan,
      LinearLayout layoutBottom, RelativeLayout liScanNum, MapView mapView, TitleBar topBar,
      AppCompatTextView tvControl, AppCompatTextView tvLocation, AppCompatTextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.bottomSheet = bottomSheet;
    this.coordLayout = coordLayout;
    this.etVehicleNumber = etVehicleNumber;
    this.ivBell = ivBell;
    this.ivScan = ivScan;
    this.layoutBottom = layoutBottom;
    this.liScanNum = liScanNum;
    this.mapView = mapView;
    this.topBar = topBar;
    this.tvControl = tvControl;
    this.tvLocation = tvLocation;
    this.tvQuery = tvQuery;
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_vehicle_info, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVehicleInfoBinding>inflateInternal(inflater, R.layout.activity_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityVehicleInfoBinding>inflateInternal(inflater, R.layout.activity_vehicle_info, null, false, component);
  }

  public static ActivityVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_vehicle_info.
    return (ActivityVehicleInfoBinding)bind(component, view, R.layout.activity_vehicle_info);
  }
}
