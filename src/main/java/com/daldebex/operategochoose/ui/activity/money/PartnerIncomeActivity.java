/*
 * Shows income totals and a paged monthly income list, filtered by a chosen area and fetched by
 * getIncome() five months at a time. Refresh, load-more and area selection share page, mList and
 * franchiseeAreaId. Refresh and area change reset page to 1 and clear mList before fetching, while
 * load-more only increments page. Summary figures are written only from page-1 responses, and a
 * rights key decides which of two summary panels is visible. Users without that key whose user
 * type is -1, 1 or 5 get an update check on start, and their back action offers to log out instead
 * of leaving.
 */
package com.daldebex.operategochoose.ui.activity.money;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityPartnerIncomeBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetIncomeApi;
import com.daldebex.operategochoose.http.request.ManagerAreasApi;
import com.daldebex.operategochoose.http.request.UpDateAppApi;
import com.daldebex.operategochoose.http.response.IncomeBean;
import com.daldebex.operategochoose.http.response.ManagerAreasBean;
import com.daldebex.operategochoose.http.response.UpDateAppBean;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.ui.activity.LoginActivity2;
import com.daldebex.operategochoose.ui.adapter.PartnerIncomeAdapter;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.ui.dialog.UpdateDialog;
import com.daldebex.operategochoose.ui.popup.AddressPopup;
import com.daldebex.operategochoose.ui.popup.ListPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PartnerIncomeActivity extends AppActivity<ActivityPartnerIncomeBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Taken from the base class in initView and used by every later callback, so initView must run
     * before any request completes.
     */
    private ActivityPartnerIncomeBinding incomeBinding;
    private PartnerIncomeAdapter incomeAdapter;
    private int page = 1;
    /**
     * Collects every month row since the last reset; the adapter is always given the whole list.
     * Its size tells an empty first result from the end of paging.
     */
    private final List<IncomeBean.MonthIncomesBean> mList = new ArrayList<>();
    // -1 means all areas
    private int franchiseeAreaId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_income;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        incomeBinding = getMBinding();
        incomeAdapter = new PartnerIncomeAdapter();
        incomeBinding.incomeRecycleView.setAdapter(incomeAdapter);
        incomeBinding.layoutRefresh.setOnRefreshListener(this);
        incomeBinding.layoutRefresh.setOnLoadMoreListener(this);
        // Both tip icons, one per summary panel, open the same note popup in onClick.
        setOnClickListener(incomeBinding.ivTips, incomeBinding.ivTips2);
    }

    @Override
    protected void initData() {
        // The request starts before the panel choice below, and the response fills the fields of
        // both panels whichever one is visible.
        getIncome();
        if (CacheUtils.getUserRights().contains("parterprofit_income_details")) {
            incomeBinding.reIncome.setVisibility(View.GONE);
            incomeBinding.reIncome2.setVisibility(View.VISIBLE);
        } else {
            incomeBinding.reIncome.setVisibility(View.VISIBLE);
            incomeBinding.reIncome2.setVisibility(View.GONE);
            // The update check runs only for users without the details key whose type is -1, 1 or
            // 5; onLeftClick tests the same condition.
            if (CacheUtils.getUserType() == -1 || CacheUtils.getUserType() == 1 || CacheUtils.getUserType() == 5) {
                getUpDateAPP();
            }
        }
    }

    /**
     * Sends null for the area when franchiseeAreaId is -1, together with the current page and a
     * size of 5.
     */
    private void getIncome() {
        EasyHttp.post(this)
                .api(new GetIncomeApi()
                        .setFranchiseAreaId(franchiseeAreaId != -1 ? franchiseeAreaId : null)
                        .setPage(page).setSize(5))
                .request(new DialogCallback<HttpData<IncomeBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<IncomeBean> data) {
                        super.onSucceed(data);
                        IncomeBean bean = data.getData();
                        // A null body closes the refresh or load-more indicator and otherwise
                        // leaves the screen as it was.
                        if (bean == null) {
                            incomeBinding.layoutRefresh.closeHeaderOrFooter();
                            return;
                        }
                        // Summary fields and the no-more-data reset are written only for page 1,
                        // so load-more responses never overwrite the totals.
                        if (page == 1) {
                            incomeBinding.tvCurrentEarnings.setText(String.valueOf(bean.getTodayIncome()));
                            incomeBinding.tvCumulativeIncome.setText(String.valueOf(bean.getTotalIncome()));
                            incomeBinding.tvCarNum.setText(String.valueOf(bean.getPartnerCarNum()));

                            incomeBinding.layoutRefresh.setNoMoreData(false);

                            incomeBinding.tvCumulativeIncome2.setText(String.valueOf(bean.getTotalIncome()));
                            incomeBinding.tvCarNum2.setText(String.valueOf(bean.getPartnerCarNum()));
                            incomeBinding.tvOrderNum.setText(String.valueOf(bean.getOrderNums()));

                            // An empty update time leaves the label's previous text unchanged.
                            if (!TextUtils.isEmpty(bean.getUpdateTime())) {
                                incomeBinding.IncomeTime.setText("数据最后更新时间"+bean.getUpdateTime());
                            }

                        }

                        // An empty month list on page 1 shows the no-income text and hides the
                        // list. On a later page it ends paging instead: if page 1 returned 5
                        // months and page 2 none, mList holds 5, so load-more stops.
                        if (bean.getMonthIncomes() == null || bean.getMonthIncomes().size() == 0) {
                            if (mList.size() == 0) {
                                incomeBinding.tvIncomeNone.setVisibility(View.VISIBLE);
                                incomeBinding.incomeRecycleView.setVisibility(View.GONE);
                                incomeBinding.layoutRefresh.closeHeaderOrFooter();
                            } else {
                                incomeBinding.layoutRefresh.finishLoadMore();
                                incomeBinding.layoutRefresh.setNoMoreData(true);
                            }
                            return;
                        }
                        incomeBinding.tvIncomeNone.setVisibility(View.GONE);
                        incomeBinding.incomeRecycleView.setVisibility(View.VISIBLE);
                        // New months are appended and the full list is handed to the adapter
                        // again, rather than only the new page.
                        mList.addAll(bean.getMonthIncomes());
                        incomeAdapter.setData(getContext(), mList);
                        incomeBinding.layoutRefresh.closeHeaderOrFooter();

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the refresh or load-more indicator is closed and a failed
                        // load-more page is stepped back so it can be retried.
                        if (page > 1) {
                            page--;
                        }
                        incomeBinding.layoutRefresh.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Shows a single-line note in a popup dropped below whichever tip icon was tapped.
        if (v == incomeBinding.ivTips || v == incomeBinding.ivTips2) {
            new ListPopup.Builder(this)
                    .setList("当前收益为毛收入，含运营成本，具体以实际分账为准")
                    .showAsDropDown(v);
        }
    }

    @Override
    public void onRightClick(View v) {
        // The title bar's right action loads the area list and opens the area picker below the
        // tapped view.
        getManagerAreas(v);
    }

    @Override
    public void onLeftClick(View view) {
        // Normal back navigation happens when the user type is not -1, 1 or 5, or when the user
        // has the details key. Every other user gets a logout confirmation instead.
        if ((CacheUtils.getUserType() != -1 && CacheUtils.getUserType() != 1 && CacheUtils.getUserType() != 5) || CacheUtils.getUserRights().contains("parterprofit_income_details")) {
            super.onLeftClick(view);
        } else {
            new MessageDialog.Builder(getActivity())
                    .setMessage("是否退出登录？")
                    .setConfirm(getString(R.string.common_exit))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // After exiting the session and opening the login screen, it waits
                            // 1500 ms and then calls finishAllActivities with LoginActivity2 as
                            // the class argument.
                            PersonalUtils.getExit(PartnerIncomeActivity.this);
                            startActivity(LoginActivity2.class);
                            postDelayed(() -> ActivityManager.getInstance().finishAllActivities(LoginActivity2.class), 1500);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    /**
     * Fetches the areas on every call. The picker list always starts with an entry whose id is -1,
     * followed by any areas the server returns, and the picker is opened with the current
     * franchiseeAreaId.
     */
    private void getManagerAreas(View v) {
        EasyHttp.get(this)
                .api(new ManagerAreasApi())
                .request(new DialogCallback<HttpData<List<ManagerAreasBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<ManagerAreasBean>> data) {
                        List<ManagerAreasBean> areasBeanList = new ArrayList<>();
                        areasBeanList.add(new ManagerAreasBean(-1, "全部地区"));
                        if (data.getData() != null && data.getData().size() > 0) {
                            areasBeanList.addAll(data.getData());
                        }
                        new AddressPopup.Builder(getActivity(), franchiseeAreaId)
                                .setList(areasBeanList)
                                .setListener(new AddressPopup.OnListener() {
                                    @Override
                                    public void onSelected(BasePopupWindow popupWindow, ManagerAreasBean data) {
                                        // Choosing an area resets paging and the collected months
                                        // before fetching. Choosing the -1 entry makes getIncome
                                        // send a null area. The right title changes only when the
                                        // chosen name is non-empty.
                                        page = 1;
                                        mList.clear();
                                        franchiseeAreaId = data.getFranchiseAreaId();
                                        if (!StringUtils.isEmpty(data.getFranchiseAreaName())) {
                                            incomeBinding.topBar.setRightTitle(data.getFranchiseAreaName());
                                        }
                                        getIncome();
                                    }
                                }).showAsDropDown(v);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both refresh and load-more wait 100 ms before changing page and fetching.
        postDelayed(() -> {
            page = 1;
            mList.clear();
            getIncome();
        }, 100);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        postDelayed(() -> {
            page++;
            getIncome();
        }, 100);

    }

    /**
     * Sends the installed version name and shows the update dialog only when the server's version
     * code is greater than the installed one. The dialog is marked as forced when isToUpdate is
     * true, and a null body shows nothing.
     */
    private void getUpDateAPP() {
        EasyHttp.get(this)
                .api(new UpDateAppApi().setVersionName(AppUtils.getAppVersionName()))
                .request(new HttpCallback<HttpData<UpDateAppBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpDateAppBean> data) {
                        super.onSucceed(data);
                        UpDateAppBean appBean = data.getData();
                        if (appBean != null) {
                            int appVersionCode = AppUtils.getAppVersionCode();
                            if (appBean.getVersionCode() > appVersionCode) {
                                new UpdateDialog.Builder(getActivity())
                                        .setVersionName(appBean.getVersionName())
                                        .setForceUpdate(appBean.isToUpdate())
                                        .setUpdateLog(appBean.getDescriptive())
                                        .setDownloadUrl(appBean.getAppUrl())
                                        .show();
                            }
                        }
                    }
                });
    }

}
