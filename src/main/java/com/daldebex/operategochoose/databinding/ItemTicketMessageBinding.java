/*
 * Holds typed references to the four id-bearing views of the item_ticket_message layout and offers
 * static factories that either inflate that layout or attach to an already inflated root. Every
 * factory ends in ViewDataBinding, which picks the concrete subclass for
 * R.layout.item_ticket_message. Callers therefore get a binding whose view fields are set once, in
 * the constructor, and never reassigned.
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
 * Views of item_ticket_message.
 */
public abstract class ItemTicketMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled only by the constructor, which must receive a non-null
   * view for the matching id.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Declared as a plain View, unlike the other fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View tvRead;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters follow field-name order, not their order in the layout, and a subclass
   * must pass its views in exactly this order.
   */
  protected ItemTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvOrderType, View tvRead, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOrderType = tvOrderType;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketMessageBinding>inflateInternal(inflater, R.layout.item_ticket_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketMessageBinding>inflateInternal(inflater, R.layout.item_ticket_message, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_ticket_message layout; the result of the lookup
   * is cast to this type.
   */
  public static ItemTicketMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTicketMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketMessageBinding)bind(component, view, R.layout.item_ticket_message);
  }
}
