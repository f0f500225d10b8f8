/*
 * Exposes the four TextViews of usage_record_item and provides the inflate and bind factories for
 * the binding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding with R.layout.usage_record_item. Each field is
 * set once by the subclass from its mapped view array, so the views cannot be replaced after
 * construction.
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
 * Views of usage_record_item.
 */
public abstract class UsageRecordItemBinding extends ViewDataBinding {
  /**
   * TextView with id product_type, taken from slot 1.
   */
  @NonNull
  public final TextView productType;

  /**
   * TextView with id tv_product_code, taken from slot 2.
   */
  @NonNull
  public final TextView tvProductCode;

  /**
   * TextView with id tv_usage_time, taken from slot 4.
   */
  @NonNull
  public final TextView tvUsageTime;

  /**
   * TextView with id tv_use_vehicle, taken from slot 3.
   */
  @NonNull
  public final TextView tvUseVehicle;

  /**
   * The parameter order swaps the last two relative to the id table, so the subclass passes slots
   * 1, 2, 4 and 3.
   */
  protected UsageRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productType, TextView tvProductCode, TextView tvUsageTime, TextView tvUseVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productType = productType;
    this.tvProductCode = tvProductCode;
    this.tvUsageTime = tvUsageTime;
    this.tvUseVehicle = tvUseVehicle;
  }

  @NonNull
  public static UsageRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UsageRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters.
    return ViewDataBinding.<UsageRecordItemBinding>inflateInternal(inflater, R.layout.usage_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsageRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UsageRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached layout that has no parent layout parameters.
    return ViewDataBinding.<UsageRecordItemBinding>inflateInternal(inflater, R.layout.usage_record_item, null, false, component);
  }

  public static UsageRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static UsageRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built over view, which must come from
    // usage_record_item.
    return (UsageRecordItemBinding)bind(component, view, R.layout.usage_record_item);
  }
}
