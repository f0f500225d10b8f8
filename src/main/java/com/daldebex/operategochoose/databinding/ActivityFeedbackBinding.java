/*
 * Gives typed, final access to the three bound parts of activity_feedback: the included bottom
 * button binding, a LinesEditView from the app's widget package and a RecyclerView. A subclass
 * supplies them through the protected constructor. The static helpers inflate a new tree or bind
 * an existing one, falling back to DataBindingUtil's default component.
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
import com.daldebex.operategochoose.widget.LinesEditView;

/**
 * Views of activity_feedback. bottomBtn is the binding of an included layout.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom button layout, not a view.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  /**
   * A custom view class from this app's widget package, typed as LinesEditView.
   */
  @NonNull
  public final LinesEditView etFeedback;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The order is bottomBtn, etFeedback, recyclerView; the subclass passes slots 1, 2 and 3 in that
   * order.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBtnLayout2Binding bottomBtn, LinesEditView etFeedback, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etFeedback = etFeedback;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_feedback under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
