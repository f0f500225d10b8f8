/*
 * Gives typed access to the three tagged views of specify_end_point_child, a delete image and two
 * text views, and creates bindings for that layout. Inflation runs through inflateInternal and
 * attaching to an existing tree through the library bind, both with
 * R.layout.specify_end_point_child. The overloads without a component fill in DataBindingUtil's
 * default one. The view fields are final and are set once by the subclass constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of specify_end_point_child.
 */
public abstract class SpecifyEndPointChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView specifyEndPoint1;

  @NonNull
  public final TextView tvSelectParkingPoint;

  /**
   * Parameters run in field-name order, and the subclass must pass the view whose type and id
   * match each one.
   */
  protected SpecifyEndPointChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView specifyEndPoint1, TextView tvSelectParkingPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.specifyEndPoint1 = specifyEndPoint1;
    this.tvSelectParkingPoint = tvSelectParkingPoint;
  }

  @NonNull
  public static SpecifyEndPointChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SpecifyEndPointChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new tree is added to root only when attachToRoot is true and root is
    // not null.
    return ViewDataBinding.<SpecifyEndPointChildBinding>inflateInternal(inflater, R.layout.specify_end_point_child, root, attachToRoot, component);
  }

  @NonNull
  public static SpecifyEndPointChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SpecifyEndPointChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached until the caller adds it to a container.
    return ViewDataBinding.<SpecifyEndPointChildBinding>inflateInternal(inflater, R.layout.specify_end_point_child, null, false, component);
  }

  public static SpecifyEndPointChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SpecifyEndPointChildBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated specify_end_point_child tree, since the layout id
    // decides which binding is built for it.
    return (SpecifyEndPointChildBinding)bind(component, view, R.layout.specify_end_point_child);
  }
}
