/*
 * Gives typed access to the views of the activity_my_order layout: a title bar, scan-code and
 * start/end time text views, a region row, order type, audit, name and count labels, a
 * pull-to-refresh container with its list, and an empty-state label. The static inflate and bind
 * methods create or attach the layout through ViewDataBinding and return this type. The concrete
 * subclass resolves the view references and passes them to the constructor, which only stores
 * them.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOrderAudit;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvScanCode;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Each view argument is stored in the public field of the same name, and _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRegion, SmartRefreshLayout rlStatusRefresh, RecyclerView rvStatusList,
      TitleBar titleBar, AppCompatTextView tvEndTime, TextView tvName, TextView tvNull,
      TextView tvOrderAudit, TextView tvOrderNum, TextView tvOrderType,
      AppCompatTextView tvScanCode, AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRegion = layoutRegion;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNull = tvNull;
    this.tvOrderAudit = tvOrderAudit;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvScanCode = tvScanCode;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_order and returns the binding made for it; the untyped
    // component is handed to inflateInternal as given.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a root view with no parent and no layout parameters
    // taken from a container.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // Attaches to a view that already exists rather than inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_order.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
