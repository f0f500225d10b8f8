/*
 * Declares the typed view fields of the update-log details layout and the static ways to get a
 * binding for it. The inflate overloads without a component forward to the ones that take
 * DataBindingUtil.getDefaultComponent(), and those inflate R.layout.activity_update_log_details
 * through inflateInternal. bind wraps a view that was already inflated from that layout. The
 * concrete subclass fills the three final fields once, in its constructor.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.BrowserView;

public abstract class ActivityUpdateLogDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvLogTitle;

  @NonNull
  public final BrowserView webView;

  /**
   * _localFieldCount is the number of observed local fields the subclass watches; for this layout
   * the subclass passes 0.
   */
  protected ActivityUpdateLogDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar topBar, AppCompatTextView tvLogTitle, BrowserView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvLogTitle = tvLogTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUpdateLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated tree is added to root;
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityUpdateLogDetailsBinding>inflateInternal(inflater, R.layout.activity_update_log_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root's layout parameters are not resolved against a
    // container; the caller attaches the view itself.
    return ViewDataBinding.<ActivityUpdateLogDetailsBinding>inflateInternal(inflater, R.layout.activity_update_log_details, null, false, component);
  }

  public static ActivityUpdateLogDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateLogDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast holds
    // because that id maps to this type.
    return (ActivityUpdateLogDetailsBinding)bind(component, view, R.layout.activity_update_log_details);
  }
}
