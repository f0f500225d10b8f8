/*
 * Base fragment that inflates its layout through data binding, or plainly when no binding is
 * produced, and keeps the host activity, root view and binding for subclasses. Once the view
 * exists, onViewCreated runs initView and then initData. onResume tells subclasses whether this is
 * the first resume since the view was last created. onDetach drops every task this fragment posted
 * through HandlerAction before the activity reference is cleared.
 */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;

/**
 * desc   : Fragment 技术基类（懒加载：第一次可见时才初始化控件和数据）
 */
public abstract class BaseFragment<A extends BaseActivity, VB extends ViewDataBinding> extends Fragment
        implements ActivityAction, HandlerAction, ClickAction, BundleAction, KeyboardAction {

    /** Activity 对象 */
    private A mActivity;
    /** 根布局 */
    private View mRootView;
    /** 布局绑定 */
    private VB mBinding;
    /** 是否已初始化 */
    private boolean mLoading;
    private Bundle mSavedInstanceState;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The bound of A erases to BaseActivity, so this cast checks at runtime that the host is a
        // BaseActivity.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        // Removes every runnable posted with this fragment as token on the shared main-thread
        // handler, so none of them runs after detach.
        removeCallbacks();
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resetting here makes the first onResume after a new view report first = true again.
        mLoading = false;
        mSavedInstanceState = savedInstanceState;
        // With no layout id no view is returned, so onViewCreated is never called and initView and
        // initData do not run.
        if (getLayoutId() <= 0) {
            return null;
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // When binding yields null, the same layout is inflated plainly and mBinding holds null,
        // so getMBinding() returns null for such layouts.
        mRootView = mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a page the pager makes is set up at once (its map view too), so that it can be torn down even if never shown
        initView(mSavedInstanceState);
        // initData runs after initView, so data loading can rely on views already being set up.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mLoading stays true for later resumes of the same view, so only the first one passes
        // true.
        if (!mLoading) {
            mLoading = true;
            onFragmentResume(true);
            return;
        }
        onFragmentResume(false);
    }

    /**
     * Fragment 可见回调
     *
     * @param first 是否首次调用
     */
    protected void onFragmentResume(boolean first) {}

    /**
     * 获取绑定的 Activity
     */
    public A getAttachActivity() {
        return mActivity;
    }

    public VB getMBinding() {
        return mBinding;
    }

    @Override
    public <V extends View> V findViewById(int id) {
        // Only valid between onCreateView and onDestroyView, while mRootView is set.
        return mRootView.findViewById(id);
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        // BundleAction's getters therefore read the fragment arguments, and they fall back to 0 or
        // null when no arguments were set.
        return getArguments();
    }

    /**
     * 获取布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();
}
