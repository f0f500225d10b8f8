/*
 * Holds typed references to the refresh layout, recycler view and text view of
 * activity_unlock_list and offers static factories that inflate that layout or bind an already
 * inflated view. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which ask ViewDataBinding to create the binding for
 * R.layout.activity_unlock_list. The fields are final and set once by the protected constructor.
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
 * Views of activity_unlock_list.
 */
public abstract class ActivityUnlockListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvTaggedList;

  @NonNull
  public final TextView tvNull;

  /**
   * The subclass passes 0 for _localFieldCount and the views in slot order 1, 2, 3.
   */
  protected ActivityUnlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlStatusRefresh, RecyclerView rvTaggedList, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvTaggedList = rvTaggedList;
    this.tvNull = tvNull;
  }

  @NonNull
  public static ActivityUnlockListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityUnlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockListBinding>inflateInternal(inflater, R.layout.activity_unlock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUnlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockListBinding>inflateInternal(inflater, R.layout.activity_unlock_list, null, false, component);
  }

  public static ActivityUnlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityUnlockListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from activity_unlock_list, since the layout id chooses the binding class.
    return (ActivityUnlockListBinding)bind(component, view, R.layout.activity_unlock_list);
  }
}
