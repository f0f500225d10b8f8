/*
 * Exposes the views of the all-unlock record layout as typed final fields: a list, the
 * rlStatusRefresh pull-to-refresh container and the tvTipsNone label. Instances come only from the
 * static inflate and bind methods, which reach ViewDataBinding with
 * R.layout.activity_all_unlock_record. The subclass that finds the views passes them to the
 * protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_all_unlock_record.
 */
public abstract class ActivityAllUnlockRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvTipsNone;

  /**
   * Parameters are in alphabetical field order, so recyclerView comes before rlStatusRefresh even
   * though the refresh container has the lower slot in the view table.
   */
  protected ActivityAllUnlockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout rlStatusRefresh,
      TextView tvTipsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvTipsNone = tvTipsNone;
  }

  @NonNull
  public static ActivityAllUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAllUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left detached.
    return ViewDataBinding.<ActivityAllUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_all_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds binding.getRoot() to the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAllUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_all_unlock_record, null, false, component);
  }

  public static ActivityAllUnlockRecordBinding bind(@NonNull View view) {
    // Wraps an existing activity_all_unlock_record tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAllUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding chosen by this layout id.
    return (ActivityAllUnlockRecordBinding)bind(component, view, R.layout.activity_all_unlock_record);
  }
}
