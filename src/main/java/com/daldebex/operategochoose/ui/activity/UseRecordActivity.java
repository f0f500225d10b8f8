/*
 * Shows a user's usage records in a list that loads ten rows per page. initView wires up the list
 * and the refresh layout. initData fetches page `page` for the cached user id and appends the rows
 * to mList, which is then handed to the adapter. Pull-to-refresh resets page to 1 and empties
 * mList before fetching, and load-more steps page forward; both wait 500 ms first. An empty first
 * page shows the no-content tip instead of the list, while an empty later page marks the footer as
 * having no more data.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.YCRecordApi;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.adapter.UsageRecordAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UseRecordActivity extends AppActivity<ActivityUsageRecordBinding> implements OnLoadMoreListener {
    /**
     * Page number sent as current; it starts at 1, is raised by onLoadMore and is lowered again
     * when a later page fails.
     */
    private int page = 1;

    /**
     * Holds every row loaded since the last refresh, in page order; the adapter is always handed
     * this whole list rather than only the new page.
     */
    private final List<YCInfoBean.RowsBean> mList = new ArrayList<>();

    private ActivityUsageRecordBinding urBinding;
    private UsageRecordAdapter usageRecordAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_usage_record;
    }

    @Override
    protected void initView(Bundle bundle) {
        urBinding = getMBinding();
        usageRecordAdapter = new UsageRecordAdapter(this);
        urBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        urBinding.recyclerView.setAdapter(usageRecordAdapter);
        urBinding.rlStatusRefresh.setOnLoadMoreListener(this);
        // The 500 ms delay runs on the refresh layout's view; clearing mList before initData makes
        // the next success replace the list instead of appending to it.
        urBinding.rlStatusRefresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            mList.clear();
            initData();
        }, 500));
    }

    @Override
    protected void initData() {
        EasyHttp.get(this)
                .api(new YCRecordApi().setCurrent(page).setPageSize(10).setUserId(CacheUtils.getUserId()))
                .request(new DialogCallback<HttpData<YCInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<YCInfoBean> result) {
                        super.onSucceed(result);
                        List<YCInfoBean.RowsBean> list = new ArrayList<>(result.getData().getRows());
                        // An empty page can mean two things: with nothing loaded yet it means
                        // there are no records at all, otherwise the previous page was the last
                        // one.
                        if (list.size() == 0) {
                            if (mList.size() == 0) {
                                urBinding.tvTipsNone.setVisibility(View.VISIBLE);
                                urBinding.tvTipsNone.setText(getString(R.string.no_content_yet) + getString(R.string.history_record));
                                urBinding.recyclerView.setVisibility(View.GONE);
                                urBinding.rlStatusRefresh.closeHeaderOrFooter();
                            } else {
                                urBinding.rlStatusRefresh.finishLoadMore();
                                urBinding.rlStatusRefresh.setNoMoreData(true);
                            }
                            return;
                        }
                        urBinding.tvTipsNone.setVisibility(View.GONE);
                        urBinding.recyclerView.setVisibility(View.VISIBLE);
                        mList.addAll(list);
                        usageRecordAdapter.setData(mList);
                        urBinding.rlStatusRefresh.closeHeaderOrFooter();                 }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure, mList keeps its value and a failed later page is stepped back
                        // so the next load-more asks for it again; the header or footer is closed.
                        if (page > 1) {
                            page--;
                        }
                        urBinding.rlStatusRefresh.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            page++;
            initData();
        }, 500);
    }
}
