/*
 * Exposes the key_patrol_street layout's LinearLayout root and its SwitchButton as typed final
 * fields. Static inflate and bind factories all pass R.layout.key_patrol_street to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, which fills both fields in a
 * single constructor call.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.view.SwitchButton;
import com.daldebex.operategochoose.R;

/**
 * Views of key_patrol_street.
 */
public abstract class KeyPatrolStreetBinding extends ViewDataBinding {
  /**
   * The layout's root view, kept as a field because the root has an id.
   */
  @NonNull
  public final LinearLayout liKeyPatrolStreet;

  /**
   * A SwitchButton from the com.hjq.widget library, found under R.id.sb_key_switch.
   */
  @NonNull
  public final SwitchButton sbKeySwitch;

  /**
   * The root comes first and the switch second, and a subclass must pass them in that order.
   */
  protected KeyPatrolStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liKeyPatrolStreet, SwitchButton sbKeySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liKeyPatrolStreet = liKeyPatrolStreet;
    this.sbKeySwitch = sbKeySwitch;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only lends layout parameters.
   */
  @NonNull
  public static KeyPatrolStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static KeyPatrolStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyPatrolStreetBinding>inflateInternal(inflater, R.layout.key_patrol_street, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static KeyPatrolStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static KeyPatrolStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyPatrolStreetBinding>inflateInternal(inflater, R.layout.key_patrol_street, null, false, component);
  }

  /**
   * Expects the root of a key_patrol_street layout; the result is cast to this type.
   */
  public static KeyPatrolStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static KeyPatrolStreetBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeyPatrolStreetBinding)bind(component, view, R.layout.key_patrol_street);
  }
}
