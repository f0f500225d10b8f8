/*
 * Exposes the six tagged views of the special_battery_swap_item layout as public final fields and
 * offers factory methods that either inflate the layout or attach to a tree that is already
 * inflated. The concrete subclass fixes the views at construction, and they never change
 * afterwards. Both inflate paths go through inflateInternal with
 * R.layout.special_battery_swap_item, and both bind paths use the library bind with the same id.
 * The shorter overloads only add DataBindingUtil's default component.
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

import com.daldebex.operategochoose.R;

/**
 * Views of special_battery_swap_item.
 */
public abstract class SpecialBatterySwapItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reLayout;

  @NonNull
  public final LinearLayout slideItemView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndBattery;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnlockBattery;

  /**
   * The subclass supplies each view in the order of these parameters, which is alphabetical by
   * field name, not by position in the layout. Swapping two arguments of the same type would still
   * compile but would wire the wrong view.
   */
  protected SpecialBatterySwapItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reLayout, LinearLayout slideItemView, TextView tvDelete,
      TextView tvEndBattery, TextView tvNum, TextView tvUnlockBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reLayout = reLayout;
    this.slideItemView = slideItemView;
    this.tvDelete = tvDelete;
    this.tvEndBattery = tvEndBattery;
    this.tvNum = tvNum;
    this.tvUnlockBattery = tvUnlockBattery;
  }

  @NonNull
  public static SpecialBatterySwapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SpecialBatterySwapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root and the binding is
    // still returned.
    return ViewDataBinding.<SpecialBatterySwapItemBinding>inflateInternal(inflater, R.layout.special_battery_swap_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialBatterySwapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SpecialBatterySwapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialBatterySwapItemBinding>inflateInternal(inflater, R.layout.special_battery_swap_item, null, false, component);
  }

  public static SpecialBatterySwapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SpecialBatterySwapItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialBatterySwapItemBinding)bind(component, view, R.layout.special_battery_swap_item);
  }
}
