/*
 * Shows a paged list of access statistics, reloaded whenever the date, sort column, park-name
 * search or popup range filters change. All of that filter state lives in fields, and
 * getAccessStatistics sends every field on each request. Every change of filter first resets
 * currentPage to 1, so the callback replaces the list. Load-more instead raises the page, so the
 * callback appends to it. binding is assigned in initView and every other method reads it, so
 * initView has to run before them.
 */
package com.daldebex.operategochoose.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.hjq.base.BaseDialog
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.aop.SingleClick
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.common.ViewUtils
import com.daldebex.operategochoose.databinding.ActivityAccessStatisticsBinding
import com.daldebex.operategochoose.http.callback.HttpCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.AccessStatisticsApi
import com.daldebex.operategochoose.http.response.AccessStatisticsBean
import com.daldebex.operategochoose.ui.adapter.AccessStatisticsAdapter
import com.daldebex.operategochoose.ui.dialog.DateDialog
import com.daldebex.operategochoose.ui.popup.AccessStatisticsPopup
import com.daldebex.operategochoose.utils.MyTimeUtils
import com.daldebex.operategochoose.utils.CacheUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.hjq.http.EasyHttp

import okhttp3.Call

/**
 *    desc   : 接入统计
 */
class AccessStatisticsActivity : AppActivity<ActivityAccessStatisticsBinding>(), OnRefreshLoadMoreListener {

    companion object {
        const val EXTRA_OPERATE_ID = "operateId"

        /**
         * operateId may be null and is put in the extras as given. FLAG_ACTIVITY_NEW_TASK is added
         * only when the context is not an Activity, because Android needs it to start an activity
         * from such a context.
         */
        fun start(context: Context,operateId :Int?) {
            val intent = Intent(context,AccessStatisticsActivity::class.java)
            intent.putExtra(EXTRA_OPERATE_ID,operateId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Copied from mBinding in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityAccessStatisticsBinding

    // 适配器
    private var accessAdapter :AccessStatisticsAdapter? = null

    // 排序字段，默认 1
    private var sortFieldCode = "1"

    /**
     * Sent as the date parameter. It starts from MyTimeUtils.getOldDate(-1) and is later replaced
     * by dialog picks built as year-MM-dd.
     */
    private  var date = ""

    /**
     * true asks for a descending sort of the column named by sortFieldCode; the three sort headers
     * toggle it.
     */
    private var desc = true

    // 当前页数
    private var currentPage = 1

    /**
     * The range bounds stay empty until the filter popup sets them, and they are sent unchanged.
     */
    private var incomeStart = ""
    private var incomeEnd = ""

    private var rentStart = ""
    private var rentEnd = ""

    private var returnStart = ""
    private var returnEnd = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_access_statistics
    }

    override fun initData() {
        // The first load uses page 1 with the default sort "1", descending.
        date = MyTimeUtils.getOldDate(-1)
        binding.tvData.text = date
        accessAdapter = AccessStatisticsAdapter(getActivity())
        binding.recyclerView.adapter = accessAdapter
        getAccessStatistics()

        // 搜索栏监听
        binding.etParkName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(currentFocus)
                currentPage = 1
                getAccessStatistics()
            }
            // Returning false does not consume the action, so the editor still handles it normally
            // after the search starts.
            false
        }
    }

    /**
     * Builds the query from the current fields: the franchisee area, the operateId extra, the
     * sort, the date, the trimmed park name, the page with size 20, and the three ranges. The
     * callback decides what to do from currentPage as it stands when the callback runs.
     */
    private fun getAccessStatistics() {
        EasyHttp.get(this)
            .api(AccessStatisticsApi().setManageRegionId(CacheUtils.getFranchiseeAreaId()).setOperateId(getInt(EXTRA_OPERATE_ID))
                .setSortFieldCode(sortFieldCode).setDate(date).setDesc(desc).setParkName(binding.etParkName.text.toString().trim()).setCurrentPage(currentPage).setPageSize(20)
                .setIncomeStart(incomeStart).setIncomeEnd(incomeEnd).setRentBicycleNumStart(rentStart).setRentBicycleNumEnd(rentEnd).setReturnBicycleNumStart(returnStart).setReturnBicycleNumEnd(returnEnd))
            .request(object : HttpCallback<HttpData<AccessStatisticsBean>>(this) {
                // A failed later page ends its load-more here and steps back, so it is asked for again.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (currentPage > 1) {
                        binding.refreshLayout.finishLoadMore()
                        currentPage--
                    }
                }

                // Closes the refresh indicator on page 1, or the load-more indicator on any later
                // page, whatever the outcome.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    if (currentPage == 1) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onSucceed(result: HttpData<AccessStatisticsBean>) {
                    val list = result.data.rows
                    // An empty later page leaves the shown rows in place. For example, if page 3
                    // comes back empty, the list is unchanged and currentPage stays 3, so the next
                    // load-more asks for page 4.
                    if (list.isNotEmpty()) {
                        binding.tvTipsNone.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (currentPage == 1) {
                            // Page 1 clears the adapter and then sets the new rows, so rows from
                            // earlier filters are dropped.
                            accessAdapter!!.clearData()
                            accessAdapter!!.setData(list)
                        } else {
                            accessAdapter!!.addData(list)
                        }
                    } else {
                        if (currentPage == 1) {
                            binding.tvTipsNone.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * Greys all three headers and gives them unchecked icons; the handler then highlights only the
     * chosen one.
     */
    private fun resetSortIcons() {
        binding.tvSortFirst.setTextColor(resources.getColor(R.color.cb3))
        binding.ivSortFirst.setImageResource(R.drawable.access_unchecked_ic)
        binding.tvSortSecond.setTextColor(resources.getColor(R.color.cb3))
        binding.ivSortSecond.setImageResource(R.drawable.access_unchecked_ic)
        binding.tvSortThird.setTextColor(resources.getColor(R.color.cb3))
        binding.ivSortThird.setImageResource(R.drawable.access_unchecked_ic)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = mBinding
        // 设置刷新加载监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        setOnClickListener(binding.layoutSortFirst, binding.layoutSortSecond, binding.layoutSortThird, binding.tvData)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when(view) {
            binding.tvData -> {
                DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : DateDialog.OnListener {

                        override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) {
                            // Month and day are zero-padded, so month 3 and day 15 give "-03-15".
                            date = year.toString() + "-" + conversionTime(month) + "-" + conversionTime(day)
                            binding.tvData.text = date
                            // The date changed, so the list restarts from page 1.
                            currentPage = 1
                            getAccessStatistics()
                        }

                        override fun onCancel(dialog: BaseDialog) {

                        }

                    })
                    .show()
            }
            binding.layoutSortFirst -> {
                resetSortIcons()
                resetSortIcons()
                // This check runs before sortFieldCode is overwritten, so it still sees the
                // previous column. Tapping column 1 while it is descending switches to ascending.
                // Any other case sets descending: tapping column 1 while it is ascending, or
                // arriving from column 2.
                desc = if (sortFieldCode == "1" && desc) {
                    false
                } else {
                    true
                }
                // The arrow is picked after desc is updated, so it shows the direction about to be
                // requested.
                binding.ivSortFirst.setImageResource(if (desc) R.drawable.access_below_ic else R.drawable.access_upper_ic)
                sortFieldCode = "1"
                binding.tvSortFirst.setTextColor(resources.getColor(R.color.cb_blue))
                currentPage = 1
                getAccessStatistics()
            }
            binding.layoutSortSecond -> {
                resetSortIcons()
                // The same toggle as the first header, for sort code "2".
                desc = if (sortFieldCode == "2" && desc) {
                    false
                } else {
                    true
                }
                binding.ivSortSecond.setImageResource(if (desc) R.drawable.access_below_ic else R.drawable.access_upper_ic)
                sortFieldCode = "2"
                binding.tvSortSecond.setTextColor(resources.getColor(R.color.cb_blue))
                currentPage = 1
                getAccessStatistics()
            }
            binding.layoutSortThird ->  {
                resetSortIcons()
                // The same toggle for sort code "3".
                desc = if (sortFieldCode == "3" && desc) {
                    false
                } else {
                    true
                }
                binding.ivSortThird.setImageResource(if (desc) R.drawable.access_below_ic else R.drawable.access_upper_ic)
                sortFieldCode = "3"
                binding.tvSortThird.setTextColor(resources.getColor(R.color.cb_blue))
                currentPage = 1
                getAccessStatistics()
            }
        }
    }

    @SingleClick
    override fun onRightClick(view: View?) {
        ViewUtils.onRightClick(this,view)
        // The popup's listener stores all six range bounds together and then reloads from page 1.
        // Any search text and sort already chosen stay in effect.
        AccessStatisticsPopup.Builder(this)
            .setListener { _, newRentStart, newRentEnd, newReturnStart, newReturnEnd, newIncomeStart, newIncomeEnd ->
                incomeStart = newIncomeStart
                incomeEnd = newIncomeEnd

                rentStart = newRentStart
                rentEnd = newRentEnd

                returnStart = newReturnStart
                returnEnd = newReturnEnd
                currentPage = 1
                getAccessStatistics()
            }.showAsDropDown(view)
    }

    /**
     * Zero-pads values under 10, so 7 becomes "07" and 12 stays "12".
     */
    fun conversionTime(num: Int): String? {
        return if (num < 10) {
            "0$num"
        } else {
            num.toString() + ""
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. If the request fails, onFail steps it back, so
        // the same page is asked for again.
        currentPage++
        getAccessStatistics()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh keeps every filter and only returns to the first page, which the
        // callback then replaces.
        currentPage = 1
        getAccessStatistics()
    }

}
