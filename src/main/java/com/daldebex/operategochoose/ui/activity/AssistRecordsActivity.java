/*
 * Shows a paged list of assist records fetched for the cached franchisee area, with
 * pull-to-refresh and load-more. initData gives the adapter an empty list and requests the first
 * page. onRefresh resets currentPage to 1 and onLoadMore increments it, and both then call
 * getTripListPage, which sends currentPage and pageSize to the server. The success callback
 * branches on currentPage: page 1 replaces the adapter contents and later pages append to them. A
 * failed later page rolls the counter back, so the next load-more asks for the same page again.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.UnLockHistoryApi;
import com.daldebex.operategochoose.http.response.AssistRecordsBean;
import com.daldebex.operategochoose.ui.adapter.AssistRecordsAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 助力记录
 */
public class AssistRecordsActivity extends AppActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private TextView tvNull;
    private List<AssistRecordsBean.RowsBean> beanList;
    private AssistRecordsAdapter tripAdapter;

    /**
     * 1-based page sent with each request; only onRefresh, onLoadMore and a failed later-page load
     * change it.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request; nothing here changes it from 10.
     */
    private int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_assist_records;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvNull = findViewById(R.id.tv_null);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void initData() {
        // The adapter gets an empty list here so it has a data set before the first response
        // arrives.
        beanList = new ArrayList<>();
        tripAdapter = new AssistRecordsAdapter(this);
        mRecyclerView.setAdapter(tripAdapter);
        tripAdapter.setData(beanList);
        getTripListPage();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Advanced before the request so the callback's currentPage checks see the page being
        // loaded; after page 1, a load-more asks for page 2 and appends its rows.
        currentPage = currentPage + 1;
        getTripListPage();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        currentPage = 1;
        getTripListPage();
    }


    /**
     * 获取助力记录
     */
    private void getTripListPage() {
        EasyHttp.get(this)
                .api(new UnLockHistoryApi()
                        .setCurrent(currentPage)
                        .setPageSize(pageSize)
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<AssistRecordsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AssistRecordsBean> data) {
                        super.onSucceed(data);
                        // Page 1 means the request came from initData or a pull-to-refresh, so the
                        // header animation is closed; any later page closes the footer instead.
                        if (currentPage == 1) {
                            mRefreshLayout.finishRefresh();
                        }else {
                            mRefreshLayout.finishLoadMore();
                        }

                        AssistRecordsBean bean = data.getData();
                        // The spinners are already finished above, so returning on a null body
                        // leaves no animation running.
                        if (bean == null) {
                            toast("未获取到数据");
                            return;
                        }

                        // These rows are the response's own list, not the beanList field handed to
                        // the adapter in initData.
                        List<AssistRecordsBean.RowsBean> beanList = bean.getRows();
                        if (beanList != null && beanList.size() > 0) {
                            tvNull.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);

                            if (currentPage == 1) {

                                // Clearing before setData drops rows from earlier pages when the
                                // list is refreshed.
                                tripAdapter.clearData();
                                tripAdapter.setData(beanList);
                            } else {
                                tripAdapter.addData(beanList);
                            }

                        } else {
                            // An empty later page leaves the shown rows alone; only an empty first
                            // page swaps in the empty-text view.
                            if (currentPage == 1) {
                                tvNull.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (currentPage == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                            // Undoes the increment from onLoadMore: if page 3 fails, currentPage
                            // goes back to 2 and the next load-more asks for page 3 again.
                            currentPage = currentPage - 1;
                        }
                    }
                });

    }
}
