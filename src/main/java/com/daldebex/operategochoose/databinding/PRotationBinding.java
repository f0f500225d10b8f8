/*
 * Holds the three views of the p_rotation layout, a LinearLayout and two TextViews, as final
 * fields that a subclass fills once through the protected constructor. The static inflate methods
 * build a new view tree from R.layout.p_rotation, and bind wraps a view that already holds that
 * layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public abstract class PRotationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liRotation;

  @NonNull
  public final TextView tvToLeft;

  @NonNull
  public final TextView tvToRight;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; PRotationBindingImpl
   * passes 0.
   */
  protected PRotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liRotation, TextView tvToLeft, TextView tvToRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liRotation = liRotation;
    this.tvToLeft = tvToLeft;
    this.tvToRight = tvToRight;
  }

  @NonNull
  public static PRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PRotationBinding>inflateInternal(inflater, R.layout.p_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static PRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view comes back unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<PRotationBinding>inflateInternal(inflater, R.layout.p_rotation, null, false, component);
  }

  public static PRotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PRotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from p_rotation and casts it to this type.
    return (PRotationBinding)bind(component, view, R.layout.p_rotation);
  }
}
