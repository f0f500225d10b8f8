/*
 * Shows the current user's task reviews for the cached area as a list that grows page by page, and
 * opens a review's details on tap. initData requests the page held in page, appends the rows to
 * mList and gives the whole list to the adapter. onRefresh and onLoadMore change page after a 500
 * ms delay and then call initData again. A details screen that returns RESULT_OK triggers the same
 * refresh, so the list reloads from page 1. The fragment borrows the usage record layout and hides
 * its title bar.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.AppFragment;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetTaskReviewApi;
import com.daldebex.operategochoose.http.response.PagingBean;
import com.daldebex.operategochoose.ui.activity.ReviewDetailsActivity;
import com.daldebex.operategochoose.ui.adapter.TaskReviewAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskReviewFragment extends AppFragment<AppActivity, ActivityUsageRecordBinding> implements OnRefreshListener,
    OnLoadMoreListener {
  private ActivityUsageRecordBinding urBinding;
  /**
   * Every row loaded since the last refresh. The adapter is given this list, so adapter positions
   * index into it.
   */
  private List<PagingBean.RowsBean> mList;
  private TaskReviewAdapter trAdapter;
  /**
   * 1-based number of the page the next initData call requests.
   */
  private int page = 1;

  public static TaskReviewFragment newInstance() {
    return new TaskReviewFragment();
  }


  @Override
  protected void initView(Bundle savedInstanceState) {
    urBinding = getMBinding();
    // The borrowed layout has its own title bar, which this embedded list does not show.
    urBinding.titleBar.setVisibility(View.GONE);
    mList = new ArrayList<>();
    trAdapter = new TaskReviewAdapter(getActivity());
    urBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    trAdapter.setOnItemClickListener(itemClickListener);
   urBinding.recyclerView.setAdapter(trAdapter);
    urBinding.rlStatusRefresh.setOnRefreshListener(this);
    urBinding.rlStatusRefresh.setOnLoadMoreListener(this);
  }

  @Override
  protected void initData() {
    // Serves the first load and each refresh or load more. It resets neither page nor mList
    // itself, so callers must set them first.
    EasyHttp.post(this)
        .api(new GetTaskReviewApi()
            .setCurrent(page)
            .setPageSize(10)
            .setUserId(CacheUtils.getUserId())
            .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
        .request(new DialogCallback<HttpData<PagingBean>>(getActivity()) {
          @Override
          public void onSucceed(HttpData<PagingBean> result) {
            super.onSucceed(result);
            List<PagingBean.RowsBean> dataList = result.getData().getRows();
            // An empty page means either no reviews at all or the end of the data. Example: with
            // 10 rows per page, after pages 1 and 2 mList holds 20 rows, so an empty page 3 marks
            // no more data instead of showing the empty tip.
            if (dataList.size() == 0) {
              if (mList.size() == 0) {
                urBinding.tvTipsNone.setVisibility(View.VISIBLE);
                // The tip joins the no-content text with the task review label.
                urBinding.tvTipsNone.setText(getString(R.string.no_content_yet) + getString(R.string.task_review));
                urBinding.recyclerView.setVisibility(View.GONE);
                urBinding.rlStatusRefresh.closeHeaderOrFooter();
              } else {
                urBinding.rlStatusRefresh.finishLoadMore();
                urBinding.rlStatusRefresh.setNoMoreData(true);
              }
            } else {
              urBinding.tvTipsNone.setVisibility(View.GONE);
              urBinding.recyclerView.setVisibility(View.VISIBLE);
              mList.addAll(dataList);
              // The full accumulated list is passed each time, not just the new page.
              trAdapter.setData(mList);
              urBinding.rlStatusRefresh.closeHeaderOrFooter();
            }
          }

          @Override
          public void onFail(Exception e) {
            super.onFail(e);
            // Steps the page back after a failed load more, so the same page is requested again.
            if (page > 1) {
              page--;
            }
            urBinding.rlStatusRefresh.closeHeaderOrFooter();
          }
        });

  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The state changes only after the 500 ms delay. Clearing mList and reopening load more here
    // lets an empty page 1 show the empty tip again.
    postDelayed(() -> {
      page = 1;
      mList.clear();
      urBinding.rlStatusRefresh.setNoMoreData(false);
      initData();
    }, 500);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    postDelayed(() -> {
      // page is raised only when the delayed task runs; onFail lowers it again if that request
      // fails.
      page++;
      initData();
    }, 500);
  }

  /**
   * Registered in a field initializer, during construction, which meets the Activity Result API
   * rule that registration happen before the fragment is created.
   */
  ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
      result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
          onRefresh(urBinding.rlStatusRefresh);
        }
      });

  /**
   * Reads the review id from mList at the tapped position; the size check ignores taps while no
   * rows are loaded.
   */
  private final BaseAdapter.OnItemClickListener itemClickListener = (recyclerView, itemView, position) -> {
    if (mList != null && mList.size() > 0) {
      Intent intent = new Intent(getContext(), ReviewDetailsActivity.class);
      intent.putExtra("detailId",mList.get(position).getId());
      intentActivityResultLauncher.launch(intent);
    }
  };


  @Override
  protected int getLayoutId() {
    return R.layout.activity_usage_record;
  }
}
