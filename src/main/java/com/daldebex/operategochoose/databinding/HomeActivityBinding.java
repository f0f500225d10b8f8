/*
 * Gives typed access to the home_activity layout and its two bound views, a bottom navigation bar
 * and a view pager. The static inflate and bind methods pass R.layout.home_activity to the
 * library's inflateInternal or bind and return this abstract type. The overloads without a
 * component argument first fetch DataBindingUtil's default component. The subclass finds both
 * views in the inflated tree and hands them to the protected constructor, which stores them in
 * final fields that stay fixed for the life of the binding.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daldebex.operategochoose.R;

/**
 * Views of home_activity.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bvHomeNavigation;

  @NonNull
  public final ViewPager vpHomePager;

  /**
   * The subclass passes both views already resolved from the tree, and they are stored exactly as
   * given.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bvHomeNavigation, ViewPager vpHomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvHomeNavigation = bvHomeNavigation;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, so the caller attaches it.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
