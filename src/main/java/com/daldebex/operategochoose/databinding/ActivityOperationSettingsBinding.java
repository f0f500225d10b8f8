/*
 * Declares the binding for activity_operation_settings: a public title bar reference plus two
 * bindable variables. A BindingEntity supplies the display data, and an
 * OperationSettingsActivity.SettingsOnClick receives clicks. The setters are left to the subclass,
 * which records dirty state and schedules a rebind, while the getters return the last value set.
 * Static inflate and bind methods create or attach the layout through ViewDataBinding.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.http.response.BindingEntity;
import com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity;

public abstract class ActivityOperationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar topBar;

  /**
   * Read by the subclass during each binding pass; it stays null until setBindingEntity is called.
   */
  @Bindable
  protected BindingEntity mBindingEntity;

  /**
   * The subclass's listeners read this at click time, so replacing it takes effect on the next
   * click without a rebind.
   */
  @Bindable
  protected OperationSettingsActivity.SettingsOnClick mOnClick;

  protected ActivityOperationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setBindingEntity(@Nullable BindingEntity bindingEntity);

  @Nullable
  public BindingEntity getBindingEntity() {
    return mBindingEntity;
  }

  public abstract void setOnClick(@Nullable OperationSettingsActivity.SettingsOnClick onClick);

  @Nullable
  public OperationSettingsActivity.SettingsOnClick getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOperationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_operation_settings with the component passed through unchanged.
    return ViewDataBinding.<ActivityOperationSettingsBinding>inflateInternal(inflater, R.layout.activity_operation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a root view that has no parent.
    return ViewDataBinding.<ActivityOperationSettingsBinding>inflateInternal(inflater, R.layout.activity_operation_settings, null, false, component);
  }

  public static ActivityOperationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_operation_settings.
    return (ActivityOperationSettingsBinding)bind(component, view, R.layout.activity_operation_settings);
  }
}
