/*
 * Declares the virtual_stub binding, exposing an EditText and a LinearLayout as fields set once in
 * the protected constructor. Static inflate overloads build the views from R.layout.virtual_stub,
 * with or without a parent, and bind overloads wrap a view already inflated from that layout. The
 * overloads lacking a component argument supply DataBindingUtil's default component and call the
 * deprecated ones, which delegate to ViewDataBinding.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of virtual_stub.
 */
public abstract class VirtualStubBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSignal;

  /**
   * The subclass passes the layout's root view here, so this field and the binding's root are the
   * same view.
   */
  @NonNull
  public final LinearLayout liVirtualStub;

  protected VirtualStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSignal, LinearLayout liVirtualStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignal = etSignal;
    this.liVirtualStub = liVirtualStub;
  }

  @NonNull
  public static VirtualStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VirtualStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualStubBinding>inflateInternal(inflater, R.layout.virtual_stub, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VirtualStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached for the caller to add.
    return ViewDataBinding.<VirtualStubBinding>inflateInternal(inflater, R.layout.virtual_stub, null, false, component);
  }

  public static VirtualStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VirtualStubBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; view must be the root of a virtual_stub layout.
    return (VirtualStubBinding)bind(component, view, R.layout.virtual_stub);
  }
}
