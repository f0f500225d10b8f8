/*
 * An activity that only sets the copy_activity layout. Its view and data setup methods are empty,
 * so it shows whatever that layout contains and has no logic of its own.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.CopyActivityBinding;

public final class CopyActivity extends AppActivity<CopyActivityBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.copy_activity;
    }



    @Override
    protected void initView( Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    
}
