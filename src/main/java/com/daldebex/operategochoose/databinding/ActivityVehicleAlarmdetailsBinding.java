/*
 * Declares the seventeen typed view fields of the vehicle-alarm details layout: a map view, a
 * title bar, two buttons, a bottom-sheet container and a set of text views. It also provides the
 * static ways to inflate or bind that layout. The inflate overloads without a component forward to
 * those with DataBindingUtil.getDefaultComponent(), which call inflateInternal with
 * R.layout.activity_vehicle_alarmdetails. bind wraps a view already inflated from that layout. All
 * fields are final and set once by the subclass constructor, so screens read views from them
 * instead of looking them up by id.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

public abstract class ActivityVehicleAlarmdetailsBinding extends ViewDataBinding {
  /**
   * A RelativeLayout container; its role comes from the layout XML, since this class only holds
   * the reference.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatButton btAlarmProcessing;

  @NonNull
  public final AppCompatButton btVehicleInformation;

  /**
   * Held as a TextureMapView; any map setup and lifecycle calls are made by whoever uses the
   * binding, not by this class.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TitleBar titleLayout;

  /**
   * Fourteen of the fields share the type AppCompatTextView, so the compiler cannot catch a swap
   * between them in the constructor.
   */
  @NonNull
  public final AppCompatTextView tvCreatedTime;

  @NonNull
  public final AppCompatTextView tvDataTime;

  @NonNull
  public final AppCompatTextView tvDealTime;

  @NonNull
  public final AppCompatTextView tvDealUserName;

  @NonNull
  public final AppCompatTextView tvFinalUpAddress;

  @NonNull
  public final AppCompatTextView tvGpsTime;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperateRemark;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvResidueElectric;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvWarnAddress;

  /**
   * Parameters are in alphabetical order of field name. A subclass that passed two text views in
   * the wrong order would still compile, but each view would end up in the other's field.
   */
  protected ActivityVehicleAlarmdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSheet, AppCompatButton btAlarmProcessing, AppCompatButton btVehicleInformation,
      TextureMapView map, TitleBar titleLayout, AppCompatTextView tvCreatedTime,
      AppCompatTextView tvDataTime, AppCompatTextView tvDealTime, AppCompatTextView tvDealUserName,
      AppCompatTextView tvFinalUpAddress, AppCompatTextView tvGpsTime, AppCompatTextView tvNum,
      AppCompatTextView tvOperateRemark, AppCompatTextView tvRemark,
      AppCompatTextView tvResidueElectric, AppCompatTextView tvType, AppCompatTextView tvWarnAddress) {
    // _localFieldCount is the number of observed local fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btAlarmProcessing = btAlarmProcessing;
    this.btVehicleInformation = btVehicleInformation;
    this.map = map;
    this.titleLayout = titleLayout;
    this.tvCreatedTime = tvCreatedTime;
    this.tvDataTime = tvDataTime;
    this.tvDealTime = tvDealTime;
    this.tvDealUserName = tvDealUserName;
    this.tvFinalUpAddress = tvFinalUpAddress;
    this.tvGpsTime = tvGpsTime;
    this.tvNum = tvNum;
    this.tvOperateRemark = tvOperateRemark;
    this.tvRemark = tvRemark;
    this.tvResidueElectric = tvResidueElectric;
    this.tvType = tvType;
    this.tvWarnAddress = tvWarnAddress;
  }

  @NonNull
  public static ActivityVehicleAlarmdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAlarmdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivityVehicleAlarmdetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_alarmdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleAlarmdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAlarmdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the returned root view is unattached, and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityVehicleAlarmdetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_alarmdetails, null, false, component);
  }

  public static ActivityVehicleAlarmdetailsBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleAlarmdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast holds because that id
    // maps to this type.
    return (ActivityVehicleAlarmdetailsBinding)bind(component, view, R.layout.activity_vehicle_alarmdetails);
  }
}
