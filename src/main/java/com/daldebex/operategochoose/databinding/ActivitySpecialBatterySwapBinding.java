/*
 * Declares typed references to four views of activity_special_battery_swap, among them a
 * SmartRefreshLayout and a RecyclerView. Static factories create the binding by inflating that
 * layout or by binding a view already inflated from it. Overloads without a component forward to
 * the deprecated component overloads with DataBindingUtil's default component, and those call into
 * ViewDataBinding with R.layout.activity_special_battery_swap.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_special_battery_swap.
 */
public abstract class ActivitySpecialBatterySwapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liScanNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvTipsNone;

  /**
   * Subclasses pass views in this parameter order. ActivitySpecialBatterySwapBindingImpl passes 0
   * for _localFieldCount because it observes nothing.
   */
  protected ActivitySpecialBatterySwapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout liScanNum, RecyclerView recyclerView,
      SmartRefreshLayout rlStatusRefresh, TextView tvTipsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liScanNum = liScanNum;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvTipsNone = tvTipsNone;
  }

  @NonNull
  public static ActivitySpecialBatterySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialBatterySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivitySpecialBatterySwapBinding>inflateInternal(inflater, R.layout.activity_special_battery_swap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialBatterySwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialBatterySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller adds the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySpecialBatterySwapBinding>inflateInternal(inflater, R.layout.activity_special_battery_swap, null, false, component);
  }

  public static ActivitySpecialBatterySwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySpecialBatterySwapBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_special_battery_swap layout, because the result is
    // cast to this type.
    return (ActivitySpecialBatterySwapBinding)bind(component, view, R.layout.activity_special_battery_swap);
  }
}
