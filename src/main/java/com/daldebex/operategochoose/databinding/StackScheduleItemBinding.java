/*
 * Holds typed references to the ten tagged views of stack_schedule_item: an image, a LinearLayout,
 * a plain View and seven text views. It also supplies factory methods that inflate the layout or
 * bind an existing tree to it. Each inflate overload ends in inflateInternal and each bind
 * overload in the library bind, both with R.layout.stack_schedule_item. The overloads without a
 * component fill in DataBindingUtil's default one. The fields are final and are set once in the
 * constructor from views the subclass provides.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of stack_schedule_item.
 */
public abstract class StackScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final LinearLayout liLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIsUnlock;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvMalfunction;

  @NonNull
  public final TextView tvRemainBattery;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * The ten view parameters follow field-name order, not layout order. Seven of them are
   * TextViews, so passing two of those in swapped positions would compile and wire the wrong view.
   */
  protected StackScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBell, LinearLayout liLayout, View topView, TextView tvDelete,
      TextView tvIsUnlock, TextView tvLongTime, TextView tvMalfunction, TextView tvRemainBattery,
      TextView tvUnlock, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBell = imgBell;
    this.liLayout = liLayout;
    this.topView = topView;
    this.tvDelete = tvDelete;
    this.tvIsUnlock = tvIsUnlock;
    this.tvLongTime = tvLongTime;
    this.tvMalfunction = tvMalfunction;
    this.tvRemainBattery = tvRemainBattery;
    this.tvUnlock = tvUnlock;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @NonNull
  public static StackScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StackScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<StackScheduleItemBinding>inflateInternal(inflater, R.layout.stack_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static StackScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StackScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.<StackScheduleItemBinding>inflateInternal(inflater, R.layout.stack_schedule_item, null, false, component);
  }

  public static StackScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static StackScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated stack_schedule_item tree for the layout id to select
    // this binding.
    return (StackScheduleItemBinding)bind(component, view, R.layout.stack_schedule_item);
  }
}
