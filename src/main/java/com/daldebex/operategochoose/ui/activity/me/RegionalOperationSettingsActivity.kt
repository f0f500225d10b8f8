/*
 * Loads the operating settings of the franchise area cached by CacheUtils, shows the operation
 * state on a switch with the last update time, and sends the edited settings back on a confirmed
 * submit. The GET response fills dataBean and id. The switch then edits dataBean's region config
 * in memory, and the PUT sends that same config object. Until the GET succeeds, both the switch
 * listener and the submit return early. After a successful PUT the screen closes.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.widget.view.SwitchButton
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityRegionalOperationSettingsBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.OperationalStatusApi
import com.daldebex.operategochoose.http.request.UpdateOperationalApi
import com.daldebex.operategochoose.http.response.OperationalStatusBean
import com.daldebex.operategochoose.ui.dialog.TipsDialog
import com.daldebex.operategochoose.utils.CacheUtils
import java.util.Objects

/**
 *    desc   : 区域运营设置
 */
class RegionalOperationSettingsActivity : AppActivity<ActivityRegionalOperationSettingsBinding>(),
    SwitchButton.OnCheckedChangeListener {
    /**
     * Set to mBinding in initView, which runs before any click or network callback uses it.
     */
    lateinit var binding: ActivityRegionalOperationSettingsBinding
    /**
     * Assigned only in the GET success callback, so every reader first checks isInitialized.
     */
    lateinit var dataBean: OperationalStatusBean
    /**
     * Record id from the GET response. The PUT sends it back with the area id to name the record
     * to update.
     */
    var id = 0

    @SingleClick
    override fun onClick(view: View) {
        // Submitting always goes through a confirmation dialog. Only its confirm button sends the
        // PUT, and cancel does nothing.
        if (view == binding.btnCommit) {
            TipsDialog.Builder(this)
                .setTitle("提示")
                .setContent("请确认所有设置项无误后再提交")
                .setRightText("确认提交")
                .setLiftText(getString(R.string.common_cancel))
                .setListener(object : TipsDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        getUpdateBattery()
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                })
                .show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_regional_operation_settings
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding
        setOnClickListener(R.id.btn_commit)
        binding?.apply {
            sbCycling.setOnCheckedChangeListener(this@RegionalOperationSettingsActivity)
            sbCycling.setColor(
                0xFFFFC022.toInt(), 0xFFFFC022.toInt(),
                0xFFE5E5E5.toInt(), 0xFFE5E5E5.toInt()
            )
        }
    }

    override fun initData() {
        getBatteryByArea()
    }

    //获取区域运营状态
    private fun getBatteryByArea() {
        EasyHttp.get(this)
            .api(
                OperationalStatusApi().setFranchiseAreaId(
                    CacheUtils.getFranchiseeAreaId()
                )
            )
            .request(object : DialogCallback<HttpData<OperationalStatusBean>>(this) {

                override fun onSucceed(result: HttpData<OperationalStatusBean>) {
                    id = result.data.id
                    dataBean = result.data
                    // The state arrives as a string. Only "true" or "1" turns the switch on, and
                    // any other value, such as "false" or "0", leaves it off.
                    binding?.sbCycling?.isChecked =
                        (dataBean.getRegionOperationConfigReturn().getOperationState() == "true") ||
                            (dataBean.getRegionOperationConfigReturn().getOperationState() == "1")
                    // The update note is written only when the server sends a non-empty time.
                    // Otherwise the text view keeps what the layout gave it.
                    if (!TextUtils.isEmpty(dataBean.getUpdateTime())) {
                        binding?.tvUpdateTime?.text = "注：更新于" + dataBean.getUpdateTime()
                    }
                }
            })
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        if (!::dataBean.isInitialized) return
        // Writes the switch position back as the text "true" or "false". A state loaded as "1" and
        // toggled off and on is therefore sent as "true".
        dataBean.getRegionOperationConfigReturn().setOperationState("${checked}")
    }

    //区域运营状态设置
    fun getUpdateBattery() {
        // Submitting before the GET has filled dataBean sends nothing.
        if (!::dataBean.isInitialized) return
        EasyHttp.put(this)
            .api(
                UpdateOperationalApi().setId(id).setFanchiseAreaId(
                    CacheUtils.getFranchiseeAreaId()
                ).setReplaceBatteryConfig(dataBean.getRegionOperationConfigReturn())
            )
            .request(object : DialogCallback<HttpData<Objects>>(this) {

                // The screen closes only on success. A failed request leaves it open with the
                // edits kept, so the user can submit again.
                override fun onSucceed(data: HttpData<Objects>) {
                    toast("设置成功")
                    finish()
                }
            })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegionalOperationSettingsActivity::class.java))
        }
    }
}
