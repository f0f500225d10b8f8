/*
 * Gives typed access to the image_preview_activity layout, whose only bound view is a RecyclerView
 * for the preview list. The static inflate and bind methods pass R.layout.image_preview_activity
 * to the library's inflateInternal or bind and return this abstract type. The overloads without a
 * component argument fetch DataBindingUtil's default component first. The subclass finds the list
 * in the inflated tree and hands it to the protected constructor, which keeps it in a final field.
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

/**
 * Views of image_preview_activity.
 */
public abstract class ImagePreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImagePreviewList;

  /**
   * The list arrives already resolved by the subclass and is stored unchanged.
   */
  protected ImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImagePreviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImagePreviewList = rvImagePreviewList;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false the caller attaches it
    // later.
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.image_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.image_preview_activity, null, false, component);
  }

  public static ImagePreviewActivityBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImagePreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from image_preview_activity.
    return (ImagePreviewActivityBinding)bind(component, view, R.layout.image_preview_activity);
  }
}
