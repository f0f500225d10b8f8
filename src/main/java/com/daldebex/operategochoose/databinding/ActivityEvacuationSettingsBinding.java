/*
 * Exposes the views of the activity_evacuation_settings layout as final public fields, so callers
 * reach them without view lookups. A subclass resolves the views and hands them to the protected
 * constructor in a fixed order. The static inflate and bind helpers create or attach that subclass
 * through ViewDataBinding, using the default component unless one is given. The bottom button area
 * is a nested binding rather than a plain view, so its own views are reached through bottomBtn.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Views of activity_evacuation_settings. bottomBtn is the binding of an included layout.
 */
public abstract class ActivityEvacuationSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom button layout; its views are fields of that binding, not of
   * this one.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  /**
   * The start and end time fields are TextViews, unlike etVehicleNum, which is an EditText.
   */
  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final TextView etStartTime;

  /**
   * The only EditText among these fields.
   */
  @NonNull
  public final EditText etVehicleNum;

  /**
   * Held only as a plain View.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final LinearLayout siteDetails;

  /**
   * Title bar view from the com.hjq.bar library.
   */
  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvEvacuationPoint;

  @NonNull
  public final TextView tvRepeatFrequency;

  @NonNull
  public final TextView tvTipsNone;

  @NonNull
  public final TextView tvTypeEvacuation;

  /**
   * Parameters are in alphabetical order by field name, so a subclass has to pass its views in
   * that order, not in layout order.
   */
  protected ActivityEvacuationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtnLayout2Binding bottomBtn, TextView etEndTime,
      TextView etStartTime, EditText etVehicleNum, View maskView, RecyclerView recyclerView,
      SmartRefreshLayout rlStatusRefresh, LinearLayout siteDetails, TitleBar topBar,
      TextView tvEvacuationPoint, TextView tvRepeatFrequency, TextView tvTipsNone,
      TextView tvTypeEvacuation) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.etVehicleNum = etVehicleNum;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.siteDetails = siteDetails;
    this.topBar = topBar;
    this.tvEvacuationPoint = tvEvacuationPoint;
    this.tvRepeatFrequency = tvRepeatFrequency;
    this.tvTipsNone = tvTipsNone;
    this.tvTypeEvacuation = tvTypeEvacuation;
  }

  @NonNull
  public static ActivityEvacuationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEvacuationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_evacuation_settings; with attachToRoot true the root view is added to
    // root.
    return ViewDataBinding.<ActivityEvacuationSettingsBinding>inflateInternal(inflater, R.layout.activity_evacuation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvacuationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEvacuationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityEvacuationSettingsBinding>inflateInternal(inflater, R.layout.activity_evacuation_settings, null, false, component);
  }

  public static ActivityEvacuationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEvacuationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout.
    return (ActivityEvacuationSettingsBinding)bind(component, view, R.layout.activity_evacuation_settings);
  }
}
