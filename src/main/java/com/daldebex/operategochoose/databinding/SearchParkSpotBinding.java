/*
 * Gives typed access to the views of search_park_spot: an EditText, an ImageView, a map view, a
 * TextView and a nested binding for an included layout. The nested binding is typed
 * BottomBtnLayout2Binding rather than as a View. Instances come from the inflate overloads or from
 * bind on an existing tree, and all of them resolve R.layout.search_park_spot in ViewDataBinding.
 * Calls without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.daldebex.operategochoose.R;

/**
 * Views of search_park_spot. bottomBtn is the binding of an included layout.
 */
public abstract class SearchParkSpotBinding extends ViewDataBinding {
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final EditText etParkName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCancel;

  /**
   * bottomBtn is a whole child binding; its own views are reached through it, for example
   * bottomBtn.getRoot().
   */
  protected SearchParkSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBtnLayout2Binding bottomBtn, EditText etParkName, ImageView ivBack, MapView mapView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etParkName = etParkName;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static SearchParkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SearchParkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_park_spot, taking root's layout params and attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<SearchParkSpotBinding>inflateInternal(inflater, R.layout.search_park_spot, root, attachToRoot, component);
  }

  @NonNull
  public static SearchParkSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SearchParkSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached; the caller attaches it.
    return ViewDataBinding.<SearchParkSpotBinding>inflateInternal(inflater, R.layout.search_park_spot, null, false, component);
  }

  public static SearchParkSpotBinding bind(@NonNull View view) {
    // Binds an existing search_park_spot tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SearchParkSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only because the layout id maps to a subclass of this type.
    return (SearchParkSpotBinding)bind(component, view, R.layout.search_park_spot);
  }
}
