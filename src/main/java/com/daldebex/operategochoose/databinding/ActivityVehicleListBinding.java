/*
 * Exposes the views of the activity_vehicle_list layout as typed, non-null final fields and
 * provides static factories that either inflate that layout or bind a tree that was already
 * inflated. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_vehicle_list. When the caller passes no component, DataBindingUtil's default
 * component is used. A concrete subclass locates the views and hands them to the protected
 * constructor, which only stores them, so the fields stay fixed for the life of the binding.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final AppCompatTextView cancelVehicle;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final RelativeLayout listType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView selectAll;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvCurrentVehicle;

  @NonNull
  public final AppCompatTextView tvVehicleNum;

  @NonNull
  public final AppCompatTextView vehicleNone;

  /**
   * Receives the views in the order of its parameters, so a subclass must pass each one in the
   * matching position; _localFieldCount goes to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected ActivityVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtn, AppCompatTextView cancelVehicle, AppCompatImageView ivSelectAll,
      RelativeLayout listType, RecyclerView recyclerView, AppCompatTextView selectAll,
      AppCompatTextView submit, TitleBar topBar, AppCompatTextView tvCurrentVehicle,
      AppCompatTextView tvVehicleNum, AppCompatTextView vehicleNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.cancelVehicle = cancelVehicle;
    this.ivSelectAll = ivSelectAll;
    this.listType = listType;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.submit = submit;
    this.topBar = topBar;
    this.tvCurrentVehicle = tvCurrentVehicle;
    this.tvVehicleNum = tvVehicleNum;
    this.vehicleNone = vehicleNone;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleListBinding>inflateInternal(inflater, R.layout.activity_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleListBinding>inflateInternal(inflater, R.layout.activity_vehicle_list, null, false, component);
  }

  /**
   * Does not inflate anything: view is expected to be the root of a tree already inflated from
   * activity_vehicle_list.
   */
  public static ActivityVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleListBinding)bind(component, view, R.layout.activity_vehicle_list);
  }
}
