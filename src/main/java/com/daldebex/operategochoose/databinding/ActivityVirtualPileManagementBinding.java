/*
 * Exposes thirteen views of the activity_virtual_pile_management layout as typed, non-null final
 * fields, and provides static inflate and bind factories for that layout. Component-free overloads
 * pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_virtual_pile_management. A
 * concrete subclass finds the views and passes them to the protected constructor, which just
 * assigns them, so each field refers to the same view for the life of the binding.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.DrawableCenterTextView;

public abstract class ActivityVirtualPileManagementBinding extends ViewDataBinding {
  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View btnView;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TitleBar topBar;

  /**
   * Declared with the project's DrawableCenterTextView type, so the subclass must cast that slot
   * to this type.
   */
  @NonNull
  public final DrawableCenterTextView tvBatchAdd;

  @NonNull
  public final TextView tvNoInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVirtualPileRule;

  @NonNull
  public final TextView tvVirtualPileRule2;

  /**
   * Thirteen views follow the three base arguments; a subclass that swaps two arguments of the
   * same type, such as the TextViews, would silently bind the wrong views.
   */
  protected ActivityVirtualPileManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnView, RelativeLayout layoutList, LinearLayout layoutState,
      RecyclerView recyclerView, View splitLine, TitleBar topBar,
      DrawableCenterTextView tvBatchAdd, TextView tvNoInfo, TextView tvNumber, TextView tvSave,
      TextView tvState, TextView tvVirtualPileRule, TextView tvVirtualPileRule2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.layoutList = layoutList;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.splitLine = splitLine;
    this.topBar = topBar;
    this.tvBatchAdd = tvBatchAdd;
    this.tvNoInfo = tvNoInfo;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvVirtualPileRule = tvVirtualPileRule;
    this.tvVirtualPileRule2 = tvVirtualPileRule2;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityVirtualPileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualPileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualPileManagementBinding>inflateInternal(inflater, R.layout.activity_virtual_pile_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualPileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualPileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualPileManagementBinding>inflateInternal(inflater, R.layout.activity_virtual_pile_management, null, false, component);
  }

  public static ActivityVirtualPileManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualPileManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that already exists instead of inflating; the cast narrows ViewDataBinding's
    // result to this class.
    return (ActivityVirtualPileManagementBinding)bind(component, view, R.layout.activity_virtual_pile_management);
  }
}
