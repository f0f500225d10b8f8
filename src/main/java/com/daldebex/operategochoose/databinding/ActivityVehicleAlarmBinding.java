/*
 * Declares the typed fields of the vehicle-alarm list layout, a RecyclerView inside a
 * SmartRefreshLayout with a TextView beside them, and the static ways to get a binding for it. The
 * inflate overloads without a component forward to the ones that take
 * DataBindingUtil.getDefaultComponent(), which inflate R.layout.activity_vehicle_alarm through
 * inflateInternal. bind wraps a view already inflated from that layout. The three final fields are
 * set once by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVehicleAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvNull;

  /**
   * _localFieldCount is how many local fields the subclass observes; this layout's subclass passes
   * 0.
   */
  protected ActivityVehicleAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout rlStatusRefresh, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvNull = tvNull;
  }

  @NonNull
  public static ActivityVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component, so both overloads behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityVehicleAlarmBinding>inflateInternal(inflater, R.layout.activity_vehicle_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityVehicleAlarmBinding>inflateInternal(inflater, R.layout.activity_vehicle_alarm, null, false, component);
  }

  public static ActivityVehicleAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates; the cast is valid because that
    // id maps to this type.
    return (ActivityVehicleAlarmBinding)bind(component, view, R.layout.activity_vehicle_alarm);
  }
}
