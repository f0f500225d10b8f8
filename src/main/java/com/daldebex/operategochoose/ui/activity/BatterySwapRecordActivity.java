/*
 * Lists battery swap records with status 1 for the cached franchisee area, sending a POST for ten
 * rows per page. initData also serves as the page loader: it sends the current page, appends the
 * returned rows to mList2 and hands the whole list to the adapter again. A refresh resets page and
 * clears the list before reloading, and load-more increments page; both wait 500 ms first. An
 * empty response shows the empty tip only when nothing has been loaded yet, and otherwise marks
 * that there is no more data.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.SpeBatSwapApi;
import com.daldebex.operategochoose.http.response.SpeBatSwapBean;
import com.daldebex.operategochoose.ui.adapter.BatterySwapRecordAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BatterySwapRecordActivity extends AppActivity<ActivityUsageRecordBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    private ActivityUsageRecordBinding urBinding;

    /**
     * Holds every row loaded since the last refresh; the adapter is always given this whole list.
     */
    private List<SpeBatSwapBean.RowsBean> mList2;

    private BatterySwapRecordAdapter recordAdapter;

    /**
     * 1-based page number; load-more increments it, refresh resets it to 1, and a failed
     * later-page request decrements it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usage_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        urBinding = getMBinding();
        urBinding.titleBar.setTitle(getString(R.string.history_record));
        mList2 = new ArrayList<>();
        recordAdapter = new BatterySwapRecordAdapter(this);
        urBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        urBinding.recyclerView.setAdapter(recordAdapter);
        urBinding.rlStatusRefresh.setOnRefreshListener(this);
        urBinding.rlStatusRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // page is read when the request is built, so onRefresh and onLoadMore must set it before
        // calling initData.
        EasyHttp.post(this)
                .api(new SpeBatSwapApi().setCurrent(page).setPageSize(10).setStatus(1).setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<SpeBatSwapBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SpeBatSwapBean> data) {
                        super.onSucceed(data);
                        List<SpeBatSwapBean.RowsBean> list = data.getData().getRows();
                        // With mList2 still empty, the first page came back empty, so the tip is
                        // shown; otherwise an empty page means the last page was passed, and
                        // load-more is switched off.
                        if (list.size() == 0) {
                            if (mList2.size() == 0) {
                                urBinding.tvTipsNone.setVisibility(View.VISIBLE);
                                urBinding.tvTipsNone.setText(getString(R.string.no_content_yet) + getString(R.string.history_record));
                                urBinding.recyclerView.setVisibility(View.GONE);
                                urBinding.rlStatusRefresh.closeHeaderOrFooter();
                            } else {
                                urBinding.rlStatusRefresh.finishLoadMore();
                                urBinding.rlStatusRefresh.setNoMoreData(true);
                            }
                        } else {
                            urBinding.tvTipsNone.setVisibility(View.GONE);
                            urBinding.recyclerView.setVisibility(View.VISIBLE);
                            // Rows are appended and the whole list is passed on, so after two full
                            // pages the adapter holds 20 rows.
                            mList2.addAll(list);
                            recordAdapter.setData(mList2);
                            urBinding.rlStatusRefresh.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Only pages above 1 are rolled back: if page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again, while page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        urBinding.rlStatusRefresh.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        postDelayed(() -> {
            page = 1;
            // The old rows are cleared and the empty list is pushed to the adapter before
            // reloading; otherwise the append in onSucceed would add page 1 after the stale rows.
            mList2.clear();
            recordAdapter.setData(mList2);
            initData();
        }, 500);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // Incremented inside the delayed task, just before initData reads it for the request.
            page++;
            initData();

        }, 500);
    }

}
