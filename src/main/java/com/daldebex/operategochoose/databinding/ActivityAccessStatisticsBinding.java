/*
 * Exposes the views of the access statistics layout as typed, final fields: the etParkName text
 * field, three sort positions, the tvData label, a pull-to-refresh container with a list, and the
 * tvTipsNone label. Callers get an instance only through the static inflate or bind methods. These
 * pass the R.layout.activity_access_statistics id to ViewDataBinding. A subclass such as
 * ActivityAccessStatisticsBindingImpl then looks up each view and hands it to the protected
 * constructor, which stores each one once. Because the fields are final, a binding always refers
 * to the views of the tree it was built from.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_access_statistics.
 */
public abstract class ActivityAccessStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etParkName;

  @NonNull
  public final ImageView ivSortFirst;

  @NonNull
  public final ImageView ivSortSecond;

  @NonNull
  public final ImageView ivSortThird;

  /**
   * Each of the three sort positions has a row, a label and an icon field, all sharing the First,
   * Second or Third suffix.
   */
  @NonNull
  public final LinearLayout layoutSortFirst;

  @NonNull
  public final LinearLayout layoutSortSecond;

  @NonNull
  public final LinearLayout layoutSortThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSortFirst;

  @NonNull
  public final TextView tvSortSecond;

  @NonNull
  public final TextView tvSortThird;

  @NonNull
  public final TextView tvTipsNone;

  /**
   * Views arrive already found and cast by the subclass. The parameters follow the field names
   * alphabetically, not the layout order, so each argument must line up with its field by name.
   * _localFieldCount is the number of observed fields the binding tracks.
   */
  protected ActivityAccessStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etParkName, ImageView ivSortFirst, ImageView ivSortSecond,
      ImageView ivSortThird, LinearLayout layoutSortFirst, LinearLayout layoutSortSecond,
      LinearLayout layoutSortThird, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvData, TextView tvSortFirst, TextView tvSortSecond, TextView tvSortThird,
      TextView tvTipsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etParkName = etParkName;
    this.ivSortFirst = ivSortFirst;
    this.ivSortSecond = ivSortSecond;
    this.ivSortThird = ivSortThird;
    this.layoutSortFirst = layoutSortFirst;
    this.layoutSortSecond = layoutSortSecond;
    this.layoutSortThird = layoutSortThird;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvData = tvData;
    this.tvSortFirst = tvSortFirst;
    this.tvSortSecond = tvSortSecond;
    this.tvSortThird = tvSortThird;
    this.tvTipsNone = tvTipsNone;
  }

  @NonNull
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityAccessStatisticsBinding>inflateInternal(inflater, R.layout.activity_access_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent with attachToRoot false, so the caller must place
    // binding.getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAccessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessStatisticsBinding>inflateInternal(inflater, R.layout.activity_access_statistics, null, false, component);
  }

  public static ActivityAccessStatisticsBinding bind(@NonNull View view) {
    // The view must be the root of a tree already inflated from activity_access_statistics; that
    // tree is wrapped instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAccessStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding is built.
    return (ActivityAccessStatisticsBinding)bind(component, view, R.layout.activity_access_statistics);
  }
}
