/*
 * Declares the public view handles of the report-violation layout and the static factories that
 * inflate or bind it. Each field holds a view or a nested binding found in that layout and is set
 * once through the protected constructor, which a concrete subclass calls with references it has
 * already resolved. The inflate overloads without a component fall back to DataBindingUtil's
 * default component and reach inflateInternal, while bind attaches to a view that has already been
 * inflated.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityReportViolationBinding extends ViewDataBinding {
  /**
   * A nested binding for the included bottom button layout; its views are reached through its own
   * fields and getRoot().
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final AppCompatTextView etVehicleNumber;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout liAddress;

  @NonNull
  public final LinearLayout liInstruction;

  @NonNull
  public final RelativeLayout liScanNum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView pPoints;

  @NonNull
  public final AppCompatTextView streetPatrolType;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvVehicleLocation;

  /**
   * Also a nested binding, of the violation_instructions layout, not a plain view.
   */
  @NonNull
  public final ViolationInstructionsBinding uploadImg;

  @NonNull
  public final TextView vehicleLocation;

  /**
   * The base constructor runs first with _localFieldCount, and then each reference is stored
   * exactly once into its final field.
   */
  protected ActivityReportViolationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtnLayout2Binding bottomBtn, AppCompatTextView etVehicleNumber,
      AppCompatImageView ivScan, LinearLayout liAddress, LinearLayout liInstruction,
      RelativeLayout liScanNum, NestedScrollView nestedScrollView, AppCompatTextView pPoints,
      AppCompatTextView streetPatrolType, TitleBar topBar, AppCompatTextView tvTips,
      TextView tvVehicleLocation, ViolationInstructionsBinding uploadImg,
      TextView vehicleLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etVehicleNumber = etVehicleNumber;
    this.ivScan = ivScan;
    this.liAddress = liAddress;
    this.liInstruction = liInstruction;
    this.liScanNum = liScanNum;
    this.nestedScrollView = nestedScrollView;
    this.pPoints = pPoints;
    this.streetPatrolType = streetPatrolType;
    this.topBar = topBar;
    this.tvTips = tvTips;
    this.tvVehicleLocation = tvVehicleLocation;
    this.uploadImg = uploadImg;
    this.vehicleLocation = vehicleLocation;
  }

  @NonNull
  public static ActivityReportViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_report_violation into root, attaching only when
    // attachToRoot is true, and returns the binding of the new root view.
    return ViewDataBinding.<ActivityReportViolationBinding>inflateInternal(inflater, R.layout.activity_report_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityReportViolationBinding>inflateInternal(inflater, R.layout.activity_report_violation, null, false, component);
  }

  public static ActivityReportViolationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportViolationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportViolationBinding)bind(component, view, R.layout.activity_report_violation);
  }
}
