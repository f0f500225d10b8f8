/*
 * Holds typed references to the ten views of the yuncang_fragemnt layout. These are seven
 * TextViews, a RecyclerView, a RelativeLayout and a SmartRefreshLayout from the scwang refresh
 * library. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.yuncang_fragemnt, and each bind overload ends in ViewDataBinding.bind with that layout
 * id. The concrete subclass chosen by the data binding mapper supplies every view through the
 * protected constructor. A caller inflates once and then reads the public fields.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of yuncang_fragemnt.
 */
public abstract class YuncangFragemntBinding extends ViewDataBinding {
  @NonNull
  public final TextView outWarehouse;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFitting;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUsageRecord;

  @NonNull
  public final TextView warehousing;

  /**
   * Called only from a generated subclass. The argument order is alphabetical by field name, not
   * the order of the views in the layout, so a subclass must pass each view in exactly this
   * position.
   */
  protected YuncangFragemntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView outWarehouse, RecyclerView recycleView, RelativeLayout rlLayout,
      SmartRefreshLayout rlStatusRefresh, TextView tvBattery, TextView tvDefault,
      TextView tvFitting, TextView tvTips, TextView tvUsageRecord, TextView warehousing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outWarehouse = outWarehouse;
    this.recycleView = recycleView;
    this.rlLayout = rlLayout;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvBattery = tvBattery;
    this.tvDefault = tvDefault;
    this.tvFitting = tvFitting;
    this.tvTips = tvTips;
    this.tvUsageRecord = tvUsageRecord;
    this.warehousing = warehousing;
  }

  @NonNull
  public static YuncangFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static YuncangFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<YuncangFragemntBinding>inflateInternal(inflater, R.layout.yuncang_fragemnt, root, attachToRoot, component);
  }

  @NonNull
  public static YuncangFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static YuncangFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<YuncangFragemntBinding>inflateInternal(inflater, R.layout.yuncang_fragemnt, null, false, component);
  }

  public static YuncangFragemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YuncangFragemntBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from yuncang_fragemnt; the cast holds because the lookup is
    // keyed by that layout id.
    return (YuncangFragemntBinding)bind(component, view, R.layout.yuncang_fragemnt);
  }
}
