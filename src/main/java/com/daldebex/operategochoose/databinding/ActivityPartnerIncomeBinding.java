/*
 * Holds typed references to the partner income screen's views and offers static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Every factory ends
 * in ViewDataBinding with R.layout.activity_partner_income. The Impl subclass casts each mapped
 * view into the protected constructor, which only stores it in a public final field. Callers read
 * the fields after inflate or bind returns, because the binding exposes no variables or observable
 * data.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPartnerIncomeBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from a slot of the Impl's mapped view array.
   * Names with and without a trailing 2 (tvTab and tvTab2, reIncome and reIncome2, and so on)
   * refer to separate views with separate ids.
   */
  @NonNull
  public final TextView CarNum;

  @NonNull
  public final TextView CumulativeIncome;

  @NonNull
  public final AppCompatTextView IncomeBreakdown;

  @NonNull
  public final AppCompatTextView IncomeTime;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ExpandableListView incomeRecycleView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout reIncome;

  @NonNull
  public final RelativeLayout reIncome2;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNum2;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvCumulativeIncome2;

  @NonNull
  public final TextView tvCurrentEarnings;

  @NonNull
  public final TextView tvIncomeNone;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the Impl
   * passes 0. The parameters follow the field order, not the order of the views in the layout.
   */
  protected ActivityPartnerIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CarNum, TextView CumulativeIncome, AppCompatTextView IncomeBreakdown,
      AppCompatTextView IncomeTime, ImageView imgBg, ExpandableListView incomeRecycleView,
      ImageView ivTips, ImageView ivTips2, RelativeLayout layout1, LinearLayout layout22,
      SmartRefreshLayout layoutRefresh, RelativeLayout reIncome, RelativeLayout reIncome2,
      TitleBar topBar, TextView tvCarNum, TextView tvCarNum2, TextView tvCumulativeIncome,
      TextView tvCumulativeIncome2, TextView tvCurrentEarnings, TextView tvIncomeNone,
      TextView tvOrderNum, TextView tvTab, TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CarNum = CarNum;
    this.CumulativeIncome = CumulativeIncome;
    this.IncomeBreakdown = IncomeBreakdown;
    this.IncomeTime = IncomeTime;
    this.imgBg = imgBg;
    this.incomeRecycleView = incomeRecycleView;
    this.ivTips = ivTips;
    this.ivTips2 = ivTips2;
    this.layout1 = layout1;
    this.layout22 = layout22;
    this.layoutRefresh = layoutRefresh;
    this.reIncome = reIncome;
    this.reIncome2 = reIncome2;
    this.topBar = topBar;
    this.tvCarNum = tvCarNum;
    this.tvCarNum2 = tvCarNum2;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvCumulativeIncome2 = tvCumulativeIncome2;
    this.tvCurrentEarnings = tvCurrentEarnings;
    this.tvIncomeNone = tvIncomeNone;
    this.tvOrderNum = tvOrderNum;
    this.tvTab = tvTab;
    this.tvTab2 = tvTab2;
  }

  /**
   * The default DataBindingComponent is null unless the app has set one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_partner_income and returns the binding mapped to that
    // layout. When attachToRoot is true the new views are added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPartnerIncomeBinding>inflateInternal(inflater, R.layout.activity_partner_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not resolved against any container,
    // which suits a tree later given to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<ActivityPartnerIncomeBinding>inflateInternal(inflater, R.layout.activity_partner_income, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from activity_partner_income instead of inflating a new
   * one.
   */
  public static ActivityPartnerIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPartnerIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id, so the result is cast to this
    // class.
    return (ActivityPartnerIncomeBinding)bind(component, view, R.layout.activity_partner_income);
  }
}
