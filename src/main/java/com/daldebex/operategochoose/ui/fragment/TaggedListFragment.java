/*
 * Shows one tag status of vehicles as a paged list with pull-to-refresh and load-more, and lets
 * the user remove the tag from any row. newInstance stores the tag status under "home_type".
 * initData builds the adapter and loads page 1. After that, the refresh layout's callbacks change
 * currentPage before each getTaggedList call. Page 1 replaces the adapter contents, while later
 * pages are appended. A refresh and each successful tag removal both post a sticky VehicleMarkings
 * event with an empty payload.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.FragmentTaggedListBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.TaggedListApi;
import com.daldebex.operategochoose.http.request.VehicleTagApi;
import com.daldebex.operategochoose.http.response.VehicleTagRecordBean;
import com.daldebex.operategochoose.ui.activity.TaggedListActivity;
import com.daldebex.operategochoose.ui.adapter.TaggedListAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class TaggedListFragment extends TitleBarFragment<TaggedListActivity, FragmentTaggedListBinding>
    implements OnRefreshLoadMoreListener, TaggedListAdapter.OnItemRemoveListener {
  private FragmentTaggedListBinding binding;

  private TaggedListAdapter mAdapter = null;

  /**
   * 1-based page index shared by all list requests. onRefresh sets it to 1, onLoadMore raises it
   * before the request, and onEnd lowers it again when a later page fails.
   */
  private int currentPage = 1;

  @DebugLog
  public static TaggedListFragment newInstance(String type) {
    Bundle args = new Bundle();
    // getTaggedList reads the tag status back with this same key.
    args.putString("home_type", type);
    TaggedListFragment fragment = new TaggedListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    binding = getMBinding();
    binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this);
  }

  @Override
  protected void initData() {
    mAdapter = new TaggedListAdapter(getAttachActivity());
    mAdapter.setOnItemRemoveListener(this);
    binding.rvTaggedList.setAdapter(mAdapter);

    // 获取打标列表
    getTaggedList(true);
  }

  /**
   * Requests page currentPage, 10 rows per page, for the stored tag status and the cached area id.
   * showDialog is passed to DialogCallback: initData passes true, while refresh and load more pass
   * false.
   */
  private void getTaggedList(boolean showDialog) {
    EasyHttp.get(this)
        .api(new TaggedListApi().setCurrent(currentPage)
            .setPageSize(10)
            .setTagStatus(getString("home_type"))
            .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
        .request(new DialogCallback<HttpData<List<VehicleTagRecordBean>>>(getActivity(),showDialog) {

          // Set by onFail and read in onEnd. Each call builds a new callback, so the flag starts
          // false for every request.
          private boolean failed;

          @Override
          public void onFail(Exception e) {
            super.onFail(e);
            failed = true;
          }

          @Override
          public void onSucceed(HttpData<List<VehicleTagRecordBean>> result) {
            List<VehicleTagRecordBean> list = result.getData();
            // A null or empty list on page 1 shows the empty-state view. On a later page it
            // changes nothing, so the rows already shown stay.
            if (list != null && list.size() > 0) {
              binding.tvNull.setVisibility(View.GONE);
              binding.rvTaggedList.setVisibility(View.VISIBLE);
              // Page 1 clears the adapter before filling it, so a refresh shows no stale rows.
              // Later pages append.
              if (currentPage == 1) {
                if (mAdapter != null) {
                  mAdapter.clearData();
                  mAdapter.setData(list);
                }
              } else {
                mAdapter.addData(list);
              }
            } else {
              if (currentPage == 1) {
                binding.tvNull.setVisibility(View.VISIBLE);
                binding.rvTaggedList.setVisibility(View.GONE);
              }
            }
          }

          @Override
          public void onEnd(Call call) {
            super.onEnd(call);
            // Stops the indicator that started this request: the header for page 1, the footer
            // otherwise.
            if (currentPage == 1) {
              binding.rlStatusRefresh.finishRefresh();
            } else {
              binding.rlStatusRefresh.finishLoadMore();
              // Example: load more from page 2 raises currentPage to 3. If that request fails, it
              // drops back to 2, so the next load more asks for page 3 again. A failed page 1 is
              // not stepped back.
              if (failed) {
                currentPage--;
              }
            }
          }
        });
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Posted before the reload, so subscribers to VehicleMarkings are told on every
    // pull-to-refresh.
    EventBusUtil.sendStickyEvent(new EventBean<String>(EventCode.VehicleMarkings, ""));
    currentPage = 1;
    getTaggedList(false);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    currentPage++;
    getTaggedList(false);
  }

  @SingleClick
  @Override
  public void onRemoveMarkings(int position, String electrombileNumber) {
    setVehicleTag(position, electrombileNumber);
  }

  /**
   * Posts tag status 0 for the given vehicle number. The row at the clicked position is removed
   * locally only on success, so a failed request leaves the list unchanged.
   */
  private void setVehicleTag(final int position, String electrombileNumber) {
    EasyHttp.post(this)
        .api(new VehicleTagApi()
            .setElectrombileNumber(electrombileNumber)
            .setTagStatus(0)
            .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
        .request(new DialogCallback<HttpData<Objects>>(getActivity()) {
          @Override
          public void onSucceed(HttpData<Objects> result) {
            toast("去除标记成功");
            mAdapter.removeItem(position);
            EventBusUtil.sendStickyEvent(new EventBean<String>(EventCode.VehicleMarkings, ""));
          }
        });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tagged_list;
  }
}
