/*
 * Gives typed access to the three views of the order_bottom layout: a LinesEditView, a
 * LinearLayout and a RecyclerView. Callers either inflate the layout through an inflate overload
 * or wrap an already inflated view with bind. Every path ends in ViewDataBinding, which builds the
 * concrete binding for R.layout.order_bottom and passes the found views to the protected
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one explicitly.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.LinesEditView;

/**
 * Views of order_bottom.
 */
public abstract class OrderBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinesEditView etReportContent;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final RecyclerView reImg;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks. The three view
   * references are set once here and, being final, never change.
   */
  protected OrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinesEditView etReportContent, LinearLayout layoutUpload, RecyclerView reImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportContent = etReportContent;
    this.layoutUpload = layoutUpload;
    this.reImg = reImg;
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set process-wide and may be null; passing it
    // keeps this result the same as DataBindingUtil's own inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_bottom, using root for layout params and attaching
    // to it only when attachToRoot is true, then returns the binding for that tree.
    return ViewDataBinding.<OrderBottomBinding>inflateInternal(inflater, R.layout.order_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view gets no parent layout params; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<OrderBottomBinding>inflateInternal(inflater, R.layout.order_bottom, null, false, component);
  }

  public static OrderBottomBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of an inflated order_bottom, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrderBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.order_bottom maps to a subclass of this type.
    return (OrderBottomBinding)bind(component, view, R.layout.order_bottom);
  }
}
