/*
 * Declares the typed fields of the usage-record layout and the static ways to inflate or bind it.
 * Two fields, bottomBtn and rlReturn, are bindings of included layouts rather than views, so their
 * child views are reached through them. The inflate overloads without a component forward to those
 * with DataBindingUtil.getDefaultComponent(), which call inflateInternal with
 * R.layout.activity_usage_record. bind wraps an already inflated view of that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.daldebex.operategochoose.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUsageRecordBinding extends ViewDataBinding {
  /**
   * A binding of an included layout, not a View; its own fields expose the views inside that
   * layout.
   */
  @NonNull
  public final BottomBtnLayout2Binding bottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also an included-layout binding; the concrete subclass forwards invalidation, lifecycle owner
   * and binding passes to it along with bottomBtn.
   */
  @NonNull
  public final LayoutReturnAccessoriesBinding rlReturn;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTipsNone;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass views in this
   * order for each to land in the right field.
   */
  protected ActivityUsageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBtnLayout2Binding bottomBtn, RecyclerView recyclerView,
      LayoutReturnAccessoriesBinding rlReturn, SmartRefreshLayout rlStatusRefresh, TitleBar titleBar,
      AppCompatTextView tvTipsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.recyclerView = recyclerView;
    this.rlReturn = rlReturn;
    this.rlStatusRefresh = rlStatusRefresh;
    this.titleBar = titleBar;
    this.tvTipsNone = tvTipsNone;
  }

  @NonNull
  public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityUsageRecordBinding>inflateInternal(inflater, R.layout.activity_usage_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the returned root is not attached anywhere, and its layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<ActivityUsageRecordBinding>inflateInternal(inflater, R.layout.activity_usage_record, null, false, component);
  }

  public static ActivityUsageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds; the cast holds because that id
    // maps to this type.
    return (ActivityUsageRecordBinding)bind(component, view, R.layout.activity_usage_record);
  }
}
