/*
 * Exposes the four views of the browser_activity layout as final fields: a StatusLayout, a
 * ProgressBar, a SmartRefreshLayout and a BrowserView. The constructor assigns them once, and
 * callers reach them through a binding made by one of the static factories. inflate builds a fresh
 * tree from R.layout.browser_activity via inflateInternal, and bind attaches to a tree that
 * already exists. The shorter overloads default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.BrowserView;
import com.daldebex.operategochoose.widget.StatusLayout;

/**
 * Views of browser_activity.
 */
public abstract class BrowserActivityBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Parameters follow the field names alphabetically, hlBrowserHint first and wvBrowserView last,
   * not the slot numbers the binding assigns. A subclass must therefore match them by name and
   * type, not by where the views sit in the id table.
   */
  protected BrowserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlBrowserHint, ProgressBar pbBrowserProgress,
      SmartRefreshLayout slBrowserRefresh, BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlBrowserHint = hlBrowserHint;
    this.pbBrowserProgress = pbBrowserProgress;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserActivityBinding>inflateInternal(inflater, R.layout.browser_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowserActivityBinding>inflateInternal(inflater, R.layout.browser_activity, null, false, component);
  }

  public static BrowserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BrowserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from browser_activity, since the binding class is
    // chosen by that layout id.
    return (BrowserActivityBinding)bind(component, view, R.layout.browser_activity);
  }
}
