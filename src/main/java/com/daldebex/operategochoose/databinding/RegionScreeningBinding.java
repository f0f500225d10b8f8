/*
 * Gives typed access to the RecyclerView and the TextView of the region_screening layout. Creation
 * goes either through inflate, which builds the views, or through bind, which wraps an existing
 * tree. Both resolve R.layout.region_screening in ViewDataBinding and return the concrete binding
 * built from the found views. Where no component is passed, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;

/**
 * Views of region_screening.
 */
public abstract class RegionScreeningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  /**
   * Both view references are stored once; _localFieldCount is how many observable slots the base
   * class keeps.
   */
  protected RegionScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static RegionScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RegionScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates region_screening with root's layout params, attaching only if attachToRoot is true.
    return ViewDataBinding.<RegionScreeningBinding>inflateInternal(inflater, R.layout.region_screening, root, attachToRoot, component);
  }

  @NonNull
  public static RegionScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RegionScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached and without parent layout params.
    return ViewDataBinding.<RegionScreeningBinding>inflateInternal(inflater, R.layout.region_screening, null, false, component);
  }

  public static RegionScreeningBinding bind(@NonNull View view) {
    // Wraps a view already inflated from region_screening.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RegionScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (RegionScreeningBinding)bind(component, view, R.layout.region_screening);
  }
}
