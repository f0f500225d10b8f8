/*
 * Shows the activity_data_interpretation layout and does nothing else, since initView and initData
 * bind no views and load no data.
 */
package com.daldebex.operategochoose.ui.activity.money;

import android.os.Bundle;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;

public class DataInterpretationActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_interpretation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
