/*
 * Shows the unlock and lock switch records for the cached franchisee area as a paged list, with
 * pull-to-refresh and load-more. initView makes the activity the refresh layout's listener.
 * initData builds the adapter and loads page 1. onRefresh resets currentPage to 1, and onLoadMore
 * increments it; both then call getVehicleTagRecord, which asks for 10 records per page.
 * currentPage is the shared state: responses read it to choose between replacing and appending,
 * and a failed later page rolls it back.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.os.Bundle
import android.view.View
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityAllUnlockRecordBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.AllSwitchLockRecordApi
import com.daldebex.operategochoose.http.response.AllSwitchLockRecordBean
import com.daldebex.operategochoose.ui.adapter.AllUnlockRecordAdapter
import com.daldebex.operategochoose.utils.CacheUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call

/**
 * Implements both refresh callbacks itself, so one paging counter serves pull-to-refresh and
 * load-more.
 */
class AllUnlockRecordActivity : AppActivity<ActivityAllUnlockRecordBinding>(),
    OnRefreshLoadMoreListener {
    lateinit var binding:ActivityAllUnlockRecordBinding
    private var swapAdapter: AllUnlockRecordAdapter? = null
    /**
     * One-based page number of the most recent request, sent as the current page.
     */
    private var currentPage = 1
    override fun getLayoutId(): Int = R.layout.activity_all_unlock_record

    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
    }
    override fun initData() {
        // The adapter must exist before the first request, because onSucceed dereferences it with
        // !!.
        swapAdapter = AllUnlockRecordAdapter(context)
        binding.recyclerView.adapter = swapAdapter;
        getVehicleTagRecord()

    }


    private fun getVehicleTagRecord(){
        // Snapshot of the page this request asked for. currentPage may change while the call is in
        // flight, so onFail and onEnd rely on this copy.
        val requestPage = currentPage
        EasyHttp.get(this)
            .api(
                AllSwitchLockRecordApi()
                    .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                    .setCurrent(currentPage)
                    .setPageSize(10)
            )
            .request(object : DialogCallback<HttpData<List<AllSwitchLockRecordBean>>>(this){
                override fun onSucceed(result: HttpData<List<AllSwitchLockRecordBean>>?) {
                    val list = result!!.data
                    // An empty first page shows the empty tip instead of the list. An empty later
                    // page changes nothing and keeps the rows already loaded.
                    if (list.isNotEmpty()){
                        binding.tvTipsNone.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 replaces the adapter's contents, and any later page appends to
                        // them.
                        if (currentPage==1){
                            swapAdapter!!.clearData()
                            swapAdapter!!.setData(list)
                        }else{
                            swapAdapter!!.addData(list)
                        }
                    }else{
                        if (currentPage == 1){
                            binding.tvTipsNone.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Undoes the increment from onLoadMore so the same page is requested again
                    // next time. For example, if loading page 3 fails, currentPage goes back to 2
                    // and the next load-more asks for 3 again. If a refresh has already reset it
                    // to 1, then 3 != 1 and the counter is left alone.
                    if (requestPage > 1 && currentPage == requestPage) {
                        currentPage--
                    }
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Closes whichever indicator started the request: page 1 (initial load or
                    // refresh) ends the refresh, and any other page ends the load-more.
                    if (requestPage==1){
                        binding.rlStatusRefresh.finishRefresh()
                    }else{
                        binding.rlStatusRefresh.finishLoadMore()
                    }
                }
            })
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getVehicleTagRecord()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getVehicleTagRecord()
    }
}
