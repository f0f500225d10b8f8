/*
 * Binds the activity_basic_map layout through its generated binding type and sets nothing else up,
 * because initView and initData are both empty.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityBasicMapBinding;

public class BasicMapActivity extends AppActivity<ActivityBasicMapBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
