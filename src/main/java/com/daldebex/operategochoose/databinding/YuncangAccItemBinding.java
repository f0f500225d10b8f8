/*
 * Holds typed references to the views of the yuncang_acc_item layout: two TextViews, an ImageView
 * and a LinearLayout. It also provides the factory methods that create them. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.yuncang_acc_item, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. The data binding mapper then builds the
 * concrete subclass, which fills these final fields.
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
 * Views of yuncang_acc_item.
 */
public abstract class YuncangAccItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from a generated subclass, which passes views it has already found.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected YuncangAccItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, LinearLayout topTitle, TextView tvAccNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.topTitle = topTitle;
    this.tvAccNum = tvAccNum;
    this.tvName = tvName;
  }

  @NonNull
  public static YuncangAccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static YuncangAccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YuncangAccItemBinding>inflateInternal(inflater, R.layout.yuncang_acc_item, root, attachToRoot, component);
  }

  @NonNull
  public static YuncangAccItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static YuncangAccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<YuncangAccItemBinding>inflateInternal(inflater, R.layout.yuncang_acc_item, null, false, component);
  }

  public static YuncangAccItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YuncangAccItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from yuncang_acc_item; the cast holds because the lookup is
    // keyed by that layout id.
    return (YuncangAccItemBinding)bind(component, view, R.layout.yuncang_acc_item);
  }
}
