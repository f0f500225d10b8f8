/*
 * Shows a screen of three operation-settings rows through data binding. initView takes the base
 * class binding, then gives it a BindingEntity holding the three row labels and a SettingsOnClick
 * handler. Each handler method opens a different settings activity.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.content.Context
import android.os.Bundle
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityOperationSettingsBinding
import com.daldebex.operategochoose.http.response.BindingEntity

class OperationSettingsActivity :AppActivity<ActivityOperationSettingsBinding>() {


    /**
     * Assigned only in initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsBinding: ActivityOperationSettingsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_operation_settings
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

       settingsBinding = mBinding
       settingsBinding.bindingEntity = BindingEntity("换电参数设置","久置参数设置","地区运营设置")
       // The handler keeps the activity as its Context, and each start call below launches from
       // it.
       settingsBinding.onClick = SettingsOnClick(getActivity())
    }


    /**
     * 设置列表各行的点击事件
     */
    class SettingsOnClick(context: Context){

        private val context = context

        @SingleClick
        fun oneClick(){
            PowerSettingActivity.start(context)
        }


        @SingleClick
        fun twoClick(){
            LongStaySettingsActivity.start(context)
        }


        @SingleClick
        fun threeClick(){
            RegionalOperationSettingsActivity.start(context)
        }
    }


}
