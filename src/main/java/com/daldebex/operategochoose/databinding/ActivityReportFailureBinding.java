/*
 * Holds typed references to the views of the activity_report_failure layout, including three
 * nested bindings of types BottomBtnLayout2Binding, CheckVehicleDamageBinding and
 * ViolationInstructionsBinding. The views inside those nested bindings are reached through their
 * own fields. Alongside them sit the scan row and icon, the vehicle number and patrol type texts,
 * and the ride, no-ride and damage labels. No bindable variables are declared. Every static
 * inflate and bind factory resolves through ViewDataBinding with this layout's resource id, and
 * the shorter overloads pass DataBindingUtil's default component.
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

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityReportFailureBinding extends ViewDataBinding {
  /**
   * Nested binding whose own views are accessed through this object rather than through fields of
   * this class.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final CheckVehicleDamageBinding damagePart;

  @NonNull
  public final AppCompatTextView etVehicleNumber;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout liInstruction;

  @NonNull
  public final RelativeLayout liScanNum;

  @NonNull
  public final AppCompatTextView streetPatrolType;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvDamage;

  @NonNull
  public final TextView tvNoRide;

  @NonNull
  public final TextView tvRide;

  @NonNull
  public final ViolationInstructionsBinding uploadImg;

  /**
   * A subclass supplies every nested binding and view after mapping the layout. This constructor
   * only stores them once the base class has recorded the root and component.
   */
  protected ActivityReportFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtnLayout2Binding bottomBtn,
      CheckVehicleDamageBinding damagePart, AppCompatTextView etVehicleNumber,
      AppCompatImageView ivScan, LinearLayout liInstruction, RelativeLayout liScanNum,
      AppCompatTextView streetPatrolType, TitleBar topBar, TextView tvDamage, TextView tvNoRide,
      TextView tvRide, ViolationInstructionsBinding uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.damagePart = damagePart;
    this.etVehicleNumber = etVehicleNumber;
    this.ivScan = ivScan;
    this.liInstruction = liInstruction;
    this.liScanNum = liScanNum;
    this.streetPatrolType = streetPatrolType;
    this.topBar = topBar;
    this.tvDamage = tvDamage;
    this.tvNoRide = tvNoRide;
    this.tvRide = tvRide;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static ActivityReportFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or root only lends
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_failure, null, false, component);
  }

  public static ActivityReportFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_report_failure layout for this cast to hold.
    return (ActivityReportFailureBinding)bind(component, view, R.layout.activity_report_failure);
  }
}
