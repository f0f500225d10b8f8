/*
 * Exposes the views of the control message layout as typed final fields: a bottomView row, a map
 * view, a list, the rlStatusRefresh container and the timeQuery binding. The static inflate and
 * bind methods reach ViewDataBinding with R.layout.activity_control_message. The subclass that
 * finds the views passes them to the protected constructor, which stores each once.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_control_message. timeQuery is the binding of an included layout.
 */
public abstract class ActivityControlMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  /**
   * The binding only stores this reference and calls none of the map view's methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  /**
   * Holds a nested binding, not a view; its own fields give access to the views of the included
   * layout, whose root lies inside this tree.
   */
  @NonNull
  public final TimeQueryBinding timeQuery;

  /**
   * Parameters follow the field names alphabetically, and timeQuery is passed as a binding object
   * rather than a view.
   */
  protected ActivityControlMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomView, MapView mapView, RecyclerView recycleView,
      SmartRefreshLayout rlStatusRefresh, TimeQueryBinding timeQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.mapView = mapView;
    this.recycleView = recycleView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.timeQuery = timeQuery;
  }

  @NonNull
  public static ActivityControlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityControlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityControlMessageBinding>inflateInternal(inflater, R.layout.activity_control_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityControlMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityControlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityControlMessageBinding>inflateInternal(inflater, R.layout.activity_control_message, null, false, component);
  }

  public static ActivityControlMessageBinding bind(@NonNull View view) {
    // Binds an existing activity_control_message tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityControlMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding selected by this layout id.
    return (ActivityControlMessageBinding)bind(component, view, R.layout.activity_control_message);
  }
}
