/*
 * Exposes a RecyclerView and a plain View from the address_pop layout as final fields, with static
 * factories that inflate address_pop or bind an existing tree through ViewDataBinding. The
 * overloads without a component argument substitute DataBindingUtil's default component before
 * delegating.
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

public abstract class AddressPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final View view1;

  /**
   * The subclass supplies both views; the constructor only stores them.
   */
  protected AddressPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reView, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.view1 = view1;
  }

  /**
   * Passing a non-null root with attachToRoot false lets the popup's root use root's layout
   * parameters without being attached.
   */
  @NonNull
  public static AddressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressPopBinding>inflateInternal(inflater, R.layout.address_pop, root, attachToRoot, component);
  }

  @NonNull
  public static AddressPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the root element of address_pop are not applied by
    // LayoutInflater.
    return ViewDataBinding.<AddressPopBinding>inflateInternal(inflater, R.layout.address_pop, null, false, component);
  }

  /**
   * Wraps a view already inflated from address_pop instead of creating one.
   */
  public static AddressPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressPopBinding)bind(component, view, R.layout.address_pop);
  }
}
