/*
 * Shows a paged list of vehicle tag records for the cached franchisee area, fetching 20 per page.
 * initData sets up the adapter and loads page 1 with a loading dialog. Pull-to-refresh resets the
 * page to 1 and load-more advances it, both without a dialog. The shared currentPage decides
 * whether results replace or append the list, and which indicator onEnd closes.
 */
package com.daldebex.operategochoose.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityMarkingsRecordBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.VehicleTagRecordApi
import com.daldebex.operategochoose.http.response.VehicleTagRecordBean
import com.daldebex.operategochoose.ui.adapter.MarkingsRecordAdapter
import com.daldebex.operategochoose.utils.CacheUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call

/**
 * 车辆标记记录
 */
class MarkingsRecordActivity : AppActivity<ActivityMarkingsRecordBinding>(), OnRefreshLoadMoreListener {
    /**
     * Page sent with each request. Page 1 replaces the list and may show the empty tip; a higher
     * page appends.
     */
    private var currentPage = 1

    lateinit var binding: ActivityMarkingsRecordBinding
    /**
     * Created in initData before the first request, which is why the callback dereferences it with
     * !!.
     */
    private var swapAdapter: MarkingsRecordAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_markings_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = getMBinding()
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        swapAdapter = MarkingsRecordAdapter(getContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = swapAdapter
        getVehicleTagRecord(true)
    }

    /**
     * 获取车辆标记记录
     */
    private fun getVehicleTagRecord(isShow: Boolean) {
        EasyHttp.get(this)
            .api(
                VehicleTagRecordApi()
                    .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                    .setCurrent(currentPage)
                    .setPageSize(20)
            )
            .request(object : DialogCallback<HttpData<List<VehicleTagRecordBean>>>(this, isShow) {
                // Set only on success, so onEnd can tell whether this request produced data.
                private var loaded = false

                override fun onSucceed(result: HttpData<List<VehicleTagRecordBean>>) {
                    loaded = true
                    val list: List<VehicleTagRecordBean> = result.data
                    // An empty later page leaves the existing rows and tip untouched. Only an
                    // empty first page switches to the empty tip.
                    if (list.isNotEmpty()) {
                        binding.tvTipsNone.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (currentPage == 1) {
                            swapAdapter!!.clearData()
                            swapAdapter!!.setData(list)
                        } else {
                            swapAdapter!!.addData(list)
                        }
                    } else {
                        if (currentPage == 1) {
                            binding.tvTipsNone.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // The indicator to close follows the page: page 1 came from the first load or
                    // a refresh, any other page from load-more.
                    if (currentPage == 1) {
                        binding.rlStatusRefresh.finishRefresh()
                    } else {
                        binding.rlStatusRefresh.finishLoadMore()
                        // Example: on page 2, load-more sets page 3 and the request fails, so the
                        // page drops back to 2 and the next load-more asks for 3 again.
                        if (!loaded) {
                            currentPage--
                        }
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getVehicleTagRecord(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request. onEnd reverts it if the load does not succeed.
        currentPage++
        getVehicleTagRecord(false)
    }
}
