/*
 * Exposes the views of type_evacuation: the binding of the included bottom_btn_layout2, a
 * RecyclerView and a TextView. The inflate and bind factories create the binding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. The deprecated overloads call ViewDataBinding with R.layout.type_evacuation. The
 * subclass fills every field once in its constructor from its mapped view array.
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
 * Views of type_evacuation. bottomBtn is the binding of an included layout.
 */
public abstract class TypeEvacuationBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom_btn_layout2, taken from slot 1; the subclass forwards
   * invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  /**
   * RecyclerView with id recyclerView, taken from slot 3.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TextView with id tv_evacuate_nearby, taken from slot 2.
   */
  @NonNull
  public final TextView tvEvacuateNearby;

  /**
   * The subclass passes 1 for _localFieldCount because it tracks bottomBtn as local field 0.
   */
  protected TypeEvacuationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBtnLayout2Binding bottomBtn, RecyclerView recyclerView, TextView tvEvacuateNearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.recyclerView = recyclerView;
    this.tvEvacuateNearby = tvEvacuateNearby;
  }

  @NonNull
  public static TypeEvacuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TypeEvacuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters.
    return ViewDataBinding.<TypeEvacuationBinding>inflateInternal(inflater, R.layout.type_evacuation, root, attachToRoot, component);
  }

  @NonNull
  public static TypeEvacuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TypeEvacuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached layout that has no parent layout parameters.
    return ViewDataBinding.<TypeEvacuationBinding>inflateInternal(inflater, R.layout.type_evacuation, null, false, component);
  }

  public static TypeEvacuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TypeEvacuationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built over view, which must come from
    // type_evacuation.
    return (TypeEvacuationBinding)bind(component, view, R.layout.type_evacuation);
  }
}
