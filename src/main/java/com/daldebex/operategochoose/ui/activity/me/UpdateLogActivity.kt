/*
 * Shows a paged list of update log entries, ten per page, with pull-to-refresh and load-more.
 * currentPage is the shared state. Refresh resets it to 1 and load-more increments it before the
 * request is sent. A result for page 1 replaces the list, and later pages are appended. A failed
 * load-more steps the page back. Tapping an entry marks it read and opens its details screen with
 * the entry's id, title and content.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityUpdateLogBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.VersionListApi
import com.daldebex.operategochoose.http.response.UpdateLogBean
import com.daldebex.operategochoose.ui.adapter.UpdateLogAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call

/**
 *    desc   : 功能升级日志
 */
class UpdateLogActivity : AppActivity<ActivityUpdateLogBinding>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    lateinit var binding: ActivityUpdateLogBinding
    /**
     * Stays null until initData creates it, so the list's click handler only ever runs after that.
     */
    private var swapAdapter: UpdateLogAdapter? = null
    /**
     * One-based page number sent as current. It is changed before each request, and the response
     * callback reads it to decide between replacing and appending.
     */
    private var currentPage: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_update_log
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding
        binding?.let {
            binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        }

    }

    override fun initData() {
        swapAdapter = UpdateLogAdapter(context).apply {
            setOnItemClickListener(this@UpdateLogActivity)
        }
        binding.recyclerView.adapter = swapAdapter
        getVehicleTagRecord()
    }

    private fun getVehicleTagRecord() {
        EasyHttp.get(this)
            .api(
                VersionListApi().setCurrent(currentPage).setPageSize(10)
            )
            .request(object : DialogCallback<HttpData<MutableList<UpdateLogBean>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<UpdateLogBean>>) {
                    val data = result.data
                    // An empty first page shows the "none" tip in place of the list. An empty
                    // later page leaves the list as it is and does not roll back the page number.
                    if (data.isNotEmpty()) {
                        binding.tvTipsNone.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (currentPage == 1) {
                            swapAdapter?.apply {
                                clearData()
                                setData(data)
                            }
                        } else {
                            swapAdapter?.addData(data)
                        }
                    } else {
                        if (currentPage == 1) {
                            binding.tvTipsNone.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                }

                // Each request creates a new callback object, so this flag starts false for every
                // call and records only that call's failure.
                private var failed = false

                override fun onFail(e: Exception) {
                    super.onFail(e)
                    failed = true
                }

                // Runs after success and after failure, so the matching refresh or load-more
                // animation always stops. For example, if loading page 3 fails, currentPage
                // returns to 2 and the next load-more asks for page 3 again.
                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    if (currentPage == 1) {
                        binding.rlStatusRefresh.finishRefresh()
                    } else {
                        binding.rlStatusRefresh.finishLoadMore()
                        if (failed) {
                            currentPage -= 1
                        }
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getVehicleTagRecord()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage += 1
        getVehicleTagRecord()
    }

    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        // The non-null assertion relies on initData having created the adapter before any item can
        // be tapped.
        val item = swapAdapter!!.getItem(position)
        item.isRead = true
        swapAdapter!!.setItem(position, item)
        // The whole list is redrawn so the entry shows its new read state before the details
        // screen opens.
        swapAdapter!!.notifyDataSetChanged()
        UpdateLogDetailsActivity.start(getActivity(), item.id, item.title, item.content)
    }
}
