/*
 * Shows a paged list of unlocked vehicles for the cached management area and lets the user close
 * the lock on any row. initData builds the adapter, registers this activity as its close-lock
 * listener and loads page 1 with a dialog. Pull-to-refresh and load-more change currentPage and
 * reload without the dialog, and the callbacks read currentPage to choose between replacing and
 * appending rows. A close-lock that returns code "0" removes the row at once. Any other code
 * offers a delete dialog, whose confirm deletes the record and then removes the row the same way.
 */
package com.daldebex.operategochoose.ui.activity

import android.os.Bundle
import android.view.View
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityUnlockListBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.DeleteUnlockListApi
import com.daldebex.operategochoose.http.request.LockApi
import com.daldebex.operategochoose.http.request.UnlockListApi
import com.daldebex.operategochoose.http.response.UnlockListBean
import com.daldebex.operategochoose.ui.adapter.UnlockListAdapter
import com.daldebex.operategochoose.ui.dialog.DeleteRecordDialog
import com.daldebex.operategochoose.utils.CacheUtils
import com.daldebex.operategochoose.utils.eventbus.EventBean
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil
import com.daldebex.operategochoose.utils.eventbus.EventCode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Objects
import okhttp3.Call

class UnlockListActivity : AppActivity<ActivityUnlockListBinding>(), OnRefreshLoadMoreListener,
    UnlockListAdapter.OnItemCloseLockListener {

    /**
     * Assigned from mBinding in initView and lateinit, so initView must run before any request or
     * callback touches it.
     */
    lateinit var binding: ActivityUnlockListBinding

    /**
     * Created in initData; every later !! assumes initData has already run.
     */
    private var swapAdapter: UnlockListAdapter? = null

    /**
     * 1-based page number sent with each list request: refresh resets it to 1, and load-more
     * raises it before the request goes out.
     */
    private var currentPage = 1

    override fun getLayoutId() = R.layout.activity_unlock_list

    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this) //设置刷新监听器

    }

    override fun initData() {
        swapAdapter = UnlockListAdapter(context)
        swapAdapter!!.setOnItemCloseLockListener(this)
        binding.rvTaggedList.adapter = swapAdapter
        // true shows the request dialog only for this first load; refresh and load-more pass false
        // and rely on the layout's own indicator.
        getVehicleTagRecord(true)
    }

    override fun onRightClick(view: View?) {
        startActivity(AssistRecordsActivity::class.java)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getVehicleTagRecord(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With pages 1 and 2 shown this becomes 3 before page 3 is requested; the failure handler
        // steps it back to 2.
        currentPage++
        getVehicleTagRecord(false)
    }

    /**
     * Asks for 10 rows of currentPage for the cached area id; isShow decides whether the request
     * dialog appears.
     */
    private fun getVehicleTagRecord(isShow: Boolean) {
        EasyHttp.get(this)
            .api(
                UnlockListApi()
                    .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                    .setCurrent(currentPage)
                    .setPageSize(10)
            )
            .request(object : DialogCallback<HttpData<List<UnlockListBean>>>(this, isShow) {
                override fun onSucceed(result: HttpData<List<UnlockListBean>>) {
                    val list = result.data
                    if (list.isNotEmpty()) {
                        binding.tvNull.visibility = View.GONE
                        binding.rvTaggedList.visibility = View.VISIBLE
                        // Page 1 clears the adapter before setting rows so a refresh does not
                        // duplicate them; later pages are appended.
                        if (currentPage == 1) {
                            swapAdapter!!.clearData()
                            swapAdapter!!.setData(list)
                        } else {
                            swapAdapter!!.addData(list)
                        }
                    } else {
                        // An empty later page leaves the shown rows and views as they are; only an
                        // empty first page switches to the empty view.
                        if (currentPage == 1) {
                            binding.tvNull.visibility = View.VISIBLE
                            binding.rvTaggedList.visibility = View.GONE
                        }
                    }
                }

                // A failed later page ends its load-more here and steps back, so it is asked for again.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (currentPage > 1) {
                        binding.rlStatusRefresh.finishLoadMore()
                        currentPage--
                    }
                }

                // currentPage is read as it stands when onEnd runs, so a step back made by onFail,
                // such as from 2 to 1, changes which indicator is finished here.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    if (currentPage == 1) {
                        binding.rlStatusRefresh.finishRefresh()
                    } else {
                        binding.rlStatusRefresh.finishLoadMore()
                    }
                }

            })
    }

    /**
     * Called by the adapter when a row's close-lock action fires, with that row's position and
     * vehicle number.
     */
    @SingleClick
    override fun onCloseLock(position: Int, electrombileNumber: String) {
        getLock(position, electrombileNumber)
    }

    /**
     * Sends the vehicle number with the cached latitude and longitude; only a response code of "0"
     * counts as a closed lock.
     */
    private fun getLock(position: Int, electrombileNumber: String) {
        EasyHttp.post(this)
            .api(
                LockApi()
                    .setElectrombileNumber(electrombileNumber)
                    .setOperationLat(CacheUtils.getLat())
                    .setOperationLon(CacheUtils.getLng())
            )
            .request(object : DialogCallback<HttpData<List<UnlockListBean>>>(this) {
                override fun onSucceed(result: HttpData<List<UnlockListBean>>) {
                    if (result.code == "0") {
                        toast("关锁成功")
                        getLockOk(position)
                    } else {
                        DeleteRecordDialog.Builder(activity)
                            .setListener(object : DeleteRecordDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog) {
                                    // Confirming deletes the record on the server and, on success,
                                    // removes the row just as a closed lock does; cancelling
                                    // leaves the list unchanged.
                                    getDeleteLock(position, electrombileNumber)
                                }

                                override fun onCancel(dialog: BaseDialog) {

                                }
                            })
                            .show()
                    }
                }
            })
    }

    /**
     * The response body is never read; any successful reply removes the row at position.
     */
    private fun getDeleteLock(position: Int, electrombileNumber: String) {
        EasyHttp.delete(this)
            .api(
                DeleteUnlockListApi()
                    .setElectrombileNumber(electrombileNumber)
            )
            .request(object : DialogCallback<HttpData<Objects>>(this) {
                override fun onSucceed(result: HttpData<Objects>) {
                    getLockOk(position)
                }
            })
    }

    /**
     * Removes the row, sends a sticky CloseLock event with an empty payload to subscribers, and
     * switches to the empty view once the adapter has no rows left.
     */
    private fun getLockOk(position: Int) {
        swapAdapter!!.removeItem(position)
        EventBusUtil.sendStickyEvent(
            EventBean(
                EventCode.CloseLock,
                ""
            )
        )
        if (swapAdapter!!.count == 0) {
            binding.tvNull.visibility = View.VISIBLE
            binding.rvTaggedList.visibility = View.GONE
        }
    }
}
