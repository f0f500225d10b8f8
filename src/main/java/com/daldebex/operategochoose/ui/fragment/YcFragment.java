/*
 * Shows stock held in a cloud warehouse, split into a battery tab and a parts tab that are
 * switched by two header text views. isClick records the active tab (0 none yet, 1 battery, 2
 * parts) and decides which paged request loadData sends. Rows from successive pages build up in
 * rowsBeans, and the adapter and layout manager are rebuilt on every page. User rights from
 * CacheUtils decide which tabs and bottom buttons are visible. On each resume after the first,
 * initData runs again: it re-clicks the current tab, which resets to page 1 and reloads.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.YuncangFragemntBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.YcPartListApi;
import com.daldebex.operategochoose.http.request.YcSearchApi;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.ReturnAccessoriesActivity;
import com.daldebex.operategochoose.ui.activity.UseRecordActivity;
import com.daldebex.operategochoose.ui.adapter.YunCangAccAdapter;
import com.daldebex.operategochoose.ui.adapter.YunCangBatteryAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public final class YcFragment extends TitleBarFragment<MainActivity, YuncangFragemntBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    public static YcFragment newInstance() {
        return new YcFragment();
    }

    /**
     * Active tab: 0 before any tab is chosen, 1 for batteries, 2 for parts. It picks the request,
     * the adapter, the texts and the start mode passed to QRCodeActivity.
     */
    private int isClick = 0;
    /**
     * One-based page index. Tab switches and refresh reset it to 1; load-more increments it.
     */
    private int page = 1;
    /**
     * Rows accumulated across all pages of the current tab. It is cleared on tab switch and
     * refresh, and handed whole to each rebuilt adapter.
     */
    private List<YCInfoBean.RowsBean> rowsBeans;

    private YuncangFragemntBinding ycBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.yuncang_fragemnt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ycBinding = getMBinding();
        rowsBeans = new ArrayList<>();
        ycBinding.tvBattery.setOnClickListener(batteryNumListener);
        ycBinding.tvFitting.setOnClickListener(accNumListener);
        ycBinding.outWarehouse.setOnClickListener(useListener);
        ycBinding.warehousing.setOnClickListener(addListener);
        ycBinding.tvUsageRecord.setOnClickListener(useRecordListener);
        ycBinding.rlStatusRefresh.setOnRefreshListener(this);
        ycBinding.rlStatusRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Deferred with post so it runs after the current message, once the bound views are ready.
        post(() -> {
            // Hides each tab whose right is missing, so a user sees only the stock types they may
            // manage.
            if (!CacheUtils.getUserRights().contains("appcloudware_battery"))
                ycBinding.tvBattery.setVisibility(View.GONE);
            if (!CacheUtils.getUserRights().contains("appcloudware_parts"))
                ycBinding.tvFitting.setVisibility(View.GONE);
            // When a tab was already chosen, re-clicking it keeps the user on the same tab on
            // resume and reloads page 1.
            if (isClick == 1) ycBinding.tvBattery.callOnClick();
            else if (isClick == 2) ycBinding.tvFitting.callOnClick();
            else {
                // On first entry the parts tab wins when both rights are present; with neither
                // right no tab is clicked and nothing loads.
                if (CacheUtils.getUserRights().contains("appcloudware_parts")) {
                    ycBinding.tvFitting.callOnClick();
                } else if (CacheUtils.getUserRights().contains("appcloudware_battery")) {
                    ycBinding.tvBattery.callOnClick();
                }
                LogUtils.i("权限",CacheUtils.getUserRights().toString());
            }
        });

    }

    private void loadData() {

        // Both requests are built on every call, but only one is sent: the battery search when
        // isClick is 1, the parts list otherwise. Both ask for 20 rows of the current page.
        IRequestApi requestApi = new YcSearchApi().setCurrent(page)
                .setPageSize(20)
                .setProductType(isClick)
                .setStatus(1)
                .setUserId(CacheUtils.getUserId());
        IRequestApi requestApi1 = new YcPartListApi().setCurrent(page)
                .setPageSize(20)
                .setManageRegionId(CacheUtils.getFranchiseeAreaId());
        // Clears a no-more-data flag left by an earlier tab or by reaching the end before, so
        // load-more works again from the first page.
        if (page == 1) ycBinding.rlStatusRefresh.setNoMoreData(false);
        /** 请求电池或配件列表*/
        EasyHttp.get(this)
                .api(isClick == 1 ? requestApi : requestApi1)
                .request(new DialogCallback<HttpData<YCInfoBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<YCInfoBean> result) {
                        super.onSucceed(result);
                        List<YCInfoBean.RowsBean> rowsBeans = result.getData().getRows();
                        // Passes the rows to the overload below, which handles the empty and
                        // non-empty cases.
                        loadData(rowsBeans);
                    }
                });
    }

    private void loadData(List<YCInfoBean.RowsBean> rowsBeans) {
        // A null or empty page has two meanings. If nothing has been loaded yet, the tab is empty
        // and gets its placeholder. If rows already exist, the end of the list has been reached.
        if (rowsBeans == null || rowsBeans.size() == 0) {
            if (this.rowsBeans.size() == 0) {
                ycBinding.rlStatusRefresh.closeHeaderOrFooter();
                ycBinding.rlStatusRefresh.setVisibility(View.GONE);
                ycBinding.tvDefault.setVisibility(View.VISIBLE);
                if (isClick == 1) {
                    // Placeholder text and icon depend on the tab; every value but 1 gets the
                    // parts variant.
                    ycBinding.tvDefault.setText("添加电池后，才可对车辆进行换电，\n请点击下方按钮领取电池～");
                    ycBinding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(getAttachActivity(), R.drawable.battery_default), null, null);
                } else {
                    ycBinding.tvDefault.setText("添加配件后，才可对车辆进行维修，\n请点击下方按钮领取配件～");
                    ycBinding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(getAttachActivity(), R.drawable.fitting_default), null, null);
                }
            } else {
                // The previous pages stay visible; the footer closes and further load-more
                // gestures are disabled until setNoMoreData(false) on page 1.
                ycBinding.rlStatusRefresh.finishLoadMore();
                ycBinding.rlStatusRefresh.setNoMoreData(true);
            }
        } else {
            ycBinding.rlStatusRefresh.setVisibility(View.VISIBLE);
            ycBinding.tvDefault.setVisibility(View.GONE);
            // Appends to the accumulated list before the adapter is rebuilt, so the new adapter
            // shows all pages. For example, page 2 with 20 rows gives an adapter of 40.
            this.rowsBeans.addAll(rowsBeans);
            // Scroll state is saved only for later pages, because the layout manager is replaced
            // below and would otherwise jump back to the top. Page 1 starts at the top.
            Parcelable state = page > 1 && ycBinding.recycleView.getLayoutManager() != null
                    ? ycBinding.recycleView.getLayoutManager().onSaveInstanceState() : null;
            if (isClick == 1) {
                YunCangBatteryAdapter adapter = new YunCangBatteryAdapter(getAttachActivity());
                // Batteries are shown in a three-column grid that fills the container on a white
                // background, with 8dp padding on every side.
                ycBinding.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                ycBinding.recycleView.setAdapter(adapter);
                adapter.setData(this.rowsBeans);
                RecyclerView.LayoutParams lp =
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.MATCH_PARENT);
                ycBinding.recycleView.setLayoutParams(lp);
                ycBinding.rlLayout.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
                ycBinding.recycleView.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8));
            } else if (isClick == 2) {
                YunCangAccAdapter adapter = new YunCangAccAdapter(getAttachActivity());
                // Parts are shown as a single-column list inside a rounded white card, with 16dp
                // side margins and no top padding.
                ycBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                ycBinding.recycleView.setAdapter(adapter);
                adapter.setData(this.rowsBeans);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                lp.topMargin = SizeUtils.dp2px(8);
                lp.setMarginStart(SizeUtils.dp2px(16));
                lp.setMarginEnd(SizeUtils.dp2px(16));
                ycBinding.recycleView.setLayoutParams(lp);
                ycBinding.rlLayout.setBackground(null);
                ycBinding.recycleView.setBackgroundResource(R.drawable.shape_white_4);
                ycBinding.recycleView.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), SizeUtils.dp2px(8));
            }
            // Restores the saved position onto the new layout manager, so after a load-more the
            // user stays where they were.
            if (state != null && ycBinding.recycleView.getLayoutManager() != null) {
                ycBinding.recycleView.getLayoutManager().onRestoreInstanceState(state);
            }

            ycBinding.rlStatusRefresh.closeHeaderOrFooter();
        }

    }

    private final View.OnClickListener batteryNumListener = v -> {

        // Tab state is reset before the isAdded check, so it holds even when the view work is
        // skipped.
        isClick = 1;
        page = 1;
        rowsBeans.clear();
        // Returns before touching bound views or starting a request while the fragment is not
        // attached.
        if (!isAdded()) {
            return;
        }

        // Called after isClick is set because setTextStyle reads it for the button label and tip
        // text.
        setTextStyle(ycBinding.tvBattery, ycBinding.tvFitting);
        loadData();
        //设置底部按钮
        setDataBottom("appcloudware_battery_add", "appcloudware_battery_using");
    };

    private final View.OnClickListener accNumListener = v -> {

        isClick = 2;
        page = 1;
        rowsBeans.clear();
        if (!isAdded()) {
            return;
        }

        setTextStyle(ycBinding.tvFitting, ycBinding.tvBattery);
        loadData();
        // The same bottom buttons are gated here by parts-specific rights.
        setDataBottom("appcloudware_parts_add", "appcloudware_parts_using");
    };

    /**
     * The first view is styled as selected (18sp, bold, main text color) and the second as
     * unselected (16sp, normal, gray). Callers pass the tapped tab first.
     */
    private void setTextStyle(TextView tvBattery, TextView tvFitting) {
        tvBattery.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.textColor));
        tvBattery.setTextSize(18);
        tvBattery.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvFitting.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.cb6));
        tvFitting.setTextSize(16);
        tvFitting.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        ycBinding.outWarehouse.setText(isClick == 2 ? R.string.acc_return : R.string.out_of_warehouse);
        ycBinding.tvTips.setText(isClick == 1 ? getString(R.string.battery) + getString(R.string.yc_tips) :
                getString(R.string.fitting) + getString(R.string.yc_tips));
    }

    /**
     * Each button is shown only when its right key is in the cached user rights, and hidden
     * otherwise, so switching tabs re-evaluates both.
     */
    private void setDataBottom(String addType, String useType) {
        if (CacheUtils.getUserRights().contains(addType)) {
            ycBinding.warehousing.setVisibility(View.VISIBLE);
        } else ycBinding.warehousing.setVisibility(View.GONE);

        if (CacheUtils.getUserRights().contains(useType)) {
            ycBinding.outWarehouse.setVisibility(View.VISIBLE);
        } else ycBinding.outWarehouse.setVisibility(View.GONE);
    }

    private final View.OnClickListener useListener = v -> {
        // On the battery tab this button opens the QR scanner in use mode; on any other tab it
        // opens the parts return screen.
        if (isClick == 1) {
            QRCodeActivity.start(getActivity(), "YCUse", isClick);
        } else {
            startActivity(ReturnAccessoriesActivity.class);
        }
    };

    /**
     * The current tab value is passed along so the scanner knows which stock type is being added.
     */
    private final View.OnClickListener addListener = v -> QRCodeActivity.start(getActivity(), "YCAdd", isClick);

    private final View.OnClickListener useRecordListener = v -> startActivity(UseRecordActivity.class);

    @Override
    protected void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Skips the first resume, which already runs through the normal initData call. Later
        // resumes reload the current tab so changes made on other screens show up.
        if (!first) {
            initData();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the parent's setting for this fragment.
        return !super.isStatusBarEnabled();
    }


    /**
     * {@link OnRefreshListener}
     */

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After a 500 ms delay the accumulated rows are cleared and page 1 is reloaded for the
        // current tab.
        postDelayed(() -> {
            page = 1;
            rowsBeans.clear();
            loadData();
        }, 500);
    }

    /**
     * {@link OnLoadMoreListener}
     */

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // After a 500 ms delay the page advances and the next page is fetched. The success
            // path appends it to rowsBeans, or marks the end of the list when it is empty.
            page++;
            loadData();
        }, 500);
    }
}
