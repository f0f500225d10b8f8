/*
 * Gives typed access to the item_stack_details2 layout, with one image, a LinearLayout and seven
 * text views. The static inflate and bind methods pass R.layout.item_stack_details2 to the
 * library's inflateInternal or bind and return this abstract type. The overloads without a
 * component argument fetch DataBindingUtil's default component first. The subclass resolves the
 * nine views from the inflated tree and hands them to the protected constructor, which keeps each
 * one in a final field.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of item_stack_details2.
 */
public abstract class ItemStackDetails2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBell;

  /**
   * Bound through its own id and held in its own slot, so it is a different view from the
   * binding's root.
   */
  @NonNull
  public final LinearLayout liLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvIsUnlock;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPutInto;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Parameters follow the field-name order, and the subclass picks its slots to match that order.
   */
  protected ItemStackDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBell, LinearLayout liLayout, TextView tvContent, TextView tvDelete,
      TextView tvFast, TextView tvIsUnlock, TextView tvNumber, TextView tvPutInto,
      TextView tvUnlock) {
    // Each view is stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBell = imgBell;
    this.liLayout = liLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvFast = tvFast;
    this.tvIsUnlock = tvIsUnlock;
    this.tvNumber = tvNumber;
    this.tvPutInto = tvPutInto;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static ItemStackDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemStackDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the inflated
    // tree is not added to it.
    return ViewDataBinding.<ItemStackDetails2Binding>inflateInternal(inflater, R.layout.item_stack_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStackDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemStackDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<ItemStackDetails2Binding>inflateInternal(inflater, R.layout.item_stack_details2, null, false, component);
  }

  public static ItemStackDetails2Binding bind(@NonNull View view) {
    // Same as the deprecated form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStackDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_stack_details2.
    return (ItemStackDetails2Binding)bind(component, view, R.layout.item_stack_details2);
  }
}
