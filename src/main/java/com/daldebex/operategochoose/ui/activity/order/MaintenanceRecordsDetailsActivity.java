/*
 * Shows a read-only detail screen for either a past maintenance log (type 1) or a fault's original
 * report (any other type). start places the id and type in the Intent, but it first routes the
 * call through DebugLogAspect, whose proceed reaches start_aroundBody0 through the closure class.
 * initData relies on views bound in initView, so it must run after it. initData sets the title,
 * builds a label/value list and a three-column image grid, and posts one of two EasyHttp requests.
 * Each success callback fills both adapters and the remark box, and tapping an image opens its URL
 * in ImagePreviewActivity.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.DebugLogAspect;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.MaintainLogInfoApi;
import com.daldebex.operategochoose.http.request.RepairsInfoApi;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.http.response.MaintenanceDetailsBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;
import com.daldebex.operategochoose.http.response.RepairsInfoBean;
import com.daldebex.operategochoose.ui.activity.ImagePreviewActivity;
import com.daldebex.operategochoose.ui.adapter.MenuAdapter;
import com.daldebex.operategochoose.ui.adapter.OrderImgAdapter;
import com.daldebex.operategochoose.widget.LinesEditView;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MaintenanceRecordsDetailsActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    /**
     * Holds the DebugLog annotation of start. It is looked up by reflection on the first call and
     * reused on later calls.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of start's execution, set by ajc$preClinit in the static initializer
     * before any call to start can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private LinesEditView etReportContent;
    private RecyclerView reImg, reView;
    private OrderImgAdapter orderImgAdapter;
    private MenuAdapter mAdapter;
    private TextView tvLabel, tvNull;
    private TextView tvUploadImage;
    private LinearLayout layoutUpload, layout1;
    /**
     * Read from the Intent in initData. A value of 1 selects the maintenance-log title and
     * request, and every other value selects the fault-report ones.
     */
    private int type;

    static {
        ajc$preClinit();
    }

    // Static join point for the @DebugLog-advised start method
    private static void ajc$preClinit() {
        Factory factory = new Factory("MaintenanceRecordsDetailsActivity.java",
                MaintenanceRecordsDetailsActivity.class);
        // The signature strings list start's name, declaring class, parameter types and parameter
        // names in order. They have to keep matching the real declaration below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "start",
                        "com.daldebex.operategochoose.ui.activity.order.MaintenanceRecordsDetailsActivity",
                        "android.content.Context:java.lang.String:int", "context:id:type", "", "void"), 59);
    }

    @DebugLog
    public static void start(Context context, String id, int type) {
        try {
            // The runtime join point carries the actual arguments, with type boxed. This and
            // target are null because start is static.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null,
                    new Object[]{context, id, Conversions.intObject(type)});
            DebugLogAspect aspect = DebugLogAspect.aspectOf();
            // The same arguments plus the join point, in exactly the order the closure's run reads
            // them back.
            Object[] closureState = {context, id, Conversions.intObject(type), joinPoint};
            // The closure becomes the ProceedingJoinPoint handed to the advice, and calling
            // proceed on it runs start_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new MaintenanceRecordsDetailsActivity$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MaintenanceRecordsDetailsActivity.class
                        .getDeclaredMethod("start", Context.class, String.class, int.class)
                        .getAnnotation(DebugLog.class);
                ajc$anno$0 = annotation;
            }
            // Whether the Intent is sent depends on the aspect proceeding, because start itself
            // never calls start_aroundBody0 directly.
            aspect.aroundJoinPoint(proceedingJoinPoint, (DebugLog) annotation);
        } catch (Throwable throwable) {
            // rethrow$ always throws, so the throw keyword here only satisfies Java's flow rules
            // and lets checked throwables escape undeclared.
            throw rethrow$(throwable);
        }
    }

    /**
     * Holds the real body of start and is reached only through the closure. The "id" and "type"
     * extras written here are read back by this activity.
     */
    static final void start_aroundBody0(Context context, String id, int type, JoinPoint joinPoint) {
        Intent intent = new Intent(context, MaintenanceRecordsDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_records_details;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        reView = (RecyclerView) findViewById(R.id.re_view);
        reImg = (RecyclerView) findViewById(R.id.re_img);
        etReportContent = (LinesEditView) findViewById(R.id.et_report_content);
        tvLabel = (TextView) findViewById(R.id.tv_label);
        tvUploadImage = findViewById(R.id.tv_upload_image);
        layoutUpload = (LinearLayout) findViewById(R.id.layout_upload);
        tvNull = findViewById(R.id.tv_null);
        layout1 = findViewById(R.id.layout_1);
    }

    @Override
    protected void initData() {
        // The key must match the "type" extra written in start_aroundBody0.
        type = getInt("type");
        tvLabel.setVisibility(View.GONE);
        if (type == 1) {
            setTitle("往期维修详情");
            tvUploadImage.setText("图片显示");
        } else {
            setTitle("故障原始信息");
            tvUploadImage.setText("故障图片");
        }
        // Disables the inner input so the remark is display-only. Its text is filled later through
        // setContentText.
        etReportContent.getId_et_input().setEnabled(false);
        mAdapter = new MenuAdapter(getActivity());
        reView.setAdapter(mAdapter);
        orderImgAdapter = new OrderImgAdapter(getActivity(), false);
        // Three columns, vertical, not reversed. For example, five images lay out as two rows,
        // three then two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                3, GridLayoutManager.VERTICAL,
                false);
        reImg.setLayoutManager(gridLayoutManager);
        //设置固定大小
        reImg.setHasFixedSize(true);
        // This activity receives image taps, and onItemClick checks the source view so only reImg
        // items open a preview.
        orderImgAdapter.setOnItemClickListener(this);
        reImg.setAdapter(orderImgAdapter);

        // Only one request is sent per screen, and its success callback fills both adapters.
        if (type == 1) {
            getMaintainLogInfo();
        } else {
            getRepairsInfo();
        }
    }

    /**
     * 获取维修详情
     */
    private void getMaintainLogInfo() {
        // getString("id") reads the extra set in start_aroundBody0. DialogCallback receives this
        // activity, and only onSucceed is overridden.
        EasyHttp.post(this)
                .api(new MaintainLogInfoApi()
                        .setId(getString("id")))
                .request(new DialogCallback<HttpData<MaintenanceDetailsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MaintenanceDetailsBean> data) {
                        MaintenanceDetailsBean bean = data.getData();
                        // With no data, the lists stay empty and the layout is left unchanged,
                        // unlike getRepairsInfo, which switches to the empty view.
                        if (bean == null) {
                            return;
                        }
                        List<ListInformationBean> listAll = new ArrayList<>();
                        String flag = "";
                        // 是否可骑行 1:可骑行 2:不可骑行 3:损坏回仓
                        switch (bean.getRiding()) {
                            case 1:
                                flag = "可骑行";
                                break;
                            case 2:
                                flag = "不可骑行";
                                break;
                            case 3:
                                flag = "损坏回仓";
                                break;
                        }

                        //上报时间
                        ListInformationBean timeInformation = new ListInformationBean("上报时间：", bean.getCreatedTime());
                        listAll.add(timeInformation);
                        //维修类型
                        ListInformationBean siteInformation = new ListInformationBean("维修类型：", bean.getMaintainName());
                        listAll.add(siteInformation);
                        ListInformationBean flagInformation = new ListInformationBean("是否可骑行：", flag);
                        listAll.add(flagInformation);
                        // Replaces the rows with three entries in fixed order: report time,
                        // maintenance type, rideability.
                        mAdapter.setData(listAll);

                        List<OrderImgBean> listImg = new ArrayList<>();
                        // Each image is copied with its list position as the last argument, so the
                        // first image gets 0, the second 1, and so on.
                        for (int i = 0; i < bean.getImgUrls().size(); i++) {
                            OrderImgBean orderImgBean = bean.getImgUrls().get(i);
                            OrderImgBean il = new OrderImgBean(
                                    orderImgBean.getName(),
                                    orderImgBean.getUrl(),
                                    orderImgBean.getKey(),
                                    i);
                            listImg.add(il);
                        }
                        orderImgAdapter.setData(listImg);
                        // A null or empty remark leaves the text box as it was.
                        if (!TextUtils.isEmpty(bean.getRemark())) {
                            etReportContent.setContentText(bean.getRemark());
                        }
                    }
                });
    }


    /**
     * 获取故障详情原始信息
     */
    private void getRepairsInfo() {
        EasyHttp.post(this)
                .api(new RepairsInfoApi()
                        .setId(getString("id")))
                .request(new DialogCallback<HttpData<RepairsInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RepairsInfoBean> data) {
                        RepairsInfoBean bean = data.getData();
                        if (bean == null) {
                            // With no data, the content block is hidden and the empty-state view
                            // tvNull is shown in its place.
                            layout1.setVisibility(View.GONE);
                            tvNull.setVisibility(View.VISIBLE);
                            return;
                        }
                        List<ListInformationBean> listAll = new ArrayList<>();
                        //上报时间
                        ListInformationBean timeInformation = new ListInformationBean("上报时间：", bean.getCreatedTime());
                        listAll.add(timeInformation);
                        //维修类型
                        ListInformationBean siteInformation = new ListInformationBean("维修类型：", bean.getMaintainName());
                        listAll.add(siteInformation);
                        // Only two rows appear here, because a fault report carries no rideability
                        // entry.
                        mAdapter.setData(listAll);

                        List<OrderImgBean> listImg = new ArrayList<>();
                        List<String> stringList = bean.getImgUrls();
                        // Images arrive as plain URL strings, so name and key are empty. A null or
                        // empty list still reaches setData as an empty grid.
                        if (stringList != null && stringList.size() > 0) {
                            for (int i = 0; i < stringList.size(); i++) {
                                String url = stringList.get(i);
                                OrderImgBean orderImgBean = new OrderImgBean(
                                        "",
                                        url,
                                        "",
                                        i);
                                listImg.add(orderImgBean);
                            }
                        }
                        orderImgAdapter.setData(listImg);
                        if (!TextUtils.isEmpty(bean.getRemark())) {
                            etReportContent.setContentText(bean.getRemark());
                        }
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only taps in the image grid open a preview, and position indexes orderImgAdapter's
        // current data.
        if (recyclerView == reImg) {
            ImagePreviewActivity.start(getActivity(), orderImgAdapter.getItem(position).getUrl());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
