/*
 * Exposes the views of me_fragment as final fields, among them three RecyclerViews and the binding
 * of an included layout, and provides static factories for it. The factories without a component
 * delegate to deprecated overloads with the default component. Those overloads call
 * inflateInternal or the base bind with R.layout.me_fragment. A subclass locates the views and
 * passes them in through the protected constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;

/**
 * Views of me_fragment. layoutMe2 is the binding of an included layout.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMeHead;

  @NonNull
  public final LinearLayout layoutLabel;

  /**
   * The included views are read through this binding's own fields, not through this class.
   */
  @NonNull
  public final LayoutMe1Binding layoutMe2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RecyclerView recyclerview3;

  @NonNull
  public final TextView tvMeAreas;

  @NonNull
  public final TextView tvMeName;

  /**
   * Parameters follow field names alphabetically, which differs from the slot order the subclass
   * reads them in.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMeHead, LinearLayout layoutLabel, LayoutMe1Binding layoutMe2,
      RecyclerView recyclerview, RecyclerView recyclerview2, RecyclerView recyclerview3,
      TextView tvMeAreas, TextView tvMeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMeHead = imgMeHead;
    this.layoutLabel = layoutLabel;
    this.layoutMe2 = layoutMe2;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.tvMeAreas = tvMeAreas;
    this.tvMeName = tvMeName;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached root view.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a me_fragment inflation.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
