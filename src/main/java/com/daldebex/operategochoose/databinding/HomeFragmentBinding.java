/*
 * Gives typed access to the home_fragment layout: a map view, a title bar, a pull-to-refresh
 * container, two RecyclerViews, and several image and text views. The static inflate and bind
 * methods pass R.layout.home_fragment to the library's inflateInternal or bind and return this
 * abstract type. The overloads without a component argument fill in DataBindingUtil's default
 * component. The subclass resolves the eleven views from the inflated tree and hands them to the
 * protected constructor, which stores each one in a final field.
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

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of home_fragment.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPositioning;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgZh;

  /**
   * A TextureMapView from com.amap.api.maps, of which the binding keeps only the reference.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A second RecyclerView, bound separately from rvStatusList through its own id.
   */
  @NonNull
  public final RecyclerView topButtonView;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvScanCode;

  /**
   * Typed only as View, so callers cast it themselves if they need a specific widget.
   */
  @NonNull
  public final View viewLin;

  /**
   * Parameters follow the field-name order, not the layout's slot order, and the subclass reorders
   * its slots to match.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPositioning, ImageView imgRefresh, ImageView imgZh, TextureMapView map,
      SmartRefreshLayout rlStatusRefresh, RecyclerView rvStatusList, TitleBar titleBar,
      RecyclerView topButtonView, TextView tvNull, TextView tvScanCode, View viewLin) {
    // Each view is stored as passed in, with no null or type checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPositioning = imgPositioning;
    this.imgRefresh = imgRefresh;
    this.imgZh = imgZh;
    this.map = map;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
    this.titleBar = titleBar;
    this.topButtonView = topButtonView;
    this.tvNull = tvNull;
    this.tvScanCode = tvScanCode;
    this.viewLin = viewLin;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root has not yet been added to root's hierarchy.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
