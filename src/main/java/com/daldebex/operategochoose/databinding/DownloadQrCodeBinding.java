/*
 * Exposes the views of the download_qr_code layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload hands R.layout.download_qr_code to ViewDataBinding.inflateInternal or
 * bind, and the concrete subclass then fills the fields through the protected constructor.
 * bottomBtn is itself a binding, so callers reach the included layout's views through it rather
 * than through a view field here.
 */
package com.daldebex.operategochoose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Views of download_qr_code. bottomBtn is the binding of an included layout.
 */
public abstract class DownloadQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final TextView etVehicleNumber;

  @NonNull
  public final LinearLayout liScanNum;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvBtn3;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observed slots the base class allocates; the subclass passes 1, for bottomBtn.
   */
  protected DownloadQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBtnLayout2Binding bottomBtn, TextView etVehicleNumber, LinearLayout liScanNum,
      AppCompatTextView tvBtn, AppCompatTextView tvBtn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etVehicleNumber = etVehicleNumber;
    this.liScanNum = liScanNum;
    this.tvBtn = tvBtn;
    this.tvBtn3 = tvBtn3;
  }

  @NonNull
  public static DownloadQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent installed through DataBindingUtil
    // applies to this binding too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DownloadQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the new root view, and the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<DownloadQrCodeBinding>inflateInternal(inflater, R.layout.download_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DownloadQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<DownloadQrCodeBinding>inflateInternal(inflater, R.layout.download_qr_code, null, false, component);
  }

  public static DownloadQrCodeBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from download_qr_code some other way, for example by
    // an adapter or a parent layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DownloadQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // back to this type.
    return (DownloadQrCodeBinding)bind(component, view, R.layout.download_qr_code);
  }
}
