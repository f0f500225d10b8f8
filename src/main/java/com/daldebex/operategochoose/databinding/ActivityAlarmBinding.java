/*
 * Exposes the views of the alarm layout as typed final fields: a titleLayout title bar, a
 * liScanNum row, a tvNumber label, the rlStatusRefresh container with a list, and a tvNull label.
 * The static inflate and bind methods reach ViewDataBinding with R.layout.activity_alarm. The
 * subclass that finds the views passes them to the protected constructor, which stores each one
 * once.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_alarm.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liScanNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar titleLayout;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters follow the field names alphabetically, not the layout order, so each argument is
   * matched to its field by name.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liScanNum, RecyclerView recyclerView, SmartRefreshLayout rlStatusRefresh,
      TitleBar titleLayout, TextView tvNull, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liScanNum = liScanNum;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.titleLayout = titleLayout;
    this.tvNull = tvNull;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may still be passed so that the layout's root parameters
    // are built for that parent.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent with attachToRoot false; the caller attaches
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_alarm instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for the activity_alarm layout id.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
