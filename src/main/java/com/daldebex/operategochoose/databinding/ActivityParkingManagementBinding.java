/*
 * Declares the binding for activity_parking_management. It holds a map view, an area fence
 * overlay, a title bar, a park name field, refresh and positioning images, a center marker with
 * its info label, and a mask view. It also holds the bindings of three included layouts: a parking
 * point info panel, a park management pop-up and a bottom button bar. The constructor only stores
 * the references it is given, and the static inflate and bind methods create or attach the layout
 * through ViewDataBinding.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.AreaFenceView2;

public abstract class ActivityParkingManagementBinding extends ViewDataBinding {
  @NonNull
  public final AreaFenceView2 areaFence;

  /**
   * This is a nested binding rather than a view, so its own views are reached through it. The
   * subclass forwards invalidation, pending checks, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final ImageView centerMarker;

  @NonNull
  public final AppCompatEditText etParkName;

  @NonNull
  public final AppCompatImageView imgPositioning;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView markerInfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ParkManagePopBinding parkSpotPop;

  /**
   * Like bottomBtn and parkSpotPop, this is a nested binding whose views are reached through it.
   */
  @NonNull
  public final ParkingPointInfoBinding selectParkingPoint;

  @NonNull
  public final TitleBar topBar;

  /**
   * Views and nested bindings arrive already resolved. The subclass relies on this exact parameter
   * order when it picks entries from its slot array.
   */
  protected ActivityParkingManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AreaFenceView2 areaFence, BottomBtnLayout2Binding bottomBtn,
      ImageView centerMarker, AppCompatEditText etParkName, AppCompatImageView imgPositioning,
      AppCompatImageView imgRefresh, MapView mapView, TextView markerInfo, View maskView,
      ParkManagePopBinding parkSpotPop, ParkingPointInfoBinding selectParkingPoint,
      TitleBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaFence = areaFence;
    this.bottomBtn = bottomBtn;
    this.centerMarker = centerMarker;
    this.etParkName = etParkName;
    this.imgPositioning = imgPositioning;
    this.imgRefresh = imgRefresh;
    this.mapView = mapView;
    this.markerInfo = markerInfo;
    this.maskView = maskView;
    this.parkSpotPop = parkSpotPop;
    this.selectParkingPoint = selectParkingPoint;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityParkingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParkingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_parking_management, which also creates the bindings of the three
    // included layouts.
    return ViewDataBinding.<ActivityParkingManagementBinding>inflateInternal(inflater, R.layout.activity_parking_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParkingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a root view that has no parent.
    return ViewDataBinding.<ActivityParkingManagementBinding>inflateInternal(inflater, R.layout.activity_parking_management, null, false, component);
  }

  public static ActivityParkingManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_parking_management.
    return (ActivityParkingManagementBinding)bind(component, view, R.layout.activity_parking_management);
  }
}
