/*
 * Declares typed references to activity_stacking_details: a TitleBar, a RecyclerView, three
 * TextViews, and the bindings of two included layouts, order_bottom_btn as bottomBtn and
 * order_bottom as layoutUpload. Static factories create the binding either by inflating
 * R.layout.activity_stacking_details or by binding an existing view. Overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one. The protected
 * constructor sets each final field once from the values its subclass mapped.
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

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_stacking_details. bottomBtn, layoutUpload are the bindings of included layouts.
 */
public abstract class ActivityStackingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final OrderBottomBtnBinding bottomBtn;

  @NonNull
  public final OrderBottomBinding layoutUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumbering;

  @NonNull
  public final TextView tvOrderGrabTime;

  /**
   * ActivityStackingDetailsBindingImpl passes 2 for _localFieldCount, one slot per included
   * binding.
   */
  protected ActivityStackingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderBottomBtnBinding bottomBtn, OrderBottomBinding layoutUpload,
      RecyclerView recyclerView, TitleBar topBar, TextView tvLocation, TextView tvNumbering,
      TextView tvOrderGrabTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.layoutUpload = layoutUpload;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvLocation = tvLocation;
    this.tvNumbering = tvNumbering;
    this.tvOrderGrabTime = tvOrderGrabTime;
  }

  @NonNull
  public static ActivityStackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStackingDetailsBinding>inflateInternal(inflater, R.layout.activity_stacking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStackingDetailsBinding>inflateInternal(inflater, R.layout.activity_stacking_details, null, false, component);
  }

  public static ActivityStackingDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_stacking_details instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStackingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStackingDetailsBinding)bind(component, view, R.layout.activity_stacking_details);
  }
}
