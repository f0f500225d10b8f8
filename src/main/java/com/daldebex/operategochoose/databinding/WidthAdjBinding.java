/*
 * Declares the width_adj binding: image, layout, seek bar and text view fields plus viewAmount,
 * all set once in the protected constructor. Static inflate overloads create the views from
 * R.layout.width_adj, and bind overloads wrap a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and call the deprecated
 * ones that delegate to ViewDataBinding. The subclass passes a local field count of 1 and
 * registers viewAmount, so the inner binding's changes, invalidation and execution reach this one.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of width_adj. viewAmount is the binding of an included layout.
 */
public abstract class WidthAdjBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout liExpand;

  @NonNull
  public final LinearLayout liLength;

  @NonNull
  public final LinearLayout liWidth;

  @NonNull
  public final LinearLayout liWidthAdj;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpandM;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLengthM;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final TextView tvWidthM;

  /**
   * Unlike the other fields, this is a binding rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final BtnAmountBinding viewAmount;

  /**
   * Parameters are in field-name order, so the subclass must map each one to its slot; for
   * example, liWidthAdj comes from slot 0, the root.
   */
  protected WidthAdjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestion, LinearLayout liExpand, LinearLayout liLength, LinearLayout liWidth,
      LinearLayout liWidthAdj, SeekBar seekBar, TextView tvExpand, TextView tvExpandM,
      TextView tvLength, TextView tvLengthM, TextView tvWidth, TextView tvWidthM,
      BtnAmountBinding viewAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.liExpand = liExpand;
    this.liLength = liLength;
    this.liWidth = liWidth;
    this.liWidthAdj = liWidthAdj;
    this.seekBar = seekBar;
    this.tvExpand = tvExpand;
    this.tvExpandM = tvExpandM;
    this.tvLength = tvLength;
    this.tvLengthM = tvLengthM;
    this.tvWidth = tvWidth;
    this.tvWidthM = tvWidthM;
    this.viewAmount = viewAmount;
  }

  @NonNull
  public static WidthAdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WidthAdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only lends layout
    // params.
    return ViewDataBinding.<WidthAdjBinding>inflateInternal(inflater, R.layout.width_adj, root, attachToRoot, component);
  }

  @NonNull
  public static WidthAdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WidthAdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidthAdjBinding>inflateInternal(inflater, R.layout.width_adj, null, false, component);
  }

  public static WidthAdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WidthAdjBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; view must be the root of a width_adj layout.
    return (WidthAdjBinding)bind(component, view, R.layout.width_adj);
  }
}
