/*
 * Holds typed references to the tab layout and view pager of activity_tagged_list and offers
 * static factories that inflate that layout or bind an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which ask
 * ViewDataBinding to build the binding for R.layout.activity_tagged_list. Both view fields are
 * final and assigned once by the protected constructor.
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
 * Views of activity_tagged_list.
 */
public abstract class ActivityTaggedListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlHomeTab;

  @NonNull
  public final ViewPager vpGamePager;

  /**
   * ActivityTaggedListBindingImpl passes 0 for _localFieldCount, since its layout observes
   * nothing.
   */
  protected ActivityTaggedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlHomeTab, ViewPager vpGamePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlHomeTab = tlHomeTab;
    this.vpGamePager = vpGamePager;
  }

  @NonNull
  public static ActivityTaggedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTaggedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaggedListBinding>inflateInternal(inflater, R.layout.activity_tagged_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaggedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTaggedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityTaggedListBinding>inflateInternal(inflater, R.layout.activity_tagged_list, null, false, component);
  }

  public static ActivityTaggedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTaggedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_tagged_list inflation, since the layout id below
    // decides which binding class is produced.
    return (ActivityTaggedListBinding)bind(component, view, R.layout.activity_tagged_list);
  }
}
