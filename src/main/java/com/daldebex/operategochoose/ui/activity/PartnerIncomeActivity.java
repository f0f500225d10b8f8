/*
 * Shows a partner's income totals and a paged income list, filtered by area. The refresh layout's
 * refresh and load-more callbacks adjust the shared page counter and items list, then call
 * requestIncome, which fetches five records per page. The three totals are written only from page
 * 1, and each page's records are appended to items before the whole list goes to the adapter. The
 * title bar's right button opens an area picker whose choice resets paging and refetches. For
 * login type 1, the left button becomes a logout confirmation and a version check runs at start.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.client.common.base.AppActivity;
import app.client.common.databinding.PartnerIncomeBinding;
import app.client.common.http.api.AreaListApi;
import app.client.common.http.api.CheckVersionApi;
import app.client.common.http.api.PartnerIncomeApi;
import app.client.common.http.bean.AreaBean;
import app.client.common.http.bean.PartnerIncomeBean;
import app.client.common.http.bean.VersionBean;
import app.client.common.http.listener.HttpCallback;
import app.client.common.http.model.HttpData;
import app.client.common.manager.ActivityManager;
import app.client.common.ui.adapter.PartnerIncomeAdapter;
import app.client.common.ui.dialog.MessageDialog;
import app.client.common.ui.dialog.UpdateDialog;
import app.client.common.ui.popup.AreaPopup;
import app.client.common.ui.popup.TipsPopup;
import app.client.common.util.AccountUtils;
import app.client.common.util.UserConfig;

import b.b.i0;

import com.daldebex.operategochoose.R;

import d.d.a.d.i1;
import d.k.e.o.h_2;
import d.n.a.a.b.d.e_2;

import java.util.ArrayList;
import java.util.List;

public class PartnerIncomeActivity extends AppActivity<PartnerIncomeBinding>
        implements
        d.n.a.a.b.d.g_2,
        e_2 {


    public PartnerIncomeBinding binding;
    // -1 stands for all areas
    public int areaId = -1;
    /**
     * Page number of the latest income request, starting at 1. Load-more raises it before the
     * request, and a failed request lowers it back, never below 1.
     */
    public int page = 1;
    public PartnerIncomeAdapter adapter;
    /**
     * Every record loaded so far across pages for the current area. It is cleared on refresh and
     * on area change, and passed whole to the adapter after each page.
     */
    public final List<PartnerIncomeBean.IncomeItem> items = new ArrayList<>();

    @Override
    public int I() {
        return R.layout.activity_partner_income;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        binding = J();
        adapter = new PartnerIncomeAdapter();
        binding.incomeList.setAdapter(adapter);
        // The activity is registered as both listener types it implements, so both the a(...) and
        // b(...) refresh-layout callbacks below are driven by this layout.
        binding.refreshLayout.a((d.n.a.a.b.d.g_2) this);
        binding.refreshLayout.a((e_2) this);
        a(binding.tipsView);
    }

    @Override
    public void K() {
        // The income request always runs at start; the version check is added only for login type
        // 1.
        requestIncome();
        if (UserConfig.getLoginType() == 1) {
            requestNotice();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tipsView) {
            new TipsPopup.Builder(this)
                    .setTips("当前收益为毛收入，含运营成本，具体以实际分账为准")
                    .e(view);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // Only login type 1 gets the logout confirmation; every other login type falls through to
        // the base class handling.
        if (UserConfig.getLoginType() == 1) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("是否退出登录？")
                    .setConfirm(getString(R.string.common_exit))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(d.k.b.g_2 dialog) {
                            AccountUtils.logout(PartnerIncomeActivity.this);
                            PartnerIncomeActivity.this.a(LoginActivity2.class);
                            // The finishAllActivities call with LoginActivity2 runs 1500 ms after
                            // logout and the a(LoginActivity2.class) call, not at once.
                            postDelayed(() -> ActivityManager.getInstance()
                                            .finishAllActivities(LoginActivity2.class)
                                    , 1500);
                        }
                        @Override
                        public void onCancel(d.k.b.g_2 dialog) {

                        }
                    }).g();
        } else {
            super.onLeftClick(view);
        }

    }

    @Override
    public void onRightClick(View view) {
        showAreaPicker(view);
    }

    @Override
    public void b(@i0 d.n.a.a.b.a.f_2 refreshLayout) {
        // Load-more waits 100 ms, raises the page and requests it. If that request fails, the
        // error callback undoes the increment.
        postDelayed(() -> {
            page++;
            requestIncome();
        }, 100);
    }

    @Override
    public void a(@i0 d.n.a.a.b.a.f_2 refreshLayout) {
        // Refresh waits 100 ms, sets the page back to 1 and drops the loaded items before
        // refetching. Page 1's totals and records then replace the old ones instead of being
        // appended.
        postDelayed(() -> {
            page = 1;
            items.clear();
            requestIncome();
        }, 100);
    }

    /**
     * Sends the current areaId and page with a page size of 5, and an areaId of -1 is sent as null
     * so no area is given. For example, areaId 7 and page 3 ask for the third page of five for
     * area 7, while areaId -1 and page 1 ask for the first page across all areas.
     */
    private void requestIncome() {
        ((h_2) d.k.e.c_2.g(this)
                .a(new PartnerIncomeApi()
                        .setAreaId(areaId == -1 ? null : areaId)
                        .setPage(page)
                        .setPageSize(5)))
                .a(new HttpCallback<HttpData<PartnerIncomeBean>>(this) {
                    @Override
                    public void a(HttpData<PartnerIncomeBean> data) {
                        super.a(data);
                        PartnerIncomeBean body = data.getData();
                        // A null body ends the refresh and load-more, then returns before totals
                        // or list are touched.
                        if (body == null) {
                            binding.refreshLayout.c();
                            binding.refreshLayout.b();
                            return;
                        }
                        // Totals come only from the first page, so later pages leave the three
                        // header values as they were.
                        if (page == 1) {
                            binding.totalIncomeView.setText(String.valueOf(body.getTotalIncome()));
                            binding.monthIncomeView.setText(String.valueOf(body.getMonthIncome()));
                            binding.todayIncomeView.setText(String.valueOf(body.getTodayIncome()));
                        }

                        // An empty or missing list has two meanings. With no items loaded yet, the
                        // empty view replaces the list. After earlier pages, it marks the end of
                        // paging and the loaded items stay on screen.
                        if (body.getList() == null || body.getList().size() == 0) {
                            if (items.size() == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.incomeList.setVisibility(View.GONE);
                                binding.refreshLayout.c();
                            } else {
                                binding.refreshLayout.b();
                                binding.refreshLayout.a(true);
                            }
                            return;
                        }

                        binding.emptyView.setVisibility(View.GONE);
                        binding.incomeList.setVisibility(View.VISIBLE);
                        // Appending keeps earlier pages, and the adapter receives the whole
                        // accumulated list rather than just this page.
                        items.addAll(body.getList());
                        adapter.setData(getContext(), items);
                        binding.refreshLayout.c();
                        binding.refreshLayout.b();
                    }

                    @Override
                    public void a(Exception error) {
                        super.a(error);
                        // Rolls back the load-more increment so the next load-more asks for the
                        // same page again; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.refreshLayout.c();
                        binding.refreshLayout.b();
                    }
                });
    }


    private void showAreaPicker(View view) {
        ((d.k.e.o.e_2) d.k.e.c_2.d(this)
                .a(new AreaListApi()))
                .a(new HttpCallback<HttpData<List<AreaBean>>>(getActivity()) {
                    @Override
                    public void a(HttpData<List<AreaBean>> body) {
                        // A leading entry with id -1 is added so the picker always offers all
                        // areas, matching the -1 value that requestIncome sends as null. Server
                        // areas follow it only when the returned list is non-null and non-empty.
                        List<AreaBean> provinces = new ArrayList<>();
                        provinces.add(new AreaBean(-1, "全部地区"));
                        if (body.getData() != null && body.getData().size() > 0) {
                            provinces.addAll(body.getData());
                        }
                        new AreaPopup.Builder(getActivity(), areaId)
                                .setList(provinces)
                                .setListener((popup, province) -> {
                                    // A choice resets paging and drops loaded records before
                                    // refetching, so records of the previous area never mix with
                                    // the new area's pages. The title changes only when i1.a
                                    // returns false for the area name.
                                    page = 1;
                                    items.clear();
                                    areaId = province.getId();
                                    if (!i1.a(province.getName())) {
                                        binding.titleBar.b(province.getName());
                                    }
                                    requestIncome();
                                }).e(view);
                    }
                });
    }

    /**
     * Asks for type 3 version info with the name from d_2.n(). An update dialog appears only when
     * the returned version code exceeds d_2.m(): 12 against 10 shows it, while 10 against 10 does
     * not.
     */
    private void requestNotice() {
        ((d.k.e.o.e_2) d.k.e.c_2.d(this)
                .a(new CheckVersionApi()
                        .setType("3")
                        .setVersionName(d.d.a.d.d_2.n())))
                .a(new d.k.e.m.a_2<HttpData<VersionBean>>(this) {
                    @Override
                    public void a(HttpData<VersionBean> body) {
                        super.a(body);
                        VersionBean notice = body.getData();
                        if (notice != null) {
                            int versionCode = d.d.a.d.d_2.m();
                            if (notice.getVersionCode() > versionCode) {
                                new UpdateDialog.Builder(getActivity())
                                        .setVersionName(notice.getVersionName())
                                        .setForceUpdate(notice.isForceUpdate())
                                        .setUpdateLog(notice.getUpdateLog())
                                        .setDownloadUrl(notice.getDownloadUrl())
                                        .g();
                            }
                        }
                    }
                });
    }

}
