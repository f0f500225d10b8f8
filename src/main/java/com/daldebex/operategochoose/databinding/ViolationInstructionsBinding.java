/*
 * Exposes the views of the violation_instructions layout as public final fields and supplies
 * static factories that inflate that layout or bind a view already inflated from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to deprecated ones, which end
 * in inflateInternal or bind with R.layout.violation_instructions. When violation_details includes
 * this layout, an instance of this type is created for the include and reached through that
 * binding's imgInfo field.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.LinesEditView;

/**
 * Views of violation_instructions.
 */
public abstract class ViolationInstructionsBinding extends ViewDataBinding {
  /**
   * Typed as the project's LinesEditView, so the layout must declare that class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final LinesEditView etReportContent;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final TextView imgMust;

  @NonNull
  public final ImageView insideCancel;

  @NonNull
  public final ImageView insideCancel2;

  @NonNull
  public final ImageView insideCancel3;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvUploadImage;

  /**
   * The twelve views arrive in alphabetical field order, and several share ImageView or TextView,
   * so swapped arguments compile but fill the wrong fields.
   */
  protected ViolationInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinesEditView etReportContent, ImageView img01, ImageView img02, ImageView img03,
      TextView imgMust, ImageView insideCancel, ImageView insideCancel2, ImageView insideCancel3,
      TextView tv01, TextView tv02, TextView tv03, TextView tvUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportContent = etReportContent;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgMust = imgMust;
    this.insideCancel = insideCancel;
    this.insideCancel2 = insideCancel2;
    this.insideCancel3 = insideCancel3;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvUploadImage = tvUploadImage;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ViolationInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViolationInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding the library creates.
    return ViewDataBinding.<ViolationInstructionsBinding>inflateInternal(inflater, R.layout.violation_instructions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  public static ViolationInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViolationInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViolationInstructionsBinding>inflateInternal(inflater, R.layout.violation_instructions, null, false, component);
  }

  /**
   * Attaches to an already inflated violation_instructions root instead of inflating another copy.
   */
  public static ViolationInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViolationInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of violation_instructions, the layout that the lookup
    // is keyed by.
    return (ViolationInstructionsBinding)bind(component, view, R.layout.violation_instructions);
  }
}
