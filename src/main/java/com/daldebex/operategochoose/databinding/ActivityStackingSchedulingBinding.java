/*
 * Holds typed references to four views of the activity_stacking_scheduling layout and to the
 * nested binding of an included layout, and provides static factories that inflate the layout or
 * attach to an already inflated view. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands
 * R.layout.activity_stacking_scheduling to ViewDataBinding so the concrete binding for that layout
 * is created. The fields are final and set once by the protected constructor, which a subclass
 * calls with views it has already located and cast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_stacking_scheduling. bottomBtn is the binding of an included layout.
 */
public abstract class ActivityStackingSchedulingBinding extends ViewDataBinding {
  @NonNull
  public final BottomBtnLayoutBinding bottomBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvNoneVehicle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields;
   * ActivityStackingSchedulingBindingImpl passes 1, for bottomBtn.
   */
  protected ActivityStackingSchedulingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtnLayoutBinding bottomBtn, MapView mapView,
      RecyclerView recyclerView, TitleBar topBar, TextView tvNoneVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvNoneVehicle = tvNoneVehicle;
  }

  @NonNull
  public static ActivityStackingSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStackingSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStackingSchedulingBinding>inflateInternal(inflater, R.layout.activity_stacking_scheduling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStackingSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStackingSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStackingSchedulingBinding>inflateInternal(inflater, R.layout.activity_stacking_scheduling, null, false, component);
  }

  public static ActivityStackingSchedulingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStackingSchedulingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStackingSchedulingBinding)bind(component, view, R.layout.activity_stacking_scheduling);
  }
}
