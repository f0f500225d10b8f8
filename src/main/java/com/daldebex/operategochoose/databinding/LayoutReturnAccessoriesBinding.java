/*
 * Holds typed references to the four views of layout_return_accessories and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component pass the default binding component to their
 * deprecated twins. Those twins call inflateInternal, or the base class bind, with
 * R.layout.layout_return_accessories. A subclass supplies the views through the protected
 * constructor, so the fields are fixed once construction ends.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of layout_return_accessories.
 */
public abstract class LayoutReturnAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final CheckBox tvSelectAll;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount goes to the base class, which sizes its observer slots by it; the subclass
   * passes zero.
   */
  protected LayoutReturnAccessoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlReturn, TextView tvReturn, CheckBox tvSelectAll,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlReturn = rlReturn;
    this.tvReturn = tvReturn;
    this.tvSelectAll = tvSelectAll;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutReturnAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; with attachToRoot false the new
    // view takes layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutReturnAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and wraps the result in the binding created for that
    // layout.
    return ViewDataBinding.<LayoutReturnAccessoriesBinding>inflateInternal(inflater, R.layout.layout_return_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReturnAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutReturnAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<LayoutReturnAccessoriesBinding>inflateInternal(inflater, R.layout.layout_return_accessories, null, false, component);
  }

  public static LayoutReturnAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutReturnAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it, so view must be the root of this
    // layout.
    return (LayoutReturnAccessoriesBinding)bind(component, view, R.layout.layout_return_accessories);
  }
}
