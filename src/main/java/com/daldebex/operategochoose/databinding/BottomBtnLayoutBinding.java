/*
 * Exposes the views of the bottom_btn_layout layout, a LinearLayout and two TextViews, as final
 * fields set once by the constructor. The static inflate overloads create a new view tree from
 * R.layout.bottom_btn_layout through inflateInternal, while bind wraps a tree that was already
 * inflated. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Views of bottom_btn_layout.
 */
public abstract class BottomBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  /**
   * Arguments must come in this order: liLayout, tvBtn, tvBtn2. tvBtn and tvBtn2 share a type, so
   * swapping them compiles but wires each field to the other button.
   */
  protected BottomBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liLayout, TextView tvBtn, TextView tvBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liLayout = liLayout;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
  }

  @NonNull
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBtnLayoutBinding>inflateInternal(inflater, R.layout.bottom_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached, and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<BottomBtnLayoutBinding>inflateInternal(inflater, R.layout.bottom_btn_layout, null, false, component);
  }

  public static BottomBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_btn_layout, since the lookup is
    // keyed on that layout id.
    return (BottomBtnLayoutBinding)bind(component, view, R.layout.bottom_btn_layout);
  }
}
