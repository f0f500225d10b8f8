/*
 * Exposes seven views of oder_fragment as final fields: a title bar, a texture-based map view,
 * three ImageViews, a TextView and a plain View. Static factories inflate the layout or attach to
 * a view already inflated from it. Overloads without a component pass the default component to
 * deprecated counterparts, which reach inflateInternal or the base bind with
 * R.layout.oder_fragment. A subclass finds the views and assigns them once through the protected
 * constructor.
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

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Views of oder_fragment.
 */
public abstract class OderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLease;

  @NonNull
  public final ImageView imgPositioning;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Typed as TextureMapView, so the layout must declare that class for the subclass cast to
   * succeed.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TitleBar titleLayout;

  @NonNull
  public final TextView tvScanCode;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vUiLine;

  /**
   * Parameters are in alphabetical order of field name, which differs from the slot order the
   * subclass reads them from.
   */
  protected OderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLease, ImageView imgPositioning, ImageView imgRefresh, TextureMapView map,
      TitleBar titleLayout, TextView tvScanCode, View vUiLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLease = imgLease;
    this.imgPositioning = imgPositioning;
    this.imgRefresh = imgRefresh;
    this.map = map;
    this.titleLayout = titleLayout;
    this.tvScanCode = tvScanCode;
    this.vUiLine = vUiLine;
  }

  @NonNull
  public static OderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot chooses whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.oder_fragment and returns the binding created for it.
    return ViewDataBinding.<OderFragmentBinding>inflateInternal(inflater, R.layout.oder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it comes back detached.
    return ViewDataBinding.<OderFragmentBinding>inflateInternal(inflater, R.layout.oder_fragment, null, false, component);
  }

  public static OderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an oder_fragment inflation.
    return (OderFragmentBinding)bind(component, view, R.layout.oder_fragment);
  }
}
