/*
 * Shows a paged list of vehicle alarms, ten rows per request, filtered by a vehicle number and by
 * alarm types read from cache. Pull-to-refresh, the filter popup, scan results and processing
 * events all reset the page to one and rerun the same request, while load-more advances the page.
 * On success the request replaces rows on page one and appends them on later pages. When the
 * request ends, the current page decides which indicator is closed, so currentPage should not
 * change while a request is pending.
 */
package com.daldebex.operategochoose.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BasePopupWindow
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityAlarmBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.AlarmApi
import com.daldebex.operategochoose.http.response.AlarmBean
import com.daldebex.operategochoose.http.response.RowsBean
import com.daldebex.operategochoose.http.response.VehicleMapBean
import com.daldebex.operategochoose.ui.adapter.AlarmAdapter
import com.daldebex.operategochoose.ui.popup.AlarmPopup
import com.daldebex.operategochoose.utils.CacheUtils
import com.daldebex.operategochoose.utils.eventbus.EventBean
import com.daldebex.operategochoose.utils.eventbus.EventCode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call

/**
 * @Description: 警报页面
 */
class AlarmActivity : AppActivity<ActivityAlarmBinding>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {


    /**
     * Set in initView; being lateinit, any access before that throws.
     */
    lateinit var binding: ActivityAlarmBinding
    private var beanList: List<AlarmBean>? = null
    private var grabbingOrdersPopup: AlarmPopup.Builder? = null
    private var tripAdapter: AlarmAdapter? = null
    /**
     * Filled once by setLabel during initData and handed to the popup each time it opens.
     */
    private val labelList: MutableList<VehicleMapBean> = ArrayList()
    /**
     * One-based page sent with each request; the success and end callbacks read it to choose
     * between replacing and appending rows, and to decide which indicator to finish.
     */
    private var currentPage = 1
    /**
     * Empty until a scan event arrives, and sent as the vehicle filter on every request.
     */
    private var vehicleNumber: String = ""
    /**
     * Only the scan button is handled; the scanned number reaches this screen through an
     * AlarmScanningCode event.
     */
    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            binding.liScanNum -> {
                QRCodeActivity.start(context, ALARM_SCANNING_CODE)
            }
        }
    }

    @SingleClick
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The cast relies on the adapter holding RowsBean items, which setData and addData supply.
        val bean = tripAdapter!!.getItem(position) as RowsBean
        VehicleAlarmActivity.start(this, bean.electrombileNumber)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = getMBinding()
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        setOnClickListener(binding.liScanNum)
    }

    override fun initData() {
        beanList = ArrayList()
        grabbingOrdersPopup = AlarmPopup.Builder(this)
        setLabel()
        tripAdapter = AlarmAdapter(this)
        tripAdapter!!.setOnItemClickListener(this)
        binding.recyclerView.adapter = tripAdapter
        // The first load asks for page one with an empty vehicle number.
        getUpdateIdle()
    }

    override fun onRightClick(view: View?) {
        // Returning early stops a repeated tap from showing the popup a second time.
        if (grabbingOrdersPopup!!.isShowing) {
            return
        }
        grabbingOrdersPopup!!.setList(labelList).setListener(object : AlarmPopup.OnListener {
            // The passed list is ignored; confirming only closes the popup and restarts from page
            // one, and the request re-reads the alarm types from CacheUtils.
            override fun onButtonCenter(window: BasePopupWindow?, list: MutableList<String>?) {
                window!!.dismiss()
                currentPage = 1
                getUpdateIdle()
            }
        }).showAsDropDown(binding.titleLayout)
    }

    override fun onEventBusCome(event: EventBean<*>) {
        super.onEventBusCome(event)
        if (event.code == EventCode.AlarmScanningCode) {
            // The cast assumes the event carries a String and throws otherwise.
            vehicleNumber = event.data as String
            binding.tvNumber.text = vehicleNumber
            currentPage = 1
            getUpdateIdle()
        } else if (event.code == EventCode.AlarmProcessing) {
            currentPage = 1
            getUpdateIdle()
        }
    }

    /*获取报警列表*/
    private fun getUpdateIdle() {
        // Alarm types come from a cached comma-separated string, so "1,6" becomes ["1", "6"]; it
        // is read again on each call, so filter changes apply to the next request.
        val list = ArrayList(CacheUtils.getAlarmLabel().split(","))
        EasyHttp.post(this@AlarmActivity)
            .api(
                AlarmApi()
                    .setManageRegionId(CacheUtils.getFranchiseeAreaId()) /*加盟商区域ID*/
                    .setElectrombileNumber(vehicleNumber) /*车牌号*/
                    .setCurrent(currentPage) /*当前页*/
                    .setPageSize(10) /*页面大小*/
                    .setTypes(list) /*报警类型*/

            )
            .request(object : DialogCallback<HttpData<AlarmBean>>(this@AlarmActivity) {
                override fun onSucceed(result: HttpData<AlarmBean>) {
                    val rows: List<RowsBean> = result.data.rows
                    if (rows.isNotEmpty()) {
                        binding.tvNull.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page one clears earlier rows so results from a new filter do not mix
                        // with the old ones.
                        if (currentPage == 1) {
                            tripAdapter!!.clearData()
                            tripAdapter!!.setData(rows)
                        } else {
                            tripAdapter!!.addData(rows)
                        }
                    } else {
                        // An empty later page leaves the shown rows in place; only an empty first
                        // page swaps the list for the empty view.
                        if (currentPage == 1) {
                            binding.tvNull.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }

                    // Load-more stays on only while pages follow the one just loaded, so the footer
                    // asks for no page past the last one, and a new query can page again.
                    binding.rlStatusRefresh.setEnableLoadMore(currentPage < result.data.totalPage)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    // Refresh and every reset use page one, and load-more uses higher pages, so
                    // the page number picks the matching indicator to stop.
                    if (currentPage == 1) {
                        binding.rlStatusRefresh.finishRefresh()
                    } else {
                        binding.rlStatusRefresh.finishLoadMore()
                    }
                }
            })
    }


    private fun setLabel() {
        // Six entries, each with label text, a zero and a distinct number, listed in the order the
        // popup receives them.
        labelList.add(VehicleMapBean("非法移位", 0, 1))
        labelList.add(VehicleMapBean("突然断电", 0, 6))
        labelList.add(VehicleMapBean("震动", 0, 2))
        labelList.add(VehicleMapBean("头盔非正常开锁", 0, 5))
        labelList.add(VehicleMapBean("骑行到区域外", 0, 3))
        labelList.add(VehicleMapBean("超过规定时间内没有还车", 0, 4))
    }


    /**
     * Returning true lets onEventBusCome receive the scan and processing events.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getUpdateIdle()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. For example, with totalPage 3 and page 2 shown,
        // load-more requests page 3, and on success loading is disabled because 3 is not below 3.
        currentPage++
        getUpdateIdle()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm
    }

    companion object {
        /**
         * Passed to QRCodeActivity.start to tag the scan request from this screen.
         */
        const val ALARM_SCANNING_CODE = "alarm_scanning_code"
    }
}
