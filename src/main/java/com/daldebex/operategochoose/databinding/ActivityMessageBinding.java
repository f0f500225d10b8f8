/*
 * Holds the title bar, tab strip and pager of activity_message as public final fields and gives
 * static inflate and bind entry points. A concrete subclass supplies the views through the
 * protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_message, and every bind overload gets the binding for an already inflated
 * view. The default component is used where none is passed.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_message.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once, in the constructor.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tlHomeTab;

  @NonNull
  public final ViewPager vpOrderPager;

  /**
   * The views must be passed in the order titleBar, tlHomeTab, vpOrderPager.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TabLayout tlHomeTab, ViewPager vpOrderPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tlHomeTab = tlHomeTab;
    this.vpOrderPager = vpOrderPager;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The default component is added
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached for the caller to place.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type. The view should come from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
