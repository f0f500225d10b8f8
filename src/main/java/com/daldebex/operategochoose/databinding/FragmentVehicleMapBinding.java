/*
 * Exposes the views of the fragment_vehicle_map layout as public final fields, set once by the
 * protected constructor. Those views include a TextureMapView, a TitleBar, a DoubleBar, two
 * RecyclerViews, image buttons, text labels and a divider View. The static factories either
 * inflate the layout or wrap a view already inflated from it. Each factory without a component
 * argument supplies DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload passes R.layout.fragment_vehicle_map to ViewDataBinding.inflateInternal or bind, which
 * return the concrete subclass. Because the fields are final and non-null, code using this binding
 * can reach every view without lookups or null checks.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.bar.DoubleBar;

/**
 * Views of fragment_vehicle_map.
 */
public abstract class FragmentVehicleMapBinding extends ViewDataBinding {
  /**
   * The DoubleBar widget held in this layout is the type exposed here.
   */
  @NonNull
  public final DoubleBar bar;

  @NonNull
  public final ImageView imgAllVehicles;

  @NonNull
  public final ImageView imgLease;

  @NonNull
  public final ImageView imgPositioning;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final LinearLayout layoutTabs;

  /**
   * A map view; its own lifecycle methods are not driven by this binding.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView topErrorView;

  @NonNull
  public final RecyclerView topOperatingView;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvElectricityNum;

  @NonNull
  public final TextView tvMotorcycle;

  @NonNull
  public final TextView tvOperating;

  @NonNull
  public final TextView tvScanCode;

  /**
   * A plain View, typed as View because the layout gives it no more specific class.
   */
  @NonNull
  public final View vUiLine;

  /**
   * The subclass passes the views in this exact order, taken from the mapped slots, together with
   * 0 for _localFieldCount. Reordering parameters here means reordering the casts there.
   */
  protected FragmentVehicleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleBar bar, ImageView imgAllVehicles, ImageView imgLease, ImageView imgPositioning,
      ImageView imgRefresh, LinearLayout layoutBar, LinearLayout layoutTabs, TextureMapView map,
      TitleBar titleBar, RecyclerView topErrorView, RecyclerView topOperatingView,
      TextView tvAbnormal, TextView tvAlarm, TextView tvElectricity, TextView tvElectricityNum,
      TextView tvMotorcycle, TextView tvOperating, TextView tvScanCode, View vUiLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.imgAllVehicles = imgAllVehicles;
    this.imgLease = imgLease;
    this.imgPositioning = imgPositioning;
    this.imgRefresh = imgRefresh;
    this.layoutBar = layoutBar;
    this.layoutTabs = layoutTabs;
    this.map = map;
    this.titleBar = titleBar;
    this.topErrorView = topErrorView;
    this.topOperatingView = topOperatingView;
    this.tvAbnormal = tvAbnormal;
    this.tvAlarm = tvAlarm;
    this.tvElectricity = tvElectricity;
    this.tvElectricityNum = tvElectricityNum;
    this.tvMotorcycle = tvMotorcycle;
    this.tvOperating = tvOperating;
    this.tvScanCode = tvScanCode;
    this.vUiLine = vUiLine;
  }

  @NonNull
  public static FragmentVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any DataBindingComponent installed through
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view and becomes its parent only when
    // attachToRoot is true, as with LayoutInflater.
    return ViewDataBinding.<FragmentVehicleMapBinding>inflateInternal(inflater, R.layout.fragment_vehicle_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root RelativeLayout has no layout params until a caller
    // attaches it.
    return ViewDataBinding.<FragmentVehicleMapBinding>inflateInternal(inflater, R.layout.fragment_vehicle_map, null, false, component);
  }

  public static FragmentVehicleMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_vehicle_map to give typed access to its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVehicleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // to this type.
    return (FragmentVehicleMapBinding)bind(component, view, R.layout.fragment_vehicle_map);
  }
}
