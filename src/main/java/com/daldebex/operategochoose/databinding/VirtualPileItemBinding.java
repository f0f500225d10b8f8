/*
 * Declares the virtual_pile_item binding with three text views, tvNumber, tvEdit and tvDelete,
 * filled once by the subclass through the protected constructor. Static inflate overloads create
 * the views from R.layout.virtual_pile_item, and bind overloads wrap a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated one that does the work.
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

import com.daldebex.operategochoose.R;

/**
 * Views of virtual_pile_item.
 */
public abstract class VirtualPileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNumber;

  /**
   * The parameters are in field-name order, so a subclass must pass each view to its own field
   * rather than follow its slot numbers.
   */
  protected VirtualPileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEdit, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static VirtualPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VirtualPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualPileItemBinding>inflateInternal(inflater, R.layout.virtual_pile_item, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualPileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VirtualPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and layout params on its
    // root element are not applied.
    return ViewDataBinding.<VirtualPileItemBinding>inflateInternal(inflater, R.layout.virtual_pile_item, null, false, component);
  }

  public static VirtualPileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VirtualPileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view must be the root of a virtual_pile_item layout.
    return (VirtualPileItemBinding)bind(component, view, R.layout.virtual_pile_item);
  }
}
