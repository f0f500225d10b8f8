/*
 * Exposes the three views of my_order_fragment as final fields: a refresh layout, a RecyclerView
 * and the tvNull TextView. Static methods create the binding or attach it to an inflated view.
 * Overloads without a component forward to deprecated ones with the default component, which call
 * inflateInternal or the base bind with R.layout.my_order_fragment. The fields are set once, in
 * the protected constructor, from views a subclass finds.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of my_order_fragment.
 */
public abstract class MyOrderFragmentBinding extends ViewDataBinding {
  /**
   * Refresh layout from an external library; its type must match the view class in the layout for
   * the subclass cast to hold.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final TextView tvNull;

  /**
   * Arguments are in alphabetical order by name, and the subclass passes bindings[1], [2] and [3]
   * to them in that order.
   */
  protected MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlStatusRefresh, RecyclerView rvStatusList, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
    this.tvNull = tvNull;
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for it.
    return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.my_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root view detached.
    return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.my_order_fragment, null, false, component);
  }

  public static MyOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a my_order_fragment inflation for the cast to work.
    return (MyOrderFragmentBinding)bind(component, view, R.layout.my_order_fragment);
  }
}
