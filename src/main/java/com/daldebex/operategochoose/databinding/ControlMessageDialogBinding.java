/*
 * Gives typed access to the twelve TextViews of the control_message_dialog layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.control_message_dialog, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The binding built there fills the public fields through the protected constructor. The
 * overloads that take no component read DataBindingUtil.getDefaultComponent() and pass it on, so
 * both forms behave the same when no default is set.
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
 * Views of control_message_dialog.
 */
public abstract class ControlMessageDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so a holder may keep
   * the reference for as long as it keeps the binding.
   */
  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvBatteryVoltage;

  @NonNull
  public final TextView tvCentralControlType;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvEquipmentVoltage;

  @NonNull
  public final TextView tvFortificationStatus;

  @NonNull
  public final TextView tvNumberOfSatellites;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSwitchStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVibrationState;

  /**
   * The views arrive in alphabetical field order rather than layout order. A subclass must pass
   * them in exactly this sequence, or each field would hold a neighbouring view.
   */
  protected ControlMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAltitude, TextView tvBatteryVoltage, TextView tvCentralControlType,
      TextView tvDetermine, TextView tvEquipmentVoltage, TextView tvFortificationStatus,
      TextView tvNumberOfSatellites, TextView tvPower, TextView tvSpeed, TextView tvSwitchStatus,
      TextView tvTime, TextView tvVibrationState) {
    // The base class must be initialised before any field is written, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAltitude = tvAltitude;
    this.tvBatteryVoltage = tvBatteryVoltage;
    this.tvCentralControlType = tvCentralControlType;
    this.tvDetermine = tvDetermine;
    this.tvEquipmentVoltage = tvEquipmentVoltage;
    this.tvFortificationStatus = tvFortificationStatus;
    this.tvNumberOfSatellites = tvNumberOfSatellites;
    this.tvPower = tvPower;
    this.tvSpeed = tvSpeed;
    this.tvSwitchStatus = tvSwitchStatus;
    this.tvTime = tvTime;
    this.tvVibrationState = tvVibrationState;
  }

  @NonNull
  public static ControlMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default component, which may be null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ControlMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // returned detached; with true, the view is added to the root.
    return ViewDataBinding.<ControlMessageDialogBinding>inflateInternal(inflater, R.layout.control_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControlMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form, but the inflated view gets no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ControlMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view gets no parent and no
    // layout parameters from one.
    return ViewDataBinding.<ControlMessageDialogBinding>inflateInternal(inflater, R.layout.control_message_dialog, null, false, component);
  }

  public static ControlMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ControlMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from control_message_dialog, so the binding found for
    // this layout id is of this type.
    return (ControlMessageDialogBinding)bind(component, view, R.layout.control_message_dialog);
  }
}
