/*
 * Exposes violation_details through its reporting-time text view and the bindings of its two
 * includes, whose own views are reached through those bindings. It also supplies static factories
 * that inflate the layout or bind a view already inflated from it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which end in
 * inflateInternal or bind with R.layout.violation_details.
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

import com.daldebex.operategochoose.R;

/**
 * Views of violation_details. imgInfo, recordInfo are the bindings of included layouts.
 */
public abstract class ViolationDetailsBinding extends ViewDataBinding {
  /**
   * Holds a ViolationInstructionsBinding, so its views are read as imgInfo.tv01 and so on rather
   * than from this class.
   */
  @NonNull
  public final ViolationInstructionsBinding imgInfo;

  /**
   * Typed as ViolationRecordItemBinding, so the subclass must pass the include built from
   * violation_record_item here.
   */
  @NonNull
  public final ViolationRecordItemBinding recordInfo;

  @NonNull
  public final TextView tvReportingTime;

  /**
   * _localFieldCount reserves the slots the superclass uses to observe values, such as the
   * included bindings; the arguments follow alphabetical field order.
   */
  protected ViolationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViolationInstructionsBinding imgInfo, ViolationRecordItemBinding recordInfo,
      TextView tvReportingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.recordInfo = recordInfo;
    this.tvReportingTime = tvReportingTime;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ViolationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViolationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViolationDetailsBinding>inflateInternal(inflater, R.layout.violation_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static ViolationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViolationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViolationDetailsBinding>inflateInternal(inflater, R.layout.violation_details, null, false, component);
  }

  /**
   * Attaches to an already inflated violation_details root instead of inflating another copy.
   */
  public static ViolationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViolationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViolationDetailsBinding)bind(component, view, R.layout.violation_details);
  }
}
