/*
 * Holds typed references to the title bar and two text views of activity_ticket_msg and offers
 * static factories that inflate that layout or bind an already inflated view. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which ask
 * ViewDataBinding to build the binding for R.layout.activity_ticket_msg. The fields are final and
 * set once by the protected constructor.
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

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;

/**
 * Views of activity_ticket_msg.
 */
public abstract class ActivityTicketMsgBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order differs from slot order: the subclass passes slot 3 as tvContent and slot 2 as
   * tvTime.
   */
  protected ActivityTicketMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar toolbar, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketMsgBinding>inflateInternal(inflater, R.layout.activity_ticket_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketMsgBinding>inflateInternal(inflater, R.layout.activity_ticket_msg, null, false, component);
  }

  public static ActivityTicketMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTicketMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view should come from activity_ticket_msg.
    return (ActivityTicketMsgBinding)bind(component, view, R.layout.activity_ticket_msg);
  }
}
