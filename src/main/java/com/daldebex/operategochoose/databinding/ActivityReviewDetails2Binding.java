/*
 * Declares the handles for the review-details-2 layout, a root LinearLayout and six TextViews,
 * each fixed once by the protected constructor. The inflate overloads and bind mirror one another,
 * with the versions that take no component passing DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class ActivityReviewDetails2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView canceller;

  @NonNull
  public final TextView orderGrabTime;

  /**
   * The layout's root container; the concrete subclass fills it from slot 0 rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout reviewDetails2;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCanceller;

  /**
   * Subclasses pass the resolved views here, and each argument is stored unchanged in the field of
   * the same position.
   */
  protected ActivityReviewDetails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTime, TextView canceller, TextView orderGrabTime,
      LinearLayout reviewDetails2, TextView tvApprovalStatus, TextView tvCancelTime,
      TextView tvCanceller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTime = cancelTime;
    this.canceller = canceller;
    this.orderGrabTime = orderGrabTime;
    this.reviewDetails2 = reviewDetails2;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvCancelTime = tvCancelTime;
    this.tvCanceller = tvCanceller;
  }

  @NonNull
  public static ActivityReviewDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_review_details2 into root and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityReviewDetails2Binding>inflateInternal(inflater, R.layout.activity_review_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityReviewDetails2Binding>inflateInternal(inflater, R.layout.activity_review_details2, null, false, component);
  }

  public static ActivityReviewDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (ActivityReviewDetails2Binding)bind(component, view, R.layout.activity_review_details2);
  }
}
