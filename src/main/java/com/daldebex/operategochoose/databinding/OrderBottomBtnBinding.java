/*
 * Gives typed access to the six views of order_bottom_btn: a RelativeLayout, four TextViews and an
 * ImageView. Instances come either from the inflate overloads, which create the view tree, or from
 * bind, which wraps a tree that is already inflated. Each route goes through ViewDataBinding with
 * R.layout.order_bottom_btn, and the concrete binding it returns calls the protected constructor
 * with the views it found. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of order_bottom_btn.
 */
public abstract class OrderBottomBtnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBtn;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvRight;

  /**
   * The six view references are assigned once and stay fixed for the life of the binding;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected OrderBottomBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBtn, TextView tvCenter, TextView tvCountDown, TextView tvLeft,
      ImageView tvMore, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.tvCenter = tvCenter;
    this.tvCountDown = tvCountDown;
    this.tvLeft = tvLeft;
    this.tvMore = tvMore;
    this.tvRight = tvRight;
  }

  @NonNull
  public static OrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_bottom_btn into root's layout params and attaches it only when attachToRoot
    // is true. It returns the binding created for the new tree.
    return ViewDataBinding.<OrderBottomBtnBinding>inflateInternal(inflater, R.layout.order_bottom_btn, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<OrderBottomBtnBinding>inflateInternal(inflater, R.layout.order_bottom_btn, null, false, component);
  }

  public static OrderBottomBtnBinding bind(@NonNull View view) {
    // For a view that was already inflated from order_bottom_btn, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrderBottomBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to a subclass of this type.
    return (OrderBottomBtnBinding)bind(component, view, R.layout.order_bottom_btn);
  }
}
