/*
 * Exposes the three text views of the all-unlock layout, tvAllLock, tvAllUnlock and tvRegionName,
 * as typed final fields. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.activity_all_unlock. The subclass that finds the views hands them to the protected
 * constructor, which stores each once.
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
 * Views of activity_all_unlock.
 */
public abstract class ActivityAllUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllLock;

  @NonNull
  public final TextView tvAllUnlock;

  @NonNull
  public final TextView tvRegionName;

  /**
   * Arguments follow the field names alphabetically, so tvAllLock must come first even though its
   * slot in the view table is 3.
   */
  protected ActivityAllUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllLock, TextView tvAllUnlock, TextView tvRegionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllLock = tvAllLock;
    this.tvAllUnlock = tvAllUnlock;
    this.tvRegionName = tvRegionName;
  }

  @NonNull
  public static ActivityAllUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAllUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityAllUnlockBinding>inflateInternal(inflater, R.layout.activity_all_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAllUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllUnlockBinding>inflateInternal(inflater, R.layout.activity_all_unlock, null, false, component);
  }

  public static ActivityAllUnlockBinding bind(@NonNull View view) {
    // Binds an existing activity_all_unlock tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAllUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding chosen for this layout id.
    return (ActivityAllUnlockBinding)bind(component, view, R.layout.activity_all_unlock);
  }
}
