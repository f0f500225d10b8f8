/*
 * Declares typed references to the views of activity_setting and the binding of its included
 * bottom_btn_layout2, plus static factories that produce the binding. The inflate overloads
 * inflate the layout themselves, with or without a parent, while bind wraps a view that was
 * already inflated. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that take one. Every field is final and set once by the protected
 * constructor, which a subclass calls with the views it mapped.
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
 * Views of activity_setting. bottomBtn is the binding of an included layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final TextView sbClose;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDeviseSerialNumber;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSettingCache;

  @NonNull
  public final TextView tvSysVersionNumber;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves;
   * ActivitySettingBindingImpl passes 1, for bottomBtn. The view arguments arrive in the order of
   * the fields they fill.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBtnLayout2Binding bottomBtn, TextView sbClose, TextView tvCancellation,
      TextView tvDeviseSerialNumber, TextView tvPhoneModel, TextView tvPrivacyPolicy,
      TextView tvSettingCache, TextView tvSysVersionNumber, TextView tvUserAgreement,
      TextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.sbClose = sbClose;
    this.tvCancellation = tvCancellation;
    this.tvDeviseSerialNumber = tvDeviseSerialNumber;
    this.tvPhoneModel = tvPhoneModel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSettingCache = tvSettingCache;
    this.tvSysVersionNumber = tvSysVersionNumber;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionNumber = tvVersionNumber;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout that view was inflated from. The result is then cast to this
    // type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
