/*
 * The screen loads the battery-replacement settings for the cached franchise area, lets the user
 * edit them, and sends them back. initData calls getBatteryByArea, which stores the record id and
 * the settings object in dataBean, then binds both to the layout. Each numeric dialog and each
 * switch writes a string into the shared dataBean and rebinds it. Any edit made before the load
 * succeeds is ignored because dataBean is checked with isInitialized. Commit asks for
 * confirmation, then PUTs dataBean with the stored id and closes the screen on success.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.widget.view.SwitchButton
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityPowerSettingBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.BatteryByAreaApi
import com.daldebex.operategochoose.http.request.UpdateBatteryApi
import com.daldebex.operategochoose.http.response.BatteryByAreaBean
import com.daldebex.operategochoose.http.response.ReplaceBatteryConfigReturn
import com.daldebex.operategochoose.ui.dialog.InputDialog
import com.daldebex.operategochoose.ui.dialog.TipsDialog
import com.daldebex.operategochoose.utils.CacheUtils

import java.util.Objects

class PowerSettingActivity : AppActivity<ActivityPowerSettingBinding?>(), SwitchButton.OnCheckedChangeListener {
    /**
     * The one mutable settings object that every edit changes and the update sends; it is assigned
     * only when the load succeeds.
     */
    lateinit var dataBean: ReplaceBatteryConfigReturn
    lateinit var binding: ActivityPowerSettingBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_power_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding!!
        // All three switches share this activity as their listener, and onCheckedChanged tells
        // them apart by reference identity.
        binding.sbChangePower.setOnCheckedChangeListener(this)
        binding.sbExamine.setOnCheckedChangeListener(this)
        binding.sbCycling.setOnCheckedChangeListener(this)
        setOnClickListener(
            binding.btnCommit,
            binding.tvSystemPower,
            binding.tvNoCycling,
            binding.tvManualExchange,
            binding.tvSystemAudit
        )

        // These literals exceed Int.MAX_VALUE, so Kotlin types them as Long; toInt() keeps the
        // same 32 bits as a negative Int.
        binding.sbChangePower.setColor(
            0xFFFFC022.toInt(),
            0xFFFFC022.toInt(),
            0xFFE5E5E5.toInt(),
            0xFFE5E5E5.toInt()
        )
        binding.sbExamine.setColor(
            0xFFFFC022.toInt(),
            0xFFFFC022.toInt(),
            0xFFE5E5E5.toInt(),
            0xFFE5E5E5.toInt()
        )
        binding.sbCycling.setColor(
            0xFFFFC022.toInt(),
            0xFFFFC022.toInt(),
            0xFFE5E5E5.toInt(),
            0xFFE5E5E5.toInt()
        )
    }

    override fun initData() {
        getBatteryByArea()
    }

    @SingleClick
    override fun onClick(view: View) {
        // Views are compared by reference, so only the exact bound instances match.
        if (view === binding.btnCommit) {
            TipsDialog.Builder(this)
                .setTitle("提示")
                .setContent("请确认所有设置项无误后再提交")
                .setRightText("确认提交")
                .setLiftText(getString(R.string.common_cancel))
                .setListener(object : TipsDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        // The update request is sent only from the dialog's confirm button.
                        getUpdateBattery()
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                }).show()
        } else if (view === binding.tvSystemPower) {
            // The type code picks the field that onConfirm writes: 1 lowPowerReplace, 2
            // lowPowerNoRide, 3 manualReplaceBattery, 4 systemAuditBattery.
            setInput(1)
        } else if (view === binding.tvNoCycling) {
            setInput(2)
        } else if (view === binding.tvManualExchange) {
            setInput(3)
        } else if (view === binding.tvSystemAudit) {
            setInput(4)
        }
    }

    private fun setInput(type: Int) {
        InputDialog.Builder(activity)
            .setHint(if (type == 1 || type == 2) "请输入1~99的数字" else "请输入1~100的数字")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setCancelable(false)
            .setListener(object : InputDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog, content: String) {
                    // Empty input, or input given before the settings have loaded, is dropped
                    // without a message.
                    if (content == "" || !this@PowerSettingActivity::dataBean.isInitialized) return
                    // Input that does not parse, including numbers too large for Int such as
                    // "99999999999", becomes Int.MAX_VALUE. It then fails the upper-bound check
                    // below and shows the over-limit toast.
                    val num = content.toIntOrNull() ?: Int.MAX_VALUE
                    if (num <= 0) {
                        toast("设置时间不能太小哦~")
                        return
                    }
                    // Types 1 and 2 accept 1 to 99, and types 3 and 4 accept 1 to 100. For
                    // example, 100 is rejected for type 1 but accepted for type 3.
                    if (type == 1 || type == 2) {
                        if (num > 99) {
                            toast("输入不能超过99哦~")
                            return
                        }
                    } else {
                        if (num > 100) {
                            toast("输入不能超过100哦~")
                            return
                        }
                    }
                    when (type) {
                        1 -> {
                            // The raw typed string is stored, not num, so "05" passes validation
                            // as 5 but is saved as "05".
                            dataBean.lowPowerReplace = content
                            // Assigning the binding variable again pushes the changed field to the
                            // layout.
                            binding.bindingBean = dataBean
                        }
                        2 -> {
                            dataBean.lowPowerNoRide = content
                            binding.bindingBean = dataBean
                        }
                        3 -> {
                            dataBean.manualReplaceBattery = content
                            binding.bindingBean = dataBean
                        }
                        4 -> {
                            dataBean.systemAuditBattery = content
                            binding.bindingBean = dataBean
                        }
                        else -> {}
                    }
                }

                override fun onCancel(dialog: BaseDialog) {}
            }).show()
    }

    /**
     * Server id of the settings record, copied from the load response and sent back with the
     * update; it stays 0 until the load succeeds.
     */
    var id = 0

    fun getUpdateBattery() {
        // Without loaded settings there is nothing to send, so the request is skipped.
        if (!::dataBean.isInitialized) return
        EasyHttp.put(this)
            .api(
                UpdateBatteryApi()
                    .setId(id)
                    .setFanchiseAreaId(CacheUtils.getFranchiseeAreaId())
                    .setReplaceBatteryConfig(dataBean)
            )
            .request(object : DialogCallback<HttpData<Objects>>(this) {
                // On success the screen closes, so a new visit reloads the settings from the
                // server.
                override fun onSucceed(data: HttpData<Objects>) {
                    toast("设置成功")
                    finish()
                }
            })
    }

    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        if (!::dataBean.isInitialized) return
        if (button === binding.sbChangePower) {
            // Switch states are stored as the strings "true" or "false", matching the string-typed
            // fields of the settings object.
            dataBean.manualReplaceBatteryAble = isChecked.toString()
            binding.bindingBean = dataBean
        } else if (button === binding.sbExamine) {
            dataBean.systemAuditBatteryOam = isChecked.toString()
            binding.bindingBean = dataBean
        } else if (button === binding.sbCycling) {
            dataBean.maintainRentAble = isChecked.toString()
            binding.bindingBean = dataBean
        }

    }

    /**
     * 获取电池相关信息
     */
    private fun getBatteryByArea() {

        EasyHttp.get(this)
            .api(BatteryByAreaApi().setFanchiseAreaId(CacheUtils.getFranchiseeAreaId()))
            .request(object : DialogCallback<HttpData<BatteryByAreaBean>>(this) {
                override fun onSucceed(data: HttpData<BatteryByAreaBean>) {
                    id = data.data.id
                    // The settings object must be present in the response; the !! throws if it is
                    // null, and dataBean would then stay uninitialized.
                    dataBean = data.getData()?.replaceBatteryConfigReturn!!
                    binding.bindingBean = dataBean
                    // The whole response is bound as well, alongside the editable settings object.
                    binding.bean = data.getData()
                }
            })
    }

    companion object {
        /**
         * No extras are passed, because the activity reads the area id from CacheUtils itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PowerSettingActivity::class.java))
        }
    }
}
