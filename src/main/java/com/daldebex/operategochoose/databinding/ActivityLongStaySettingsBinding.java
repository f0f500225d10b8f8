/*
 * Holds the four TextViews of activity_long_stay_settings as final fields and provides the static
 * inflate and bind entry points. Each entry point without a component argument fetches
 * DataBindingUtil's default component and calls its component-taking form. That form either
 * inflates through ViewDataBinding or looks up an existing binding.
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
 * Views of activity_long_stay_settings.
 */
public abstract class ActivityLongStaySettingsBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The arguments come in alphabetical order, btnCommit, tvOrder, tvTime, tvUpdateTime; the
   * subclass passes slots 4, 2, 1 and 3.
   */
  protected ActivityLongStaySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommit, TextView tvOrder, TextView tvTime,
      TextView tvUpdateTime) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static ActivityLongStaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLongStaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_long_stay_settings; attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<ActivityLongStaySettingsBinding>inflateInternal(inflater, R.layout.activity_long_stay_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLongStaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLongStaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<ActivityLongStaySettingsBinding>inflateInternal(inflater, R.layout.activity_long_stay_settings, null, false, component);
  }

  public static ActivityLongStaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLongStaySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from this layout.
    return (ActivityLongStaySettingsBinding)bind(component, view, R.layout.activity_long_stay_settings);
  }
}
