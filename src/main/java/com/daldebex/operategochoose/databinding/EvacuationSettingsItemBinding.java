/*
 * Exposes the views of the evacuation_settings_item layout as public final fields, set once by the
 * protected constructor. It also provides static factories that inflate the layout or wrap a view
 * already inflated from it. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass R.layout.evacuation_settings_item to ViewDataBinding.inflateInternal or bind,
 * which return the concrete subclass.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of evacuation_settings_item.
 */
public abstract class EvacuationSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liLayout;

  @NonNull
  public final LinearLayout slideItemView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEvacuationFrequency;

  @NonNull
  public final TextView tvNumberOfVehicles;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTypeOfEvacuation;

  /**
   * The subclass passes views it has located by slot; the parameter order here must match the
   * order of the casts in its constructor. The subclass passes 0 for _localFieldCount, so no
   * fields are observed.
   */
  protected EvacuationSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout liLayout, LinearLayout slideItemView, TextView tvDelete,
      TextView tvEdit, TextView tvEvacuationFrequency, TextView tvNumberOfVehicles, TextView tvSite,
      TextView tvTypeOfEvacuation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liLayout = liLayout;
    this.slideItemView = slideItemView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEvacuationFrequency = tvEvacuationFrequency;
    this.tvNumberOfVehicles = tvNumberOfVehicles;
    this.tvSite = tvSite;
    this.tvTypeOfEvacuation = tvTypeOfEvacuation;
  }

  @NonNull
  public static EvacuationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a DataBindingComponent installed through
    // DataBindingUtil also reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EvacuationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root gives the new view its layout params and receives it as a
    // child only when attachToRoot is true.
    return ViewDataBinding.<EvacuationSettingsItemBinding>inflateInternal(inflater, R.layout.evacuation_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvacuationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EvacuationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<EvacuationSettingsItemBinding>inflateInternal(inflater, R.layout.evacuation_settings_item, null, false, component);
  }

  public static EvacuationSettingsItemBinding bind(@NonNull View view) {
    // For views inflated without this class, such as an adapter's item view, to gain typed access
    // to their children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EvacuationSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup creates for the view; the result is
    // cast to this type.
    return (EvacuationSettingsItemBinding)bind(component, view, R.layout.evacuation_settings_item);
  }
}
