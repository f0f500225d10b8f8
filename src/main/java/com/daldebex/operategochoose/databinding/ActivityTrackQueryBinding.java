/*
 * Holds typed references to a TextView, a LinearLayout and a MapView of activity_track_query and
 * offers static factories that inflate that layout or bind an already inflated view. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * ask ViewDataBinding to create the binding for R.layout.activity_track_query. The fields are
 * final and set once by the protected constructor.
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
 * Views of activity_track_query.
 */
public abstract class ActivityTrackQueryBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so callers get only TextView methods from this field.
   */
  @NonNull
  public final TextView etVehicleNumber;

  @NonNull
  public final LinearLayout liScanNum;

  /**
   * This class makes no calls on the MapView itself.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The subclass passes etVehicleNumber from slot 2 before liScanNum from slot 1, following this
   * parameter order.
   */
  protected ActivityTrackQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etVehicleNumber, LinearLayout liScanNum, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVehicleNumber = etVehicleNumber;
    this.liScanNum = liScanNum;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityTrackQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrackQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackQueryBinding>inflateInternal(inflater, R.layout.activity_track_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrackQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackQueryBinding>inflateInternal(inflater, R.layout.activity_track_query, null, false, component);
  }

  public static ActivityTrackQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTrackQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from activity_track_query, since the layout id chooses the binding class.
    return (ActivityTrackQueryBinding)bind(component, view, R.layout.activity_track_query);
  }
}
