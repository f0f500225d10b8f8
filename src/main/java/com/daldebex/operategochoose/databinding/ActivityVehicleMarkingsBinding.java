/*
 * Exposes six views of the activity_vehicle_markings layout as final, non-null fields and offers
 * static factories to inflate that layout or bind a tree already inflated from it. The overloads
 * without a component argument forward to those that take one, filling it with DataBindingUtil's
 * default component. Those overloads end in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_vehicle_markings. Views reach the fields only through the protected
 * constructor, called by a concrete subclass.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityVehicleMarkingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView etVehicleNumber;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout liScanNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvTipsNone;

  /**
   * Stores the views exactly as given; the order of parameters, not the layout order, decides
   * which view lands in which field.
   */
  protected ActivityVehicleMarkingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etVehicleNumber, ImageView ivScan, RelativeLayout liScanNum,
      RecyclerView recyclerView, TitleBar topBar, AppCompatTextView tvTipsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVehicleNumber = etVehicleNumber;
    this.ivScan = ivScan;
    this.liScanNum = liScanNum;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvTipsNone = tvTipsNone;
  }

  /**
   * root may be null; when attachToRoot is false it only lends layout parameters to the inflated
   * root.
   */
  @NonNull
  public static ActivityVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleMarkingsBinding>inflateInternal(inflater, R.layout.activity_vehicle_markings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleMarkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityVehicleMarkingsBinding>inflateInternal(inflater, R.layout.activity_vehicle_markings, null, false, component);
  }

  public static ActivityVehicleMarkingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleMarkingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this type.
    return (ActivityVehicleMarkingsBinding)bind(component, view, R.layout.activity_vehicle_markings);
  }
}
