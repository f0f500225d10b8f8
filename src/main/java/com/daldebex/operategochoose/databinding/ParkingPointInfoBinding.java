/*
 * Exposes the fifteen views of the parking_point_info layout, rooted at the RelativeLayout
 * selectParkingPoint: image views, plain and AppCompat text views, a LinearLayout and a plain
 * View. A subclass hands them to the protected constructor, which stores each in a final field
 * once. The static inflate methods create a new tree from R.layout.parking_point_info, and bind
 * wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public abstract class ParkingPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView ivParkPoint;

  @NonNull
  public final LinearLayout liEdit;

  /**
   * This is the layout's root; ParkingPointInfoBindingImpl fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout selectParkingPoint;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;

  /**
   * tvEdit, tvEnableDisable, tvFixedPosition and tvFixedTips are AppCompatTextView, while the
   * tvRfid and tvState fields are plain TextView. If the widget class changes in the layout, the
   * field type must change to match, or the subclass's cast fails.
   */
  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvEnableDisable;

  @NonNull
  public final AppCompatTextView tvFixedPosition;

  @NonNull
  public final AppCompatTextView tvFixedTips;

  @NonNull
  public final TextView tvRfidManagement;

  @NonNull
  public final TextView tvRfidState;

  @NonNull
  public final TextView tvRfidStateInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateInfo;

  @NonNull
  public final TextView tvVirtualPileManagement;

  /**
   * Arguments come in alphabetical field order, not layout order. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ParkingPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView ivParkPoint, LinearLayout liEdit,
      RelativeLayout selectParkingPoint, View splitLine, AppCompatTextView tvEdit,
      AppCompatTextView tvEnableDisable, AppCompatTextView tvFixedPosition,
      AppCompatTextView tvFixedTips, TextView tvRfidManagement, TextView tvRfidState,
      TextView tvRfidStateInfo, TextView tvState, TextView tvStateInfo,
      TextView tvVirtualPileManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.ivParkPoint = ivParkPoint;
    this.liEdit = liEdit;
    this.selectParkingPoint = selectParkingPoint;
    this.splitLine = splitLine;
    this.tvEdit = tvEdit;
    this.tvEnableDisable = tvEnableDisable;
    this.tvFixedPosition = tvFixedPosition;
    this.tvFixedTips = tvFixedTips;
    this.tvRfidManagement = tvRfidManagement;
    this.tvRfidState = tvRfidState;
    this.tvRfidStateInfo = tvRfidStateInfo;
    this.tvState = tvState;
    this.tvStateInfo = tvStateInfo;
    this.tvVirtualPileManagement = tvVirtualPileManagement;
  }

  @NonNull
  public static ParkingPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The new tree is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkingPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkingPointInfoBinding>inflateInternal(inflater, R.layout.parking_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkingPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached and without parent layout
    // params.
    return ViewDataBinding.<ParkingPointInfoBinding>inflateInternal(inflater, R.layout.parking_point_info, null, false, component);
  }

  public static ParkingPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from parking_point_info and casts it to this
    // type.
    return (ParkingPointInfoBinding)bind(component, view, R.layout.parking_point_info);
  }
}
