/*
 * Holds typed references to the views of the activity_power_setting layout and two bindable data
 * objects, a ReplaceBatteryConfigReturn and a BatteryByAreaBean, whose values the layout shows.
 * Every static inflate and bind factory resolves through ViewDataBinding with that layout's
 * resource id. The abstract setters are implemented by a subclass such as
 * ActivityPowerSettingBindingImpl, which records the change and schedules a rebind.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SwitchButton;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.http.response.BatteryByAreaBean;
import com.daldebex.operategochoose.http.response.ReplaceBatteryConfigReturn;

public abstract class ActivityPowerSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final SwitchButton sbChangePower;

  @NonNull
  public final SwitchButton sbCycling;

  @NonNull
  public final SwitchButton sbExamine;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvManualExchange;

  @NonNull
  public final TextView tvNoCycling;

  @NonNull
  public final TextView tvSystemAudit;

  @NonNull
  public final TextView tvSystemPower;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Last value passed to setBindingBean. The subclass reads it when rebinding the three switches
   * and four percentage texts. It stays null until set.
   */
  @Bindable
  protected ReplaceBatteryConfigReturn mBindingBean;

  /**
   * Last value passed to setBean. Only its update time is read, to fill tvTime.
   */
  @Bindable
  protected BatteryByAreaBean mBean;

  /**
   * Receives each view already cast by the subclass. _localFieldCount is the number of observable
   * fields the subclass watches, which is 0 for ActivityPowerSettingBindingImpl.
   */
  protected ActivityPowerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCommit, SwitchButton sbChangePower, SwitchButton sbCycling,
      SwitchButton sbExamine, TitleBar topBar, TextView tvManualExchange, TextView tvNoCycling,
      TextView tvSystemAudit, TextView tvSystemPower, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.sbChangePower = sbChangePower;
    this.sbCycling = sbCycling;
    this.sbExamine = sbExamine;
    this.topBar = topBar;
    this.tvManualExchange = tvManualExchange;
    this.tvNoCycling = tvNoCycling;
    this.tvSystemAudit = tvSystemAudit;
    this.tvSystemPower = tvSystemPower;
    this.tvTime = tvTime;
  }

  public abstract void setBindingBean(@Nullable ReplaceBatteryConfigReturn bindingBean);

  @Nullable
  public ReplaceBatteryConfigReturn getBindingBean() {
    return mBindingBean;
  }

  public abstract void setBean(@Nullable BatteryByAreaBean bean);

  @Nullable
  public BatteryByAreaBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component, so they behave like the
    // deprecated ones given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new hierarchy is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is attached
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_setting, null, false, component);
  }

  public static ActivityPowerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_power_setting layout for this cast to hold.
    return (ActivityPowerSettingBinding)bind(component, view, R.layout.activity_power_setting);
  }
}
