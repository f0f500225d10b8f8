/*
 * Exposes the btnLayout container and tvCommit text view of the bottom_btn_layout2 layout as
 * final, non-null fields. Static factories inflate bottom_btn_layout2 or bind a tree already
 * inflated from it. Each factory reaches ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component when the caller gives none. The protected constructor just
 * stores the views a concrete subclass supplies.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public abstract class BottomBtnLayout2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatTextView tvCommit;

  protected BottomBtnLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, AppCompatTextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.tvCommit = tvCommit;
  }

  /**
   * attachToRoot only has an effect when root is non-null; then the inflated tree becomes a child
   * of root.
   */
  @NonNull
  public static BottomBtnLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBtnLayout2Binding>inflateInternal(inflater, R.layout.bottom_btn_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBtnLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root where it is needed.
    return ViewDataBinding.<BottomBtnLayout2Binding>inflateInternal(inflater, R.layout.bottom_btn_layout2, null, false, component);
  }

  public static BottomBtnLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBtnLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; view should be the root of a bottom_btn_layout2 tree, and the cast narrows
    // the result to this type.
    return (BottomBtnLayout2Binding)bind(component, view, R.layout.bottom_btn_layout2);
  }
}
