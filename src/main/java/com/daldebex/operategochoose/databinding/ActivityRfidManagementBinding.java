/*
 * Holds eight views of activity_rfid_management as public final fields and gives static inflate
 * and bind entry points. A concrete subclass locates the views and hands them to the protected
 * constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_rfid_management. Every bind overload gets the binding for an already inflated
 * view, using DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_rfid_management.
 */
public abstract class ActivityRfidManagementBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor.
   */
  @NonNull
  public final TextView btnDisable;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvBatchAdd;

  @NonNull
  public final TextView tvNoInfo;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameters are in alphabetical order by field name, and a subclass must pass the views in
   * that order. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityRfidManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDisable, TextView btnEnable, LinearLayout layoutState,
      RecyclerView recyclerView, TitleBar topBar, TextView tvBatchAdd, TextView tvNoInfo,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvBatchAdd = tvBatchAdd;
    this.tvNoInfo = tvNoInfo;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityRfidManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRfidManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same view tree.
    return ViewDataBinding.<ActivityRfidManagementBinding>inflateInternal(inflater, R.layout.activity_rfid_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRfidManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRfidManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityRfidManagementBinding>inflateInternal(inflater, R.layout.activity_rfid_management, null, false, component);
  }

  public static ActivityRfidManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRfidManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view and casts the result. The view should come
    // from activity_rfid_management.
    return (ActivityRfidManagementBinding)bind(component, view, R.layout.activity_rfid_management);
  }
}
