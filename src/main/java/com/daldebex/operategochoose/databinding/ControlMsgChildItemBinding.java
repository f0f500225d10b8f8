/*
 * Gives typed access to the six TextViews of the control_msg_child_item layout and provides static
 * factories that inflate the layout or attach to an existing view from it. Every inflate path ends
 * in ViewDataBinding.inflateInternal with R.layout.control_msg_child_item, and every bind path
 * ends in ViewDataBinding.bind with that id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the explicit-component forms.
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
 * Views of control_msg_child_item.
 */
public abstract class ControlMsgChildItemBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so each reference stays the same for the binding's lifetime.
   */
  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvEquipmentVoltage;

  @NonNull
  public final TextView tvFortificationStatus;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvSwitchStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The views come in alphabetical field order. The subclass must reorder its layout slots to
   * match, or tvSoc would receive, say, the switch-status view.
   */
  protected ControlMsgChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAltitude, TextView tvEquipmentVoltage, TextView tvFortificationStatus,
      TextView tvSoc, TextView tvSwitchStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAltitude = tvAltitude;
    this.tvEquipmentVoltage = tvEquipmentVoltage;
    this.tvFortificationStatus = tvFortificationStatus;
    this.tvSoc = tvSoc;
    this.tvSwitchStatus = tvSwitchStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ControlMsgChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the application-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ControlMsgChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ControlMsgChildItemBinding>inflateInternal(inflater, R.layout.control_msg_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ControlMsgChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ControlMsgChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ControlMsgChildItemBinding>inflateInternal(inflater, R.layout.control_msg_child_item, null, false, component);
  }

  public static ControlMsgChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ControlMsgChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from control_msg_child_item.
    return (ControlMsgChildItemBinding)bind(component, view, R.layout.control_msg_child_item);
  }
}
