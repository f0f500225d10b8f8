/*
 * Shows a swipeable list of vehicle numbers taken from a list shared across instances, and sends a
 * tag for a vehicle when a row is swiped. initData builds the adapter, attaches WeSwipe, registers
 * this activity as the swipe listener and fills the list through setData. setData runs again
 * whenever a VehicleMarkingsCode event arrives on the event bus. A tag request with type 0 posts
 * straight away. Any other type first fetches the vehicle's current status, may ask the user to
 * confirm an overwrite, and then posts through setVehicleTag.
 */
package com.daldebex.operategochoose.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.we.swipe.helper.WeSwipe
import com.hjq.base.BaseDialog
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityVehicleMarkingsBinding
import com.daldebex.operategochoose.http.request.VehicleTagApi
import com.daldebex.operategochoose.http.request.TagStatusQueryApi
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.ui.adapter.VehicleMarkingsSwapAdapter
import com.daldebex.operategochoose.ui.dialog.TipsDialog
import com.daldebex.operategochoose.utils.CacheUtils
import com.daldebex.operategochoose.utils.eventbus.EventBean
import com.daldebex.operategochoose.utils.eventbus.EventCode
import com.hjq.http.EasyHttp
import java.util.Objects

/**
 * Implements OnSwapListener so that swipe actions in the adapter call back into SwapDeleted and
 * SwapVehicleTag.
 */
class VehicleMarkingsActivity : AppActivity<ActivityVehicleMarkingsBinding>(),
      VehicleMarkingsSwapAdapter.OnSwapListener {

      override fun getLayoutId(): Int {
            return R.layout.activity_vehicle_markings
      }

      /**
       * Returning true subscribes the activity to the event bus, which lets onEventBusCome trigger
       * refreshes.
       */
      override fun isRegisteredEventBus(): Boolean {
            return true
      }
      /**
       * Created in initData, so the `!!` uses in setData depend on initData running first.
       */
      private var swapAdapter: VehicleMarkingsSwapAdapter? = null


      override fun initView(savedInstanceState: Bundle?) {
            binding = mBinding
            // Counts live instances so onDestroy can tell when the last one is gone.
            liveInstances++
            setOnClickListener(binding.ivScan)

      }

      override fun initData() {
            swapAdapter = VehicleMarkingsSwapAdapter(context)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = swapAdapter

            // 创建Callback回调并设置给适配器
            val callBack = WeSwipe.attach(binding.recyclerView).setType(2)
            swapAdapter!!.setWeSwipe(callBack)
            swapAdapter!!.setOnSwapListener(this)
            setData()
      }

      /**
       * When the list is empty, the adapter is not updated, so any old rows stay in it but hidden
       * behind the empty tip.
       */
      private fun setData() {

            if (vehicleNumbers.isEmpty()) {
                  binding.recyclerView.visibility = View.INVISIBLE
                  binding.tvTipsNone.visibility = View.VISIBLE

            } else {
                  binding.recyclerView.visibility = View.VISIBLE
                  binding.tvTipsNone.visibility = View.INVISIBLE
                  swapAdapter!!.setData(vehicleNumbers)
            }

      }

      /**
       * Removes the row only on the device; no request is sent.
       */
      override fun SwapDeleted(position: Int) {
            swapAdapter?.removeDataByPosition(position)
      }

      /**
       * The adapter passes (position, type, number), and setTagVehicle takes them reordered as
       * (number, type, position).
       */
      override fun SwapVehicleTag(position: Int, type: Int, VehicleNumber: String) {
            setTagVehicle(VehicleNumber, type, position)
      }


      @SingleClick
      override fun onClick(view: View?) {

            super.onClick(view)

            if (view === binding.ivScan) {
                  // Opens the scanner with VEHICLE_CODE as its key.
                  QRCodeActivity.start(this.context, VEHICLE_CODE)
            }
      }

      companion object {
            const val VEHICLE_CODE = "vehicle_code"
            /**
             * This list is shared by every instance of the screen and is read directly by setData.
             * onDestroy clears it when the last instance finishes, so a later visit starts empty.
             */
            var vehicleNumbers: MutableList<String> = ArrayList()

            /**
             * Incremented in initView and decremented in onDestroy.
             */
            private var liveInstances = 0
      }

      override fun onDestroy() {
            super.onDestroy()
            liveInstances--
            if (isFinishing && liveInstances <= 0) {
                  vehicleNumbers.clear()
            }
      }

      override fun onEventBusCome(event: EventBean<*>) {
            super.onEventBusCome(event)
            when (event.code) {
                  // Reads the shared list again so that numbers added elsewhere show up.
                  EventCode.VehicleMarkingsCode -> {
                        setData()
                  }
            }
      }

      @SingleClick
      override fun onRightClick(view: View?) {

            super.onRightClick(view)

            // The right title action opens the marking records screen.
            startActivity(MarkingsRecordActivity::class.java)

      }

      /**
       * Assigned from mBinding in initView; because it is lateinit, any access before that throws.
       */
      lateinit var binding: ActivityVehicleMarkingsBinding


      /**
       * 设置车辆标记
       */
      private fun setVehicleTag(data: String, tag: Int, position: Int) {
            // Posts the area id, vehicle number and tag status. The position was captured when the
            // swipe happened, so a row removed in the meantime could shift which row gets removed.
            EasyHttp.post(this)
                  .api(VehicleTagApi().setManageRegionId(CacheUtils.getFranchiseeAreaId()).setElectrombileNumber(data).setTagStatus(tag))
                  .request(object : DialogCallback<HttpData<Objects>>(this) {
                        override fun onSucceed(result: HttpData<Objects>) {

                              toast("标记成功")

                              // Only type 0 removes the row on success; the other types leave it
                              // listed.
                              if (tag == 0) {
                                    swapAdapter?.removeDataByPosition(position)
                              }


                        }
                  })
      }

      // 申请车辆标记
      private fun setTagVehicle(data: String, tag: Int, position: Int) {
            // 类型为0时直接标记
            if (tag == 0) {
                  setVehicleTag(data, tag, position)
                  return
            }

            // Fetches the vehicle's current status as an Int. Tags 1 and 2 each need confirmation
            // when the current status is the other value. For example, status 1 with tag 2 shows a
            // dialog, while status 1 with tag 1 posts directly.
            EasyHttp.get(this)
                  .api(TagStatusQueryApi().setManageRegionId(CacheUtils.getFranchiseeAreaId()).setElectrombileNumber(data))
                  .request(object : DialogCallback<HttpData<Int>>(this) {
                        override fun onSucceed(result: HttpData<Int>) {
                              val code = result.data
                              if (code == 1 && tag == 2) {
                                    TipsDialog.Builder(activity)
                                          .setTitle("车辆标记")
                                          .setMessage("车辆已存在【仓库车】状态，是否覆盖为【疑似丢失】？")
                                          .setListener(object : TipsDialog.OnListener {
                                                override fun onConfirm(dialog: BaseDialog) {
                                                      setVehicleTag(data, tag, position)
                                                }

                                                // Cancelling sends nothing and leaves the row as it
                                                // was.
                                                override fun onCancel(dialog: BaseDialog) {}
                                          })
                                          .show()
                              } else if (code == 2 && tag == 1) {
                                    TipsDialog.Builder(activity)
                                          .setTitle("车辆标记")
                                          .setMessage("车辆已存在【疑似丢失】状态，是否覆盖为【仓库车】？")
                                          .setListener(object : TipsDialog.OnListener {
                                                override fun onConfirm(dialog: BaseDialog) {
                                                      setVehicleTag(data, tag, position)
                                                }

                                                override fun onCancel(dialog: BaseDialog) {}
                                          })
                                          .show()
                              } else {
                                    // Any other combination of status and tag needs no
                                    // confirmation.
                                    setVehicleTag(data, tag, position)
                              }
                        }
                  })
      }
}
