/*
 * Exposes the two views of the key_patrol_camera layout, a LinearLayout root and a SwitchButton,
 * as typed final fields. Static factories either inflate the layout or attach to an inflated root.
 * Every path reaches ViewDataBinding with R.layout.key_patrol_camera, so the concrete subclass and
 * its view fields are settled in one constructor call.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.view.SwitchButton;
import com.daldebex.operategochoose.R;

/**
 * Views of key_patrol_camera.
 */
public abstract class KeyPatrolCameraBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, since the root carries an id.
   */
  @NonNull
  public final LinearLayout liKeyCamera;

  /**
   * A SwitchButton from the com.hjq.widget library, found under R.id.sb_camera_switch.
   */
  @NonNull
  public final SwitchButton sbCameraSwitch;

  /**
   * The view parameters follow field order; a subclass must pass the root first and the switch
   * second.
   */
  protected KeyPatrolCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liKeyCamera, SwitchButton sbCameraSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liKeyCamera = liKeyCamera;
    this.sbCameraSwitch = sbCameraSwitch;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static KeyPatrolCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static KeyPatrolCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyPatrolCameraBinding>inflateInternal(inflater, R.layout.key_patrol_camera, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place the returned root.
   */
  @NonNull
  public static KeyPatrolCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static KeyPatrolCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyPatrolCameraBinding>inflateInternal(inflater, R.layout.key_patrol_camera, null, false, component);
  }

  /**
   * The view should be the root of a key_patrol_camera layout; the result is cast to this type.
   */
  public static KeyPatrolCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static KeyPatrolCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeyPatrolCameraBinding)bind(component, view, R.layout.key_patrol_camera);
  }
}
