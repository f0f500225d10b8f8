/*
 * Shows the my-order page layout beneath a title bar; its factory stores a type string in the
 * fragment arguments.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.MyOrderFragmentBinding;

/**
 * desc  : 我的订单页面
 *
 */
public final class MyOrderFragment extends TitleBarFragment<AppActivity, MyOrderFragmentBinding> {

    @DebugLog
    public static MyOrderFragment newInstance(String type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        // Stored under "home_type" in the arguments Bundle, which the framework keeps when it
        // recreates the fragment.
        bundle.putString("home_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_order_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
