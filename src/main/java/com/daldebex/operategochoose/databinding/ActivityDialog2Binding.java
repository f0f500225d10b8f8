/*
 * Declares typed access to the activity_dialog2 layout: a subclass supplies the RecyclerView, and
 * the static helpers inflate or bind the layout through ViewDataBinding. When no component is
 * passed, the helpers use DataBindingUtil's default one. The overloads without a component
 * delegate to the component-taking forms, which do the work.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;

/**
 * Views of activity_dialog2.
 */
public abstract class ActivityDialog2Binding extends ViewDataBinding {
  /**
   * The list found in the inflated layout; final, so it is set once per binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dialog2 and returns its binding; attachToRoot decides whether the result
    // is added to root.
    return ViewDataBinding.<ActivityDialog2Binding>inflateInternal(inflater, R.layout.activity_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityDialog2Binding>inflateInternal(inflater, R.layout.activity_dialog2, null, false, component);
  }

  public static ActivityDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout.
    return (ActivityDialog2Binding)bind(component, view, R.layout.activity_dialog2);
  }
}
