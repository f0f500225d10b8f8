/*
 * Exposes the views of the btn_amount layout, two TextViews and an EditText, as final fields
 * assigned once in the constructor. The static inflate overloads build a new tree from
 * R.layout.btn_amount through inflateInternal, and bind wraps an existing tree. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its full form.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of btn_amount.
 */
public abstract class BtnAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final EditText etAmount;

  /**
   * The order here is by field name, not by slot number. btnDecrease and btnIncrease share a type,
   * so a subclass that swapped them would compile yet attach each field to the other button.
   */
  protected BtnAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecrease, TextView btnIncrease, EditText etAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
  }

  @NonNull
  public static BtnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BtnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtnAmountBinding>inflateInternal(inflater, R.layout.btn_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BtnAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BtnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnAmountBinding>inflateInternal(inflater, R.layout.btn_amount, null, false, component);
  }

  public static BtnAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BtnAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from btn_amount, since the binding is chosen by that
    // layout id.
    return (BtnAmountBinding)bind(component, view, R.layout.btn_amount);
  }
}
