package com.daldebex.operategochoose.app;

import androidx.databinding.ViewDataBinding;

import com.hjq.base.BaseFragment;
import com.daldebex.operategochoose.action.ToastAction;

/**
 * desc   : Fragment 业务基类
 */
public abstract class AppFragment<A extends AppActivity, VB extends ViewDataBinding> extends BaseFragment<A, VB>
        implements ToastAction {
}
