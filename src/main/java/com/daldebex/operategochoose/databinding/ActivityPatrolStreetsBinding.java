/*
 * Exposes typed references to the patrol streets layout's views, among them a map view and the
 * nested binding of an included bottom button layout. Static factories either inflate that layout
 * or bind a tree that already exists, and every one of them resolves to ViewDataBinding with
 * R.layout.activity_patrol_streets. The Impl subclass assigns each field once through the
 * protected constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityPatrolStreetsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. Its own fields reach the included layout's views, and
   * the Impl keeps it in step through invalidateAll, hasPendingBindings and executeBindings.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  /**
   * The binding only holds this reference and forwards none of the map's lifecycle callbacks.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RelativeLayout reView;

  @NonNull
  public final RelativeLayout reView2;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvAssignedPersonnel;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvSelectP;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The Impl passes 1 for _localFieldCount, which gives one local field to the included bottomBtn
   * binding.
   */
  protected ActivityPatrolStreetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtnLayout2Binding bottomBtn, MapView mapView, View maskView,
      RelativeLayout reLayout, RelativeLayout reView, RelativeLayout reView2, TitleBar topBar,
      TextView tvAssignedPersonnel, TextView tvDaily, TextView tvPName, TextView tvSelectP,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.mapView = mapView;
    this.maskView = maskView;
    this.reLayout = reLayout;
    this.reView = reView;
    this.reView2 = reView2;
    this.topBar = topBar;
    this.tvAssignedPersonnel = tvAssignedPersonnel;
    this.tvDaily = tvDaily;
    this.tvPName = tvPName;
    this.tvSelectP = tvSelectP;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityPatrolStreetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the process-wide default component, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPatrolStreetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityPatrolStreetsBinding>inflateInternal(inflater, R.layout.activity_patrol_streets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolStreetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPatrolStreetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolStreetsBinding>inflateInternal(inflater, R.layout.activity_patrol_streets, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_patrol_streets; the included layout's binding is
   * created during the same mapping.
   */
  public static ActivityPatrolStreetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPatrolStreetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class.
    return (ActivityPatrolStreetsBinding)bind(component, view, R.layout.activity_patrol_streets);
  }
}
