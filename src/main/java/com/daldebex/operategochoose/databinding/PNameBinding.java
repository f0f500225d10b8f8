/*
 * Gives typed access to three views of the p_name layout: an EditText, a RelativeLayout and a
 * TextView. The inflate overloads create the layout and return its binding, and bind wraps a view
 * tree that was inflated earlier. Each route goes through ViewDataBinding keyed by
 * R.layout.p_name. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of p_name.
 */
public abstract class PNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout reName;

  @NonNull
  public final TextView tvPName2;

  /**
   * The three view references are final and set here once; _localFieldCount sizes the base class's
   * observable slots.
   */
  protected PNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, RelativeLayout reName, TextView tvPName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.reName = reName;
    this.tvPName2 = tvPName2;
  }

  @NonNull
  public static PNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates p_name, taking layout params from root and attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<PNameBinding>inflateInternal(inflater, R.layout.p_name, root, attachToRoot, component);
  }

  @NonNull
  public static PNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until the caller attaches it.
    return ViewDataBinding.<PNameBinding>inflateInternal(inflater, R.layout.p_name, null, false, component);
  }

  public static PNameBinding bind(@NonNull View view) {
    // Binds an existing p_name root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.p_name mapping to a subclass of this class.
    return (PNameBinding)bind(component, view, R.layout.p_name);
  }
}
