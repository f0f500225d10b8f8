/*
 * Holds the three views of activity_markings_record that have ids, as public final fields, and
 * gives static inflate and bind entry points. A concrete subclass locates the views and hands them
 * to the protected constructor. Each inflate overload ends in inflateInternal with
 * R.layout.activity_markings_record, and each bind overload gets the binding for an inflated view.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent.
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
 * Views of activity_markings_record.
 */
public abstract class ActivityMarkingsRecordBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once, in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvTipsNone;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must be
   * passed in the order recyclerView, rlStatusRefresh, tvTipsNone.
   */
  protected ActivityMarkingsRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout rlStatusRefresh,
      TextView tvTipsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvTipsNone = tvTipsNone;
  }

  @NonNull
  public static ActivityMarkingsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMarkingsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise root supplies only layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityMarkingsRecordBinding>inflateInternal(inflater, R.layout.activity_markings_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarkingsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMarkingsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityMarkingsRecordBinding>inflateInternal(inflater, R.layout.activity_markings_record, null, false, component);
  }

  public static ActivityMarkingsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMarkingsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type. The view should come from
    // activity_markings_record.
    return (ActivityMarkingsRecordBinding)bind(component, view, R.layout.activity_markings_record);
  }
}
