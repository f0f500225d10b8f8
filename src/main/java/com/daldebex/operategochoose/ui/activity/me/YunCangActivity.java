/*
 * Shows a paged stock list for a battery tab or a parts tab, with the tabs and the two bottom
 * buttons chosen from the cached user rights. initData builds the tabs, wires the tab listener and
 * makes the first loadData() call. Tab changes, pull-to-refresh and load-more share page,
 * rowsBeans and the refresh layout's no-more-data flag. A tab change or refresh resets them before
 * fetching, and load-more only advances the page. loadData() picks the request by tab and passes
 * the rows to loadData(List), which builds a grid or list adapter for a first page and appends
 * later pages.
 */
package com.daldebex.operategochoose.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.YcPartListApi;
import com.daldebex.operategochoose.http.request.YcSearchApi;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.ReturnAccessoriesActivity;
import com.daldebex.operategochoose.ui.activity.UseRecordActivity;
import com.daldebex.operategochoose.ui.adapter.YunCangAccAdapter;
import com.daldebex.operategochoose.ui.adapter.YunCangBatteryAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YunCangActivity extends AppActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Tabs are added in initData according to the user rights, and the selection listener tells
     * them apart only by their text.
     */
    private XTabLayout tOrderTab;
    // 1 = battery tab, 2 = parts tab, 0 = other
    private int isClick = 2;
    /**
     * Shown while there are rows and hidden together with the list when tvDefault shows the
     * empty-state text.
     */
    private SmartRefreshLayout rlStatusRefresh;
    RecyclerView recycleView;
    /**
     * 1-based page number sent as the request's current page; reset to 1 by a tab change or
     * refresh and incremented by load-more.
     */
    private int page = 1;
    /**
     * Holds every row received since the last reset; only its size is read, to tell an empty first
     * result from the end of paging.
     */
    private List<YCInfoBean.RowsBean> rowsBeans;
    RelativeLayout rlLayout;
    TextView tvDefault;
    TextView outWarehouse, warehousing;

    /**
     * Builds both requests with the current page and a page size of 20, then sends the parts-list
     * request unless isClick is 1. So tab value 0 also uses the parts list. The search request
     * carries isClick as product type, status 1 and the cached user id; the parts request carries
     * the franchisee area id. Both responses are read as YCInfoBean rows and handed to
     * loadData(List).
     */
    private void loadData() {
        YcSearchApi searchApi = new YcSearchApi()
                .setCurrent(page)
                .setPageSize(20)
                .setProductType(isClick)
                .setStatus(1)
                .setUserId(CacheUtils.getUserId());

        YcPartListApi ycPartListApi = new YcPartListApi()
                .setCurrent(page)
                .setPageSize(20)
                .setManageRegionId(CacheUtils.getFranchiseeAreaId());

        EasyHttp.get(this)
                .api(isClick != 1 ? ycPartListApi : searchApi)

                .request(new DialogCallback<HttpData<YCInfoBean>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<YCInfoBean> data) {
                        super.onSucceed(data);
                        List<YCInfoBean.RowsBean> rowsBeanList = data.getData().getRows();
                        loadData(rowsBeanList);
                    }

                });
    }

    /**
     * A non-empty first page shows the list and rebuilds the adapter for the current tab; a later
     * one is appended to it. An empty page shows the tab's empty-state text if nothing has been
     * collected since the last reset; otherwise it ends load-more and marks that there is no more
     * data.
     */
    private void loadData(List<YCInfoBean.RowsBean> rowsBeanList) {
        if (rowsBeanList != null && rowsBeanList.size() > 0) {
            rlStatusRefresh.setVisibility(View.VISIBLE);
            tvDefault.setVisibility(View.GONE);
            rowsBeans.addAll(rowsBeanList);
            // A later page of the same tab is added to the adapter shown, which keeps its place.
            if (page > 1 && recycleView.getAdapter() instanceof AppAdapter) {
                ((AppAdapter<YCInfoBean.RowsBean>) recycleView.getAdapter()).addData(rowsBeanList);
                rlStatusRefresh.closeHeaderOrFooter();
                return;
            }
            // Only tab values 1 and 2 build an adapter; any other value leaves the current
            // adapter, layout manager and styling as they were.
            switch (isClick) {
                case 1:
                    YunCangBatteryAdapter batteryAdapter = new YunCangBatteryAdapter(getActivity());
                    // Battery rows are laid out three per row in a grid that fills the parent, on
                    // a white container with an even 8 dp padding.
                    recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    recycleView.setAdapter(batteryAdapter);
                    batteryAdapter.setData(rowsBeanList);
                    recycleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    rlLayout.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
                    recycleView.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8));
                    break;
                case 2:
                    YunCangAccAdapter accAdapter = new YunCangAccAdapter(getActivity());
                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recycleView.setAdapter(accAdapter);
                    accAdapter.setData(rowsBeanList);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the parts list takes the
                    // full width, wraps its height and sits as a card with an 8 dp top margin and
                    // 16 dp side margins.
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
                    params.topMargin = SizeUtils.dp2px(8);
                    params.setMarginStart(SizeUtils.dp2px(16));
                    params.setMarginEnd(SizeUtils.dp2px(16));
                    recycleView.setLayoutParams(params);
                    // The container background is cleared so that only the list's own drawable
                    // background shows behind the parts card.
                    rlLayout.setBackground(null);
                    recycleView.setBackgroundResource(R.drawable.shape_white_4);
                    recycleView.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), SizeUtils.dp2px(8));
                    break;
            }
            rlStatusRefresh.closeHeaderOrFooter();
        } else {
            // An empty size means nothing has arrived since the last reset. For example, if page 1
            // returns 20 rows and page 2 returns none, the size is 20, so paging ends instead of
            // showing the empty text.
            if (rowsBeans.size() == 0) {
                rlStatusRefresh.closeHeaderOrFooter();
                rlStatusRefresh.setVisibility(View.GONE);
                tvDefault.setVisibility(View.VISIBLE);
                if (isClick == 1) {
                    tvDefault.setText("添加电池后，才可对车辆进行换电，\n请点击下方按钮领取电池～");
                    tvDefault.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.battery_default), null, null);
                } else {
                    tvDefault.setText("添加配件后，才可对车辆进行维修，\n请点击下方按钮领取配件～");
                    tvDefault.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.fitting_default), null, null);
                }
            } else {
                // Load-more stays disabled until a refresh or tab change calls
                // setNoMoreData(false).
                rlStatusRefresh.finishLoadMore();
                rlStatusRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yun_cang;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tOrderTab = findViewById(R.id.tl_home_tab);
        rlStatusRefresh = findViewById(R.id.rl_status_refresh);
        recycleView = findViewById(R.id.recycleView);
        rlLayout = findViewById(R.id.rl_layout);
        tvDefault = findViewById(R.id.tv_default);

        outWarehouse = findViewById(R.id.out_warehouse);
        warehousing = findViewById(R.id.warehousing);
        // Both bottom buttons are routed to onClick, which tells them apart by reference.
        setOnClickListener(outWarehouse, warehousing);
        rowsBeans = new ArrayList<>();
        rlStatusRefresh.setOnRefreshListener(this);
        rlStatusRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        {
            // With both rights, the battery tab is added unselected and the parts tab selected, so
            // isClick keeps its default of 2. With battery rights only, the battery tab is
            // selected and isClick becomes 1 before setDataBottom reads it. With neither right, no
            // tab exists and the parts list is still requested.
            if (CacheUtils.getUserRights().contains("appcloudware_battery")) {
                if (CacheUtils.getUserRights().contains("appcloudware_parts")) {
                    tOrderTab.addTab(tOrderTab.newTab().setText("电池"), false);
                } else {
                    tOrderTab.addTab(tOrderTab.newTab().setText("电池"), true);
                    isClick = 1;
                    setDataBottom("appcloudware_battery_add", "appcloudware_battery_using");
                }
            }

            if (CacheUtils.getUserRights().contains("appcloudware_parts")) {
                tOrderTab.addTab(tOrderTab.newTab().setText("配件"), true);
                setDataBottom("appcloudware_parts_add", "appcloudware_parts_using");
            }
        }
        // Tabs are matched by their displayed text; any other text sets isClick to 0, which only
        // the parts-list request handles.
        tOrderTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getText().equals("电池")) {
                    isClick = 1;
                    setDataBottom("appcloudware_battery_add", "appcloudware_battery_using");
                } else if (tab.getText().equals("配件")) {
                    isClick = 2;
                    setDataBottom("appcloudware_parts_add", "appcloudware_parts_using");
                } else {
                    isClick = 0;
                }
                // The reset makes the next response count as a first page, so the new tab's
                // adapter replaces the old one instead of being appended to.
                page = 1;
                rowsBeans.clear();
                rlStatusRefresh.setNoMoreData(false);
                loadData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The first fetch uses whatever isClick the tab setup above left.
        loadData();
    }

    @Override
    public void onClick(View view) {
        // The out button scans in use mode on the battery tab and opens the return screen on any
        // other tab. The in button always scans in add mode; both pass the current tab value.
        if (view == outWarehouse) {
            if (isClick == 1) {
                QRCodeActivity.start(getActivity(), "YCUse", isClick);
            } else {
                startActivity(ReturnAccessoriesActivity.class);
            }
        } else if (view == warehousing) {
            QRCodeActivity.start(getActivity(), "YCAdd", isClick);
        }
    }

    /**
     * Shows each button only when the user rights contain the given key. The out button's label is
     * chosen from isClick, so callers must set isClick before calling this.
     */
    private void setDataBottom(String add, String using) {
        if (CacheUtils.getUserRights().contains(add)) {
            warehousing.setVisibility(View.VISIBLE);
        } else {
            warehousing.setVisibility(View.GONE);
        }
        if (CacheUtils.getUserRights().contains(using)) {
            outWarehouse.setVisibility(View.VISIBLE);
        } else {
            outWarehouse.setVisibility(View.GONE);
        }
        outWarehouse.setText(isClick == 2 ? R.string.acc_return : R.string.out_of_warehouse);
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right action opens the usage-record screen, whatever tab is active.
        startActivity(UseRecordActivity.class);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as a tab change: page 1, no collected rows and load-more re-enabled, so a
        // fresh adapter is built from the response.
        page = 1;
        rowsBeans.clear();
        rlStatusRefresh.setNoMoreData(false);
        loadData();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. For example, after page 1 the next request asks
        // for page 2, and loadData(List) appends its rows because page is then greater than 1.
        page++;
        loadData();
    }
}
