/*
 * Loads and edits the current franchisee area's long idle vehicle reminder settings, which are two
 * hour values. initData fetches the settings, keeps the record id and fills the two value views
 * plus the update time. Tapping either value view opens a numeric input dialog; accepted values
 * from 1 to 99 are written back as text with the 小时 suffix. The commit button asks for
 * confirmation, then getUpdateIdle reads the two values back from that text and sends them in a
 * PUT. Between editing and submitting, the text views are the only place the edited values are
 * kept.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityLongStaySettingsBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.FindIdleByAreaApi
import com.daldebex.operategochoose.http.request.UpdateIdleApi
import com.daldebex.operategochoose.http.response.FindIdleByAreaBean
import com.daldebex.operategochoose.ui.dialog.InputDialog
import com.daldebex.operategochoose.ui.dialog.TipsDialog
import com.daldebex.operategochoose.utils.CacheUtils
import java.util.Objects

class LongStaySettingsActivity : AppActivity<ActivityLongStaySettingsBinding>() {
    /**
     * Record id from the load response, sent back with the update. It stays 0 until a load
     * succeeds.
     */
    var id:Int = 0
    companion object{
        /**
         * Opens this screen from any context.
         */
        fun start(context: Context){
            val intent = Intent(context, LongStaySettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
    lateinit var binding:ActivityLongStaySettingsBinding
    override fun getLayoutId(): Int = R.layout.activity_long_stay_settings


    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding
        setOnClickListener(binding.btnCommit,binding.tvTime,binding.tvOrder)
    }

    override fun initData() {
        getBatteryByArea()
    }


    @SingleClick
    override fun onClick(view: View?) {
        // Dispatches by which view was clicked. For commit, only the dialog's confirm sends the
        // update; cancel does nothing.
        if (view == binding.btnCommit){
            TipsDialog.Builder(this)
                .setTitle("提示")
                .setContent("请确认所有设置项无误后再提交")
                .setRightText("确认提交")
                .setLiftText(getString(R.string.common_cancel))
                .setListener(object : TipsDialog.OnListener{
                    override fun onConfirm(dialog: BaseDialog?) {
                        getUpdateIdle()
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }

                })
                .show()
        }else if (view == binding.tvTime){
            // Type 1 edits the first value (tvTime), and type 2 edits the second (tvOrder).
            setInput(1)
        }else if (view == binding.tvOrder){
            setInput(2)
        }
    }

    private fun setInput(type:Int){
        InputDialog.Builder(getActivity())
            .setHint("请输入1~99的数字")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setCancelable(false)
            .setListener(object :InputDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    // An empty entry leaves the field unchanged.
                    if (content=="")return
                    // Text that does not parse as an Int, such as a number too large for Int,
                    // becomes Int.MAX_VALUE and so fails the upper-bound check. The original text
                    // is what gets displayed, so "05" passes as 5 and shows as "05小时".
                    val time = content.toIntOrNull() ?: Int.MAX_VALUE
                    if (time<=0){
                        toast("设置时间不能太小哦~")
                        return
                    }else if (time > 99){
                        toast("设置时间不能太长哦~")
                        return
                    }
                    // Any other type value is ignored.
                    when(type){
                        1 -> {
                            binding.tvTime.text = "$content"+"小时"
                        }
                        2 -> {
                            binding.tvOrder.text = "$content"+"小时"
                        }
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {
                }

            })
            .show()
    }

    fun getUpdateIdle() {
        // Stripping the suffix recovers the raw number strings, for example "12小时" becomes "12".
        val time = binding.tvTime.text.toString().replace("小时","")
        val orderTime = binding.tvOrder.text.toString().replace("小时","")

        val config = UpdateIdleApi.IdleConfig()
        config.setIdleCriticalTime(time)
        config.setIdleCriticalOrderTime(orderTime)

        // Sends the area id, the stored record id and both values. On success it shows a toast and
        // closes the screen.
        EasyHttp.put(this)
            .api(
                UpdateIdleApi()
                    .setFanchiseAreaId(CacheUtils.getFranchiseeAreaId())
                    .setId(id)
                    .setIdleConfig(config)
            )
            .request(object : DialogCallback<HttpData<Objects>>(this){
                override fun onSucceed(result: HttpData<Objects>?) {
                    toast("设置成功")
                    finish()
                }
            })
    }

    /**
     * 当前区域 长时间闲置车提醒配置
     */
    private fun getBatteryByArea(){
        // Asks for the settings of the cached franchisee area.
        EasyHttp.get(this)
            .api(FindIdleByAreaApi()
                .setFranchiseAreaId(CacheUtils.getFranchiseeAreaId()))
            .request(object : DialogCallback<HttpData<FindIdleByAreaBean>>(this){
                override fun onSucceed(result: HttpData<FindIdleByAreaBean>?) {
                    // The response and its idleConfigReturn are asserted non-null, so a response
                    // missing either throws here.
                    id = result!!.data.id
                    val data = result.data?.idleConfigReturn!!

                    // The first value is always written. The second value and the update time are
                    // written only when non-empty; otherwise the views keep their current text.
                    binding.tvTime.text = data.idleCriticalTime+"小时"
                    if (!TextUtils.isEmpty(data.idleCriticalOrderTime)){
                        binding.tvOrder.text = data.idleCriticalOrderTime+"小时"
                    }
                    if (!TextUtils.isEmpty(result.data.updateTime)){
                        binding.tvUpdateTime.text = "更新时间："+result.data?.updateTime
                    }
                }
            })
    }


}
