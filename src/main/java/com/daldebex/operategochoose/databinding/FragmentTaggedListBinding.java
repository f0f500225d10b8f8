/*
 * Exposes the views of the fragment_tagged_list layout as public final fields: a
 * SmartRefreshLayout, the RecyclerView it wraps, and a TextView, all set once by the protected
 * constructor. Static factories either inflate the layout or bind an existing view. Each factory
 * without a component uses DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that passes R.layout.fragment_tagged_list to ViewDataBinding.inflateInternal or bind, which
 * return the concrete subclass.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldebex.operategochoose.R;

/**
 * Views of fragment_tagged_list.
 */
public abstract class FragmentTaggedListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvTaggedList;

  @NonNull
  public final TextView tvNull;

  /**
   * The subclass passes views taken from slots 1 to 3 in this parameter order, and 0 for
   * _localFieldCount.
   */
  protected FragmentTaggedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlStatusRefresh, RecyclerView rvTaggedList, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvTaggedList = rvTaggedList;
    this.tvNull = tvNull;
  }

  @NonNull
  public static FragmentTaggedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, a DataBindingComponent installed through DataBindingUtil is
    // applied here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTaggedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater behaviour: root supplies layout params, and the view is added to it
    // only if attachToRoot is true.
    return ViewDataBinding.<FragmentTaggedListBinding>inflateInternal(inflater, R.layout.fragment_tagged_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaggedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTaggedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view gets no parent layout params here, so the caller must attach it, for example
    // by returning it from a fragment.
    return ViewDataBinding.<FragmentTaggedListBinding>inflateInternal(inflater, R.layout.fragment_tagged_list, null, false, component);
  }

  public static FragmentTaggedListBinding bind(@NonNull View view) {
    // Wraps a view inflated from fragment_tagged_list without using this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTaggedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast back to this type.
    return (FragmentTaggedListBinding)bind(component, view, R.layout.fragment_tagged_list);
  }
}
