/*
 * Lists pending special battery swaps for the current franchisee area, ten per page, with
 * pull-to-refresh and load-more. initData fetches page `page` and appends it to mList. Because of
 * that, refresh and the SpeBatSwap event first reset page to 1 and clear mList, while load-more
 * only increments page. A scanned code comes back as a UseBattery event; after the server checks
 * it, it is written into the row at usePosition. The adapter's delete and end callbacks each send
 * a request for the row at the given position and remove that row on success.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.we.swipe.helper.WeSwipe;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivitySpecialBatterySwapBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.CheckSBSApi;
import com.daldebex.operategochoose.http.request.DelSBSApi;
import com.daldebex.operategochoose.http.request.FinishSBSApi;
import com.daldebex.operategochoose.http.request.SpeBatSwapApi;
import com.daldebex.operategochoose.http.response.SpeBatSwapBean;
import com.daldebex.operategochoose.ui.adapter.SpecialBatterySwapAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialBatterySwapActivity extends AppActivity<ActivitySpecialBatterySwapBinding> implements OnRefreshListener, OnLoadMoreListener {

    public static final int UNLOCK = 1004;

    private ActivitySpecialBatterySwapBinding swapBinding;
    private SpecialBatterySwapAdapter swapAdapter;
    /**
     * Holds every page loaded so far in server order; adapter positions index into it.
     */
    private List<SpeBatSwapBean.RowsBean> mList;

    /**
     * 1-based page number that the next initData call requests.
     */
    private int page = 1;

    // 扫码所得电池编号写入的列表位置
    private int usePosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        swapBinding = getMBinding();
        mList = new ArrayList<>();
        swapAdapter = new SpecialBatterySwapAdapter(getContext());
        swapBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swapBinding.recyclerView.setAdapter(swapAdapter);

        WeSwipe weSwipe = WeSwipe.attach(swapBinding.recyclerView).setType(2);
        swapAdapter.setWeSwipe(weSwipe);

        // Opens the scanner with the tag "SpecialBatterySwap"; the scanned code is handled as a
        // UseBattery event in onEventBusCome.
        swapBinding.liScanNum.setOnClickListener(view -> QRCodeActivity.start(getContext(), "SpecialBatterySwap"));
        swapBinding.rlStatusRefresh.setOnRefreshListener(this);
        swapBinding.rlStatusRefresh.setOnLoadMoreListener(this);
        //删除监听
        //结束
        swapAdapter.setDeletedItemListener(this::DeleteBat);
        swapAdapter.setEndBatteryListener(this::EndBat);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_battery_swap;
    }

    @Override
    protected void initData() {
        // Filters by status 0 and the cached area id; each call can add at most 10 rows.
        EasyHttp.post(this)
                .api(new SpeBatSwapApi().setCurrent(page)
                        .setPageSize(10)
                        .setStatus(0)
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<SpeBatSwapBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SpeBatSwapBean> data) {
                        super.onSucceed(data);
                        List<SpeBatSwapBean.RowsBean> list = data.getData().getRows();
                        // An empty first page shows the no-data tip. An empty later page ends
                        // load-more and marks no more data. Example: 25 rows arrive as pages of
                        // 10, 10 and 5, and the empty fourth page sets no-more-data.
                        if(list.size()==0){
                            if(mList.size()==0){//第一页无数据
                                swapBinding.tvTipsNone.setVisibility(View.VISIBLE);
                                swapBinding.tvTipsNone.setText(getString(R.string.no_bat_vehicle));
                                swapBinding.recyclerView.setVisibility(View.GONE);
                                swapBinding.rlStatusRefresh.closeHeaderOrFooter();
                            }else{
                                swapBinding.rlStatusRefresh.finishLoadMore();
                                swapBinding.rlStatusRefresh.setNoMoreData(true);
                            }
                            return;
                        }
                        swapBinding.tvTipsNone.setVisibility(View.GONE);
                        swapBinding.recyclerView.setVisibility(View.VISIBLE);
                        mList.addAll(list);
                        // The adapter always receives the whole accumulated list, not just the new
                        // page.
                        swapAdapter.setData(mList);
                        swapBinding.rlStatusRefresh.closeHeaderOrFooter();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the refresh header or footer is closed and the list is left
                        // as it was.
                        swapBinding.rlStatusRefresh.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right action opens the swap record screen.
        startActivity(BatterySwapRecordActivity.class);
    }

    @Override
    public void onEventBusCome(EventBean event) {
        super.onEventBusCome(event);
        // EventCode.SpeBatSwap reloads the list. EventCode.UseBattery carries a scanned battery code as a String.
        if (event.getCode() == EventCode.SpeBatSwap) {
            // 重新加载列表
            page = 1;
            // Same reset as onRefresh, but it reloads at once without the 500 ms delay.
            mList.clear();
            initData();
        } else if (event.getCode() == EventCode.UseBattery) {
            // 校验扫码所得电池编号
            String imel = (String) event.getData();
            EasyHttp.post(this)
                    .api(new CheckSBSApi()
                            .setProductCode(imel))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> data) {
                            super.onSucceed(data);
                            // The scanned code is written into the row at usePosition only when
                            // the server returns true; a null Boolean counts as false.
                            if (Boolean.TRUE.equals(data.getData())){
                                mList.get(usePosition).setNewBatteryImel(imel);
                                swapAdapter.setData(mList);
                            }
                        }
                    });
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 删除
     */
    private void DeleteBat(int position) {
        EasyHttp.post(this)
                .api(new DelSBSApi().setId(mList.get(position).getId()))
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        // Success is judged by the response code "0" here, while EndBat checks the
                        // Boolean data. Any other code shows the server message in a tips dialog
                        // whose buttons do nothing further.
                        if (data.getCode().equals("0")) {
                            toast(data.getMessage());
                            swapAdapter.removeDataByPosition(position);
                        } else {
                            new TipsDialog.Builder(getActivity())
                                    .setContent(data.getMessage())
                                    .setListener(new TipsDialog.OnListener() {
                                        @Override
                                        public void onCancel(BaseDialog dialog) {

                                        }

                                        @Override
                                        public void onConfirm(BaseDialog dialog) {

                                        }
                                    })
                                    .show();
                        }
                    }
                });

    }

    /**
     * 结束
     */
    private void EndBat(int position) {
        EasyHttp.post(this)
                .api(new FinishSBSApi()
                        .setId(mList.get(position).getId())
                        .setNewBatteryImel(mList.get(position).getNewBatteryImel()))
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        // Only a true result shows the message and removes the row; false or null
                        // leaves the list as it is.
                        if (Boolean.TRUE.equals(data.getData())){
                            toast(data.getMessage());
                            swapAdapter.removeDataByPosition(position);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // Refresh restarts at page 1 with an emptied list, so rows already shown are not
            // appended twice.
            page = 1;
            mList.clear();
            initData();
        },500);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // Load-more keeps mList and requests the next page, which onSucceed appends.
            page++;
            initData();
        },500);
    }
}
