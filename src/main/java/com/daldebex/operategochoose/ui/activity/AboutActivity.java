/*
 * Shows a static about screen from the about_activity layout; both setup hooks are empty, so
 * nothing is bound or loaded.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.AboutActivityBinding;

/**
 *    desc   : 关于界面
 */
public final class AboutActivity extends AppActivity<AboutActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    protected void initView(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }
}
