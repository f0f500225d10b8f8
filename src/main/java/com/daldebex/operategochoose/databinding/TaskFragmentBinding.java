/*
 * Exposes the tab strip and view pager of task_fragment as public final fields and provides the
 * inflate and bind factories for the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.task_fragment. The subclass constructor supplies both views from its mapped view
 * array, so they are set once and cannot be replaced later.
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
import com.daldebex.operategochoose.R;

/**
 * Views of task_fragment.
 */
public abstract class TaskFragmentBinding extends ViewDataBinding {
  /**
   * TabLayout with id tl_home_tab, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final TabLayout tlHomeTab;

  /**
   * ViewPager with id vp_home_pager, taken from slot 2 of the mapped views.
   */
  @NonNull
  public final ViewPager vpHomePager;

  /**
   * Stores the two views that the subclass cast out of its mapped view array.
   */
  protected TaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlHomeTab, ViewPager vpHomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlHomeTab = tlHomeTab;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters.
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached layout that has no parent layout parameters.
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, null, false, component);
  }

  public static TaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view inflated from task_fragment, using the layout id to
    // select the binding class.
    return (TaskFragmentBinding)bind(component, view, R.layout.task_fragment);
  }
}
