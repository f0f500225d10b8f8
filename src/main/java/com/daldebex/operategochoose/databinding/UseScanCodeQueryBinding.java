/*
 * Exposes the views of use_scan_code_query: a MapView, a LinearLayout, three TextViews and the
 * binding of the included time_query layout. The inflate and bind factories create the binding,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. The deprecated overloads call ViewDataBinding with
 * R.layout.use_scan_code_query. The subclass fills every field once in its constructor from its
 * mapped view array.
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

import com.amap.api.maps.MapView;
import com.daldebex.operategochoose.R;

/**
 * Views of use_scan_code_query. timeQuery is the binding of an included layout.
 */
public abstract class UseScanCodeQueryBinding extends ViewDataBinding {
  /**
   * MapView with id map_view, taken from slot 2; this binding only holds it and makes no calls on
   * it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * LinearLayout with id re_layout, taken from slot 3.
   */
  @NonNull
  public final LinearLayout reLayout;

  /**
   * Nested binding of the included time_query, taken from slot 1, which gives access to its
   * tvStartTime, tvFinalTime and ivQuery.
   */
  @NonNull
  public final TimeQueryBinding timeQuery;

  /**
   * TextViews with ids tv_operate, tv_time and tv_vehicle_number take slots 6, 5 and 4.
   */
  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Parameters follow field order, and the subclass fills them from slots 2, 3, 1, 6, 5 and 4.
   */
  protected UseScanCodeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, LinearLayout reLayout, TimeQueryBinding timeQuery, TextView tvOperate,
      TextView tvTime, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.reLayout = reLayout;
    this.timeQuery = timeQuery;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @NonNull
  public static UseScanCodeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UseScanCodeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters.
    return ViewDataBinding.<UseScanCodeQueryBinding>inflateInternal(inflater, R.layout.use_scan_code_query, root, attachToRoot, component);
  }

  @NonNull
  public static UseScanCodeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UseScanCodeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached layout that has no parent layout parameters.
    return ViewDataBinding.<UseScanCodeQueryBinding>inflateInternal(inflater, R.layout.use_scan_code_query, null, false, component);
  }

  public static UseScanCodeQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static UseScanCodeQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built over view, which must come from
    // use_scan_code_query.
    return (UseScanCodeQueryBinding)bind(component, view, R.layout.use_scan_code_query);
  }
}
