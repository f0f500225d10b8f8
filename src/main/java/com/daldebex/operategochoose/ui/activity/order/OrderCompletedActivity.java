/*
 * Shows a read-only detail screen for one work order, labelled as completed or cancelled. start
 * packs the order id and type into the intent, initView binds views and shows loading
 * placeholders, and initData wires the list adapters and posts a single detail request. On success
 * the response is stored in the bean field. The order status then picks getComplete or getCancel
 * to fill the status badge and timeline list. After that, setImgRecycle fills the type-specific
 * info rows, the image grid and the vehicle list. Tapping an image that has a URL opens a preview.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.HomeOrderDetailsApi;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;
import com.daldebex.operategochoose.ui.activity.ImagePreviewActivity;
import com.daldebex.operategochoose.ui.adapter.MenuAdapter;
import com.daldebex.operategochoose.ui.adapter.OrderImgAdapter;
import com.daldebex.operategochoose.ui.adapter.StackVehicleAdapter;
import com.daldebex.operategochoose.widget.LinesEditView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter click listener only for the image grid, which is the one list that
 * registers this activity as its listener.
 */
public class OrderCompletedActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    private RelativeLayout layoutRing;
    private TextView tvBattery;
    private TextView tvSupplement;
    private TextView tvSupplementContent;
    private TextView tvAddress;
    private TextView tvRingNum;
    private TextView tvSrc;
    private RecyclerView reView;
    private RecyclerView reView2;
    private RecyclerView reImg;
    private LinesEditView etReportContent;
    private LinearLayout layoutScheduling;
    private LinearLayout layoutSupplement;
    private LinearLayout layoutUpload;
    private LinearLayout layoutImg;
    private LinearLayout layoutReport;

    private MenuAdapter mAdapter;
    private MenuAdapter mAdapter2;

    private OrderImgAdapter orderImgAdapter;

    /**
     * Holds the detail response from the successful request. setImgRecycle reads this field rather
     * than a parameter, so the field must be assigned before that method runs.
     */
    private HomeMapDetailsBean bean;
    private StackVehicleAdapter sdAdapter;
    private RecyclerView vehicleRecycler;
    private ImageView imageVehicle;
    private TextView tv_1;

    /**
     * These extra keys must stay in step with the getInt calls in getOrderDetail, which send them
     * as the request's id and order type.
     */
    @DebugLog
    public static void start(Context context, int id, int orderType) {
        Intent intent = new Intent(context, OrderCompletedActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_completed;
    }

    @Override
    protected void initView(Bundle bundle) {
        layoutRing = findViewById(R.id.layout_ring);
        reView = findViewById(R.id.re_view);
        reView2 = findViewById(R.id.re_view2);
        vehicleRecycler = findViewById(R.id.vehicle_recycler);
        layoutSupplement = findViewById(R.id.layout_supplement);
        tvSrc = findViewById(R.id.tv_src);
        tvRingNum = findViewById(R.id.tv_ring_num);
        tvAddress = findViewById(R.id.tv_address);
        tvSupplement = findViewById(R.id.tv_supplement);
        tvSupplementContent = findViewById(R.id.tv_supplement_content);
        layoutUpload = findViewById(R.id.layout_upload);
        etReportContent = findViewById(R.id.et_report_content);
        reImg = findViewById(R.id.re_img);
        layoutScheduling = findViewById(R.id.layout_scheduling);
        tvBattery = findViewById(R.id.tv_battery);
        imageVehicle = findViewById(R.id.image_vehicle);
        layoutImg = findViewById(R.id.layout_img);
        layoutReport = findViewById(R.id.layout_report);
        tv_1 = findViewById(R.id.tv_1);
        // Registers these views for loading placeholders. endBroccoli at the start of onSucceed
        // clears them before the null check, so they are cleared even when the screen is about to
        // finish.
        initBroccoli(new int[]{R.id.tv_1, R.id.tv_ring_num, R.id.tv_2, R.id.tv_address, R.id.re_view, R.id.re_view2, R.id.layout_upload});
    }

    @Override
    protected void initData() {
        // The remark box is for display only, so its inner input is disabled before any text is
        // placed in it.
        etReportContent.getId_et_input().setEnabled(false);
        layoutRing.setVisibility(View.GONE);
        // Adapters are attached before the request starts, so the callback only has to call
        // setData. mAdapter takes the type-specific rows and mAdapter2 the timeline rows.
        mAdapter = new MenuAdapter(getActivity());
        reView.setAdapter(mAdapter);
        mAdapter2 = new MenuAdapter(getActivity());
        reView2.setAdapter(mAdapter2);
        sdAdapter = new StackVehicleAdapter(getContext());
        vehicleRecycler.setAdapter(sdAdapter);
        getOrderDetail();
    }

    private void getOrderDetail() {
        // Posts one detail request built from the intent extras; every view update happens inside
        // onSucceed.
        EasyHttp.post(this)
                .api(new HomeOrderDetailsApi()
                        .setId(getInt("order_id"))
                        .setOrderType(getInt("order_type")))
                .request(new DialogCallback<HttpData<HomeMapDetailsBean>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<HomeMapDetailsBean> data) {
                        endBroccoli();
                        bean = data.getData();
                        // A missing payload shows a toast and closes the screen, and the return
                        // stops any view filling below.
                        if (bean == null) {
                            toast("获取详情出错，请重新打开");
                            finish();
                            return;
                        }
                        // The bike number is written first; setImgRecycle later overwrites
                        // tvRingNum for types 5, 6 and 7.
                        tvRingNum.setText(bean.getElectricbikeNumber());
                        tvAddress.setText(bean.getAddressDesc());
                        if (!TextUtils.isEmpty(bean.getRemark())) {
                            layoutReport.setVisibility(View.VISIBLE);
                            etReportContent.setContentText(bean.getRemark());
                        } else {
                            layoutReport.setVisibility(View.GONE);
                        }
                        // Status 4 goes to getComplete, while 0, 5 and 6 go to getCancel. Any
                        // other status fills neither, so the badge keeps its layout text and the
                        // timeline list stays empty.
                        switch (bean.getOrderStatus()) {
                            case 4:
                                getComplete(bean);
                                break;
                            case 0:
                            case 5:
                            case 6:
                                getCancel(bean);
                                break;
                        }
                        // The info rows are chosen by the order type from the response, not the
                        // intent extra.
                        int orderType = bean.getOrderType();
                        setImgRecycle(orderType);
                    }
                });
    }

    /**
     * Builds the image grid and the info list for the given type. Every image entry is kept, even
     * one with an empty URL, but the image section shows only if at least one URL is non-empty.
     * For example, with three entries where only the second has a URL, urlCount is 1, the section
     * is visible and the grid still gets three cells.
     */
    private void setImgRecycle(int orderType) {
        List<OrderImgBean> orderImgBeans = new ArrayList<>();
        List<ListInformationBean> listPoint = new ArrayList<>();
        List<OrderImgBean> imgUrls = bean.getImgUrls();
        int urlCount = 0;
        // A null or empty list leaves urlCount at 0, which hides the section and gives the adapter
        // an empty list.
        if (imgUrls != null && imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                String url = imgUrls.get(i).getUrl();
                String key = imgUrls.get(i).getKey();
                String name = imgUrls.get(i).getName();
                // The fourth argument is the entry's position in the response list.
                orderImgBeans.add(new OrderImgBean(name, url, key, i));
                if (!TextUtils.isEmpty(url)) {
                    urlCount += 1;
                }
            }
        }
        if (urlCount > 0) {
            layoutImg.setVisibility(View.VISIBLE);
        } else {
            layoutImg.setVisibility(View.GONE);
        }
        // Uses three columns in vertical order. The image adapter is rebuilt on each call and gets
        // this activity as its click listener.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        reImg.setLayoutManager(gridLayoutManager2);
        reImg.setHasFixedSize(true);
        orderImgAdapter = new OrderImgAdapter(getActivity(), false);
        orderImgAdapter.setOnItemClickListener(this);
        reImg.setAdapter(orderImgAdapter);
        orderImgAdapter.setData(orderImgBeans);
        // Each type adds its own label/value rows, and types 1, 3 and 4 also reveal the scheduling
        // block with the battery percentage. Types outside 1 to 7 add no rows, and no label or
        // visibility changes.
        if (orderType == 1) {
            listPoint.add(new ListInformationBean("故障原因 ：", bean.getIssueTypeName()));
            layoutScheduling.setVisibility(View.VISIBLE);
            tvBattery.setText(bean.getAvailableVolume() + "%");
        } else if (orderType == 2) {
            listPoint.add(new ListInformationBean("电池编号：", bean.getBatteryImel()));
            listPoint.add(new ListInformationBean("剩余电量：", bean.getAvailableVolume() + "%"));
            listPoint.add(new ListInformationBean("新电池编号：", bean.getNewBatteryImel()));
            listPoint.add(new ListInformationBean("换电后电量：", bean.getNewAvailableVolume() + "%"));
        } else if (orderType == 3) {
            listPoint.add(new ListInformationBean("调度类型 ：", bean.getIssueTypeName()));
            listPoint.add(new ListInformationBean("调度至停车点 ：", "就近调度"));
            if (!TextUtils.isEmpty(bean.getEndAddressDesc())) {
                listPoint.add(new ListInformationBean("调度终点 ：", bean.getEndAddressDesc()));
            } else {
                listPoint.add(new ListInformationBean("调度终点 ：", "/"));
            }
            // String concatenation turns the distance into text without adding a unit.
            listPoint.add(new ListInformationBean("调度距离 ：", bean.getDistance() + ""));
            layoutScheduling.setVisibility(View.VISIBLE);
            tvBattery.setText(bean.getAvailableVolume() + "%");
        } else if (orderType == 4) {
            listPoint.add(new ListInformationBean("安防类型：", bean.getIssueTypeName()));
            layoutScheduling.setVisibility(View.VISIBLE);
            tvBattery.setText(bean.getAvailableVolume() + "%");
        } else if (orderType == 5) {
            // Types 5 to 7 retitle the header row and replace the bike number set in onSucceed.
            tv_1.setText("停车点：");
            tvRingNum.setText(bean.getpName());
            listPoint.add(new ListInformationBean("巡街类型：", bean.getIssueTypeName()));
            // A null vehicle list counts as 0.
            listPoint.add(new ListInformationBean("P点车辆数：", (bean.getVehicleList() != null ? bean.getVehicleList().size() : 0) + ""));
            imageVehicle.setBackgroundResource(R.drawable.iocn_patrol_treet);
        } else if (orderType == 6 || orderType == 7) {
            tv_1.setText("调度：");
            int vehicleCount = bean.getVehicleList() != null ? bean.getVehicleList().size() : 0;
            tvRingNum.setText("共调度" + vehicleCount + "辆");
            // The info list is hidden for types 6 and 7, yet mAdapter still receives the empty
            // listPoint below.
            reView.setVisibility(View.GONE);
            // The vehicle list is made visible only when it holds at least one vehicle; otherwise
            // it keeps its layout visibility.
            if (bean.getVehicleList() != null && bean.getVehicleList().size() > 0) {
                vehicleRecycler.setVisibility(View.VISIBLE);
                sdAdapter.setData(bean.getVehicleList());
            }
            imageVehicle.setBackgroundResource(R.drawable.iocn_patrol_treet);
        }
        // Called for every type, even with an empty list, so the info adapter always shows this
        // call's rows.
        mAdapter.setData(listPoint);
    }

    /**
     * Fills the completed badge and timeline: order number, grab time, start time, an extra
     * battery-open time for type 2 only, completion time, and a duration row whose label comes
     * from typeName. The parameter shadows the field and is passed the same object.
     */
    private void getComplete(HomeMapDetailsBean bean) {
        tvSrc.setText("已完成");
        tvSrc.setBackgroundResource(R.drawable.shape_blue_right);
        List<ListInformationBean> listTime = new ArrayList<>();
        listTime.add(new ListInformationBean("订单号：", bean.getOrderNo()));
        listTime.add(new ListInformationBean("抢单时间：", bean.getVieOrderTime()));
        listTime.add(new ListInformationBean("开始处理时间 ：", bean.getDealwithTime()));
        if (bean.getOrderType() == 2) {
            listTime.add(new ListInformationBean("开电池仓时间 ：", bean.getOpenBatteryTime()));
        }
        listTime.add(new ListInformationBean("完成时间 ：", bean.getCompleteTime()));
        listTime.add(new ListInformationBean(typeName(bean.getOrderType()), bean.getTimeConsumingStr()));
        mAdapter2.setData(listTime);
        // The supplement row appears only for types 2, 4, 5, 6 and 7. For type 4, findNo 1 or 2
        // picks a text and any other value clears it; for type 2, auditStatus 1 to 3 works the
        // same way.
        if (bean.getOrderType() == 4) {
            layoutSupplement.setVisibility(View.VISIBLE);
            tvSupplement.setText("是否找到车辆");
            if (bean.getFindNo() == 1) {
                tvSupplementContent.setText("已找到");
            } else if (bean.getFindNo() == 2) {
                tvSupplementContent.setText("未找到");
            } else {
                tvSupplementContent.setText("");
            }
        } else if (bean.getOrderType() == 2) {
            layoutSupplement.setVisibility(View.VISIBLE);
            tvSupplement.setText("审核状态");
            if (bean.getAuditStatus() == 1) {
                tvSupplementContent.setText("待审核");
            } else if (bean.getAuditStatus() == 2) {
                tvSupplementContent.setText("合格");
            } else if (bean.getAuditStatus() == 3) {
                tvSupplementContent.setText("不合格");
            } else {
                tvSupplementContent.setText("");
            }
        } else if (bean.getOrderType() == 5 || bean.getOrderType() == 6 || bean.getOrderType() == 7) {
            layoutSupplement.setVisibility(View.VISIBLE);
            tvSupplement.setText("调度至停车点");
            tvSupplementContent.setText("就近调度");
        }
    }

    /**
     * Fills the cancelled badge and timeline and hides the upload section. The last row's text,
     * and for status 0 the badge text, depend on the status, while the badge background is the
     * same in both cases.
     */
    private void getCancel(HomeMapDetailsBean bean) {
        tvSrc.setText("已取消");
        tvSrc.setBackgroundResource(R.drawable.shape_gary_right);
        layoutUpload.setVisibility(View.GONE);
        List<ListInformationBean> listTime = new ArrayList<>();
        listTime.add(new ListInformationBean("订单号：", bean.getOrderNo()));
        listTime.add(new ListInformationBean("抢单时间：", bean.getVieOrderTime()));
        listTime.add(new ListInformationBean("开始处理时间 ：", bean.getDealwithTime()));
        listTime.add(new ListInformationBean("取消时间 ：", bean.getCancelTime()));
        if (bean.getOrderStatus() == 0) {
            // Status 0 replaces the badge text set above. The third constructor argument 1 is
            // passed only on this final timeline row.
            listTime.add(new ListInformationBean("取消类型 ：", "取消申请中", 1));
            tvSrc.setText("取消中");
        } else {
            listTime.add(new ListInformationBean("取消类型 ：", "取消成功", 1));
        }
        mAdapter2.setData(listTime);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The reference check ignores clicks from any other list. Entries with empty URLs do
        // nothing when tapped.
        if (recyclerView == reImg) {
            if (!TextUtils.isEmpty(orderImgAdapter.getItem(position).getUrl()))
                ImagePreviewActivity.start(getActivity(), orderImgAdapter.getItem(position).getUrl());
        }
    }

    /**
     * Picks the duration label for the last timeline row. Types 3, 6 and 7 share one label, and
     * any type outside 1 to 7 keeps the generic default.
     */
    private String typeName(int orderType) {
        String typeName = "耗时：";
        switch (orderType) {
            case 1:
                typeName = "维修耗时：";
                break;
            case 2:
                typeName = "换电耗时：";
                break;
            case 3:
            case 6:
            case 7:
                typeName = "调度耗时：";
                break;
            case 4:
                typeName = "安防耗时：";
                break;
            case 5:
                typeName = "巡街耗时：";
                break;
        }
        return typeName;
    }
}
