/*
 * Gives typed access to nine views of review_details_type: seven TextViews and two LinearLayouts
 * (layoutView3 and layoutView4). The views appear to come in label and value pairs, such as
 * batteryNumber with tvBatteryNumber. Inflate builds the layout, while bind wraps one already
 * built. Both routes reach ViewDataBinding with R.layout.review_details_type, and the concrete
 * binding passes the found views to the protected constructor. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of review_details_type.
 */
public abstract class ReviewDetailsTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryNumber;

  @NonNull
  public final TextView causeOfIssue;

  @NonNull
  public final LinearLayout layoutView3;

  @NonNull
  public final LinearLayout layoutView4;

  @NonNull
  public final TextView remainingBattery;

  @NonNull
  public final TextView tvBatteryNumber;

  @NonNull
  public final TextView tvCauseOfIssue;

  @NonNull
  public final TextView tvDisToParkPoint;

  @NonNull
  public final TextView tvRemainingBattery;

  /**
   * The parameters arrive in alphabetical field order, not in layout order; the concrete class
   * maps slots to them. Each reference is assigned once.
   */
  protected ReviewDetailsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryNumber, TextView causeOfIssue, LinearLayout layoutView3,
      LinearLayout layoutView4, TextView remainingBattery, TextView tvBatteryNumber,
      TextView tvCauseOfIssue, TextView tvDisToParkPoint, TextView tvRemainingBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryNumber = batteryNumber;
    this.causeOfIssue = causeOfIssue;
    this.layoutView3 = layoutView3;
    this.layoutView4 = layoutView4;
    this.remainingBattery = remainingBattery;
    this.tvBatteryNumber = tvBatteryNumber;
    this.tvCauseOfIssue = tvCauseOfIssue;
    this.tvDisToParkPoint = tvDisToParkPoint;
    this.tvRemainingBattery = tvRemainingBattery;
  }

  @NonNull
  public static ReviewDetailsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ReviewDetailsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates review_details_type, using root for layout params and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ReviewDetailsTypeBinding>inflateInternal(inflater, R.layout.review_details_type, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ReviewDetailsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a container and supply layout
    // params.
    return ViewDataBinding.<ReviewDetailsTypeBinding>inflateInternal(inflater, R.layout.review_details_type, null, false, component);
  }

  public static ReviewDetailsTypeBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReviewDetailsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe to cast only because the layout id maps to a subclass of this type.
    return (ReviewDetailsTypeBinding)bind(component, view, R.layout.review_details_type);
  }
}
