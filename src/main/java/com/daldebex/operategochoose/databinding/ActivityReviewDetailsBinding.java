/*
 * Declares the handles of the review-details layout, which nests three other bindings: a bottom
 * button bar, a type section and the whole review-details-2 layout. The other fields point at
 * TextViews, an ImageView, a LinearLayout, a TitleBar and a LinesEditView in this layout, and each
 * is set once by the protected constructor. The inflate and bind overloads default to
 * DataBindingUtil's component when none is given.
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

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.LinesEditView;

public abstract class ActivityReviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BottomBtnLayoutBinding bottomBtn;

  /**
   * cancelTime, canceller and the other names shared with the nested layout are separate fields
   * from the ones inside reviewDetails2; those are reached through reviewDetails2.
   */
  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView canceller;

  @NonNull
  public final LinesEditView etReportContent;

  @NonNull
  public final ImageView imgSite;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final TextView orderGrabTime;

  /**
   * A full ActivityReviewDetails2Binding nested as an include; its own fields and root are reached
   * through this reference.
   */
  @NonNull
  public final ActivityReviewDetails2Binding reviewDetails2;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCanceller;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumbering;

  @NonNull
  public final TextView tvOrderGrabTime;

  @NonNull
  public final ReviewDetailsTypeBinding typeView;

  /**
   * Stores seventeen references, three of them nested bindings, after the base constructor has set
   * up _localFieldCount observed slots.
   */
  protected ActivityReviewDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtnLayoutBinding bottomBtn, TextView cancelTime, TextView canceller,
      LinesEditView etReportContent, ImageView imgSite, LinearLayout layoutNum, TextView location,
      TextView numbering, TextView orderGrabTime, ActivityReviewDetails2Binding reviewDetails2,
      TitleBar topBar, TextView tvCancelTime, TextView tvCanceller, TextView tvLocation,
      TextView tvNumbering, TextView tvOrderGrabTime, ReviewDetailsTypeBinding typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.cancelTime = cancelTime;
    this.canceller = canceller;
    this.etReportContent = etReportContent;
    this.imgSite = imgSite;
    this.layoutNum = layoutNum;
    this.location = location;
    this.numbering = numbering;
    this.orderGrabTime = orderGrabTime;
    this.reviewDetails2 = reviewDetails2;
    this.topBar = topBar;
    this.tvCancelTime = tvCancelTime;
    this.tvCanceller = tvCanceller;
    this.tvLocation = tvLocation;
    this.tvNumbering = tvNumbering;
    this.tvOrderGrabTime = tvOrderGrabTime;
    this.typeView = typeView;
  }

  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_review_details and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_review_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_review_details, null, false, component);
  }

  public static ActivityReviewDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewDetailsBinding)bind(component, view, R.layout.activity_review_details);
  }
}
