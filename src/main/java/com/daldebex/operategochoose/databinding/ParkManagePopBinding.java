/*
 * Exposes the views of the park_manage_pop layout to callers: six AppCompatImageViews, two
 * TextViews, the root LinearLayout, and six bindings for the included layouts p_name, width_adj,
 * p_rotation, virtual_stub, key_patrol_street and key_patrol_camera. A subclass hands all of them
 * to the protected constructor, which stores each in a final field once. The static inflate
 * methods create a new tree from R.layout.park_manage_pop and return its binding, while bind wraps
 * a view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public abstract class ParkManagePopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivKeyCamera;

  @NonNull
  public final AppCompatImageView ivKeyPatrolStr;

  @NonNull
  public final AppCompatImageView ivPName;

  @NonNull
  public final AppCompatImageView ivPRotation;

  @NonNull
  public final AppCompatImageView ivVirtualStub;

  @NonNull
  public final AppCompatImageView ivWidthAdj;

  /**
   * These li fields and reName hold bindings of included layouts, not views. Their own fields give
   * access to the inner views.
   */
  @NonNull
  public final KeyPatrolCameraBinding liKeyPatrolCamera;

  @NonNull
  public final KeyPatrolStreetBinding liKeyPatrolStreet;

  @NonNull
  public final PRotationBinding liRotation;

  @NonNull
  public final VirtualStubBinding liVirtualStub;

  @NonNull
  public final WidthAdjBinding liWidthAdj;

  @NonNull
  public final LinearLayout parkSpotPop;

  /**
   * Holds the binding of the included p_name layout, exposed under the name reName.
   */
  @NonNull
  public final PNameBinding reName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompleteSubmission;

  /**
   * Arguments follow the field names in alphabetical order, not the view order in the layout, so a
   * subclass must match each argument to its slot by type and name.
   */
  protected ParkManagePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivKeyCamera, AppCompatImageView ivKeyPatrolStr, AppCompatImageView ivPName,
      AppCompatImageView ivPRotation, AppCompatImageView ivVirtualStub,
      AppCompatImageView ivWidthAdj, KeyPatrolCameraBinding liKeyPatrolCamera,
      KeyPatrolStreetBinding liKeyPatrolStreet, PRotationBinding liRotation,
      VirtualStubBinding liVirtualStub, WidthAdjBinding liWidthAdj, LinearLayout parkSpotPop,
      PNameBinding reName, TextView tvCancel, TextView tvCompleteSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKeyCamera = ivKeyCamera;
    this.ivKeyPatrolStr = ivKeyPatrolStr;
    this.ivPName = ivPName;
    this.ivPRotation = ivPRotation;
    this.ivVirtualStub = ivVirtualStub;
    this.ivWidthAdj = ivWidthAdj;
    this.liKeyPatrolCamera = liKeyPatrolCamera;
    this.liKeyPatrolStreet = liKeyPatrolStreet;
    this.liRotation = liRotation;
    this.liVirtualStub = liVirtualStub;
    this.liWidthAdj = liWidthAdj;
    this.parkSpotPop = parkSpotPop;
    this.reName = reName;
    this.tvCancel = tvCancel;
    this.tvCompleteSubmission = tvCompleteSubmission;
  }

  @NonNull
  public static ParkManagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The new tree is attached to root only when
    // attachToRoot is true; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkManagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkManagePopBinding>inflateInternal(inflater, R.layout.park_manage_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ParkManagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkManagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached and without parent layout
    // params.
    return ViewDataBinding.<ParkManagePopBinding>inflateInternal(inflater, R.layout.park_manage_pop, null, false, component);
  }

  public static ParkManagePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkManagePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already holds park_manage_pop and casts it to this type.
    return (ParkManagePopBinding)bind(component, view, R.layout.park_manage_pop);
  }
}
