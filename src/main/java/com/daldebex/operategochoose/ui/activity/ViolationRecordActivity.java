/*
 * Shows the user's violation records as a paged list with pull-to-refresh and load-more, fetched
 * from IllegalStopApi. The fields page and mList are shared by every step: refresh resets both,
 * load-more advances page, and initData appends each returned page to mList. A failed request
 * moves page back one step. Tapping a row opens ViolationDetailsActivity with that row's id.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.IllegalStopApi;
import com.daldebex.operategochoose.http.response.ViolationBean;
import com.daldebex.operategochoose.ui.adapter.ViolationAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ViolationRecordActivity extends AppActivity<ActivityUsageRecordBinding> implements OnRefreshListener,
        OnLoadMoreListener {
    private ActivityUsageRecordBinding binding;
    private ViolationAdapter adapter;
    /**
     * Collects the rows of every page loaded since the last refresh, and is always what the
     * adapter is given, so click positions index straight into it.
     */
    private final List<ViolationBean.RowsBean> mList = new ArrayList<>();
    /**
     * One-based number of the page initData asks for next; it is never lowered below 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usage_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        binding.titleBar.setTitle(getString(R.string.violation_record));
        adapter = new ViolationAdapter(ViolationRecordActivity.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.rlStatusRefresh.setOnRefreshListener(this);
        binding.rlStatusRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Requests whatever page currently holds, so callers must set page before calling.
        EasyHttp.post(this)
                .api(new IllegalStopApi().setCurrent(page))
                .request(new DialogCallback<HttpData<ViolationBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ViolationBean> data) {
                        super.onSucceed(data);
                        List<ViolationBean.RowsBean> list = new ArrayList<>(data.getData().getRows());
                        // An empty page means one of two things, told apart by whether anything is
                        // already shown.
                        if (list.size() == 0) {
                            // The first page came back empty, so the list is hidden and the "no
                            // content" tip is shown in its place.
                            if (mList.size() == 0) {
                                binding.tvTipsNone.setVisibility(View.VISIBLE);
                                binding.tvTipsNone.setText(getString(R.string.no_content_yet) + getString(R.string.violation_record));
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.rlStatusRefresh.closeHeaderOrFooter();
                            } else {
                                // A later page came back empty, so the footer is closed and marked
                                // as having no more data, which stops further load-more calls.
                                binding.rlStatusRefresh.finishLoadMore();
                                binding.rlStatusRefresh.setNoMoreData(true);
                            }
                        } else {
                            binding.tvTipsNone.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // Rows are appended rather than replaced; onRefresh clears mList first
                            // so a reload starts from an empty list.
                            mList.addAll(list);
                            adapter.setData(mList);
                            binding.rlStatusRefresh.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again, e.g. page 3 fails and goes back to 2, and the next
                        // attempt requests 3 again; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.rlStatusRefresh.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // The list is cleared and the adapter emptied before the request, so the reloaded
            // first page is not appended to old rows.
            page = 1;
            mList.clear();
            adapter.setData(mList);
            initData();
        }, 500);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        postDelayed(() -> {
            page++;
            initData();
        }, 500);
    }

    /**
     * item点击事件
     */
    private final BaseAdapter.OnItemClickListener itemClickListener = (recyclerView, itemView, position) -> {
        Intent intent = new Intent(getContext(), ViolationDetailsActivity.class);
        // Falls back to id 0 when the list is empty; otherwise it reads the tapped row's id.
        intent.putExtra("id", mList.size() == 0 ? 0 : mList.get(position).getId());
        startActivity(intent);
    };
}
