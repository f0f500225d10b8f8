/*
 * Declares the view fields of the vehicle binding screen and the static ways to obtain an
 * instance. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_vehicle_binding, while bind wraps a view tree that already exists. The
 * constructor receives one view per field and fills these final fields once. The non-deprecated
 * overloads differ from the deprecated ones only in supplying DataBindingUtil's default component.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Abstract class: view lookup and dirty tracking live in ActivityVehicleBindingBindingImpl, which
 * passes every view in through the protected constructor.
 */
public abstract class ActivityVehicleBindingBinding extends ViewDataBinding {
  /**
   * Starts the last of six groups, each a RelativeLayout, a TextView and two ImageViews on
   * consecutive binding-array slots; this one uses 31 to 34, and the start up, disarm, fortify and
   * two battery compartment groups use 11 to 30.
   */
  @NonNull
  public final RelativeLayout bell;

  @NonNull
  public final TextView bindControl;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bindingView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView centralControlNumber;

  @NonNull
  public final RelativeLayout closeBatteryCompartment;

  @NonNull
  public final TextView controlStar;

  @NonNull
  public final RelativeLayout disarm;

  @NonNull
  public final RelativeLayout fortify;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgCloseBattery;

  @NonNull
  public final ImageView imgDisarm;

  @NonNull
  public final ImageView imgFortify;

  @NonNull
  public final ImageView imgOpenBattery;

  @NonNull
  public final ImageView imgStartUp;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivCloseBattery;

  @NonNull
  public final ImageView ivDisarm;

  @NonNull
  public final ImageView ivFortify;

  @NonNull
  public final ImageView ivOpenBattery;

  @NonNull
  public final ImageView ivStartUp;

  @NonNull
  public final TextView keepAdd;

  @NonNull
  public final RelativeLayout openBatteryCompartment;

  /**
   * pBar, tvSchedule and tvBarTips take slots 35 to 37. bottomView, btnSave and keepAdd take 38 to
   * 40.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout startUp;

  /**
   * A TitleBar from the com.hjq.bar library, filled from slot 1 of the binding array.
   */
  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvBarTips;

  @NonNull
  public final TextView tvBell;

  @NonNull
  public final TextView tvCloseBattery;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDisarm;

  @NonNull
  public final TextView tvFortify;

  @NonNull
  public final TextView tvOpenBattery;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStartUp;

  @NonNull
  public final TextView tvVeNum;

  @NonNull
  public final TextView veNumStar;

  @NonNull
  public final TextView vehicleNumber;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name, and the subclass
   * must match them argument by argument. A swapped position would assign the wrong view, and the
   * compiler cannot catch this when two neighbours share a type.
   */
  protected ActivityVehicleBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bell, TextView bindControl, View bindingView,
      LinearLayout bottomView, TextView btnSave, RelativeLayout cardView,
      TextView centralControlNumber, RelativeLayout closeBatteryCompartment, TextView controlStar,
      RelativeLayout disarm, RelativeLayout fortify, ImageView imgBell, ImageView imgCloseBattery,
      ImageView imgDisarm, ImageView imgFortify, ImageView imgOpenBattery, ImageView imgStartUp,
      ImageView ivBell, ImageView ivCloseBattery, ImageView ivDisarm, ImageView ivFortify,
      ImageView ivOpenBattery, ImageView ivStartUp, TextView keepAdd,
      RelativeLayout openBatteryCompartment, ProgressBar pBar, RelativeLayout startUp,
      TitleBar topBar, TextView tvBarTips, TextView tvBell, TextView tvCloseBattery,
      TextView tvControl, TextView tvDisarm, TextView tvFortify, TextView tvOpenBattery,
      TextView tvSchedule, TextView tvStartUp, TextView tvVeNum, TextView veNumStar,
      TextView vehicleNumber) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // ActivityVehicleBindingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bell = bell;
    this.bindControl = bindControl;
    this.bindingView = bindingView;
    this.bottomView = bottomView;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.centralControlNumber = centralControlNumber;
    this.closeBatteryCompartment = closeBatteryCompartment;
    this.controlStar = controlStar;
    this.disarm = disarm;
    this.fortify = fortify;
    this.imgBell = imgBell;
    this.imgCloseBattery = imgCloseBattery;
    this.imgDisarm = imgDisarm;
    this.imgFortify = imgFortify;
    this.imgOpenBattery = imgOpenBattery;
    this.imgStartUp = imgStartUp;
    this.ivBell = ivBell;
    this.ivCloseBattery = ivCloseBattery;
    this.ivDisarm = ivDisarm;
    this.ivFortify = ivFortify;
    this.ivOpenBattery = ivOpenBattery;
    this.ivStartUp = ivStartUp;
    this.keepAdd = keepAdd;
    this.openBatteryCompartment = openBatteryCompartment;
    this.pBar = pBar;
    this.startUp = startUp;
    this.topBar = topBar;
    this.tvBarTips = tvBarTips;
    this.tvBell = tvBell;
    this.tvCloseBattery = tvCloseBattery;
    this.tvControl = tvControl;
    this.tvDisarm = tvDisarm;
    this.tvFortify = tvFortify;
    this.tvOpenBattery = tvOpenBattery;
    this.tvSchedule = tvSchedule;
    this.tvStartUp = tvStartUp;
    this.tvVeNum = tvVeNum;
    this.veNumStar = veNumStar;
    this.vehicleNumber = vehicleNumber;
  }

  @NonNull
  public static ActivityVehicleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Main inflate path: inflates R.layout.activity_vehicle_binding and returns its binding,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVehicleBindingBinding>inflateInternal(inflater, R.layout.activity_vehicle_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the path above but with no parent and no attaching, so the caller must place the
    // returned root view in a hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityVehicleBindingBinding>inflateInternal(inflater, R.layout.activity_vehicle_binding, null, false, component);
  }

  public static ActivityVehicleBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_vehicle_binding.
    return (ActivityVehicleBindingBinding)bind(component, view, R.layout.activity_vehicle_binding);
  }
}
