/*
 * Holds typed references to the title bar, cycling switch, update-time text and commit button of
 * the activity_regional_operation_settings layout. It declares no bindable variables, so this
 * binding pushes no values into these views. Every static inflate and bind overload resolves
 * through ViewDataBinding with that layout's resource id. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SwitchButton;
import com.daldebex.operategochoose.R;

public abstract class ActivityRegionalOperationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final SwitchButton sbCycling;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * The subclass supplies each view already cast to its type. This constructor only stores them
   * after the base class records the root and component.
   */
  protected ActivityRegionalOperationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCommit, SwitchButton sbCycling, TitleBar topBar,
      AppCompatTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.sbCycling = sbCycling;
    this.topBar = topBar;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static ActivityRegionalOperationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionalOperationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or root only lends
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_regional_operation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegionalOperationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionalOperationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_regional_operation_settings, null, false, component);
  }

  public static ActivityRegionalOperationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionalOperationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_regional_operation_settings layout for this cast to
    // hold.
    return (ActivityRegionalOperationSettingsBinding)bind(component, view, R.layout.activity_regional_operation_settings);
  }
}
