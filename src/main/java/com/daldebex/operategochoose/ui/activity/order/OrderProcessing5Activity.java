/*
 * Drives the screen for one street-patrol order: it loads the order detail, lets the user disarm
 * vehicles by scanning, fortify them in a batch, attach photos and a remark, then submit, cancel
 * or save on exit. initData calls getOrderDetail, which fills the shared bean, mList and
 * imgBeanList and restarts the countdown runnable. A scan result comes back through onEventBusCome
 * and is appended to mList. Batch fortify and the back-press dialog both read mList. Photo slots
 * are matched by each OrderImgBean's type, which setImgRecycle sets to the slot's index, so upload
 * and delete can find the slot from an adapter position.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AliYunUploadApi;
import com.daldebex.operategochoose.http.request.BatchFortificationApi;
import com.daldebex.operategochoose.http.request.CancelOrderApi;
import com.daldebex.operategochoose.http.request.HomeOrderDetailsApi;
import com.daldebex.operategochoose.http.request.PatrolDisarmApi;
import com.daldebex.operategochoose.http.request.SaveOrderApi;
import com.daldebex.operategochoose.http.request.SubmitPatrolApi;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.ImgUploadBean;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;
import com.daldebex.operategochoose.ui.activity.CameraActivity;
import com.daldebex.operategochoose.ui.activity.ImagePreviewActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.adapter.MenuAdapter;
import com.daldebex.operategochoose.ui.adapter.OrderImgAdapter;
import com.daldebex.operategochoose.ui.adapter.StackDetailsAdapter;
import com.daldebex.operategochoose.ui.dialog.AlarmHandlingDialog;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.ui.popup.BottomLeftPop;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MyTimeUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.daldebex.operategochoose.widget.LinesEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡街订单处理 - 扫码撤防 / 批量设防
 */
public class OrderProcessing5Activity extends AppActivity implements BaseAdapter.OnItemClickListener, OrderImgAdapter.OnItemDelClickListener {

    private TextView tv1,tvRingNum,tvAddress,tvRight,tvCenter,tvLeft,tvGrabbingTTime;
    private ImageView iv_more;
    private RelativeLayout layout2,layout_ring;
    private MenuAdapter mAdapter;
    private RecyclerView reView, recyclerView,reImg;
    private LinesEditView etReportContent;
    private StackDetailsAdapter sdAdapter;
    /**
     * Vehicles shown in the stack list; replaced wholesale by each detail load and appended to by
     * each successful scan-disarm.
     */
    private final List<HomeMapDetailsBean.VehicleListBean> mList = new ArrayList<>();
    private RelativeLayout bottomBtn;
    private TextView tvCountDown, tvSrc;

    @DebugLog
    public static void start(Context context, int id, int type) {
        // Leaves out the isMyOrder extra, so initData keeps its default of "true" and the bottom
        // buttons and submit title are shown.
        Intent intent = new Intent(context, OrderProcessing5Activity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", type);
        context.startActivity(intent);
    }

    /**
     * Order detail from the last successful load; null until then, which is why the cancel,
     * fortify and submit paths check it.
     */
    private HomeMapDetailsBean bean;
    /**
     * One entry per photo slot, sent as-is by both submit and save, so URLs set here are what the
     * server receives.
     */
    private List<OrderImgBean> imgBeanList;
    private OrderImgAdapter orderImgAdapter;
    /**
     * Set only in onBackPressed just before Message reads it, so its value is stale anywhere else.
     */
    private boolean isData = false;
    /**
     * Compared as the string "true"; any other value hides the action bar and skips the exit
     * dialog.
     */
    private String isMyOrder = "true";

    @DebugLog
    public static void start(Context context, int id, int type, String isMyOrder) {
        // Passes isMyOrder so a viewer who does not own the order can open it read-only.
        Intent intent = new Intent(context, OrderProcessing5Activity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", type);
        intent.putExtra("isMyOrder", isMyOrder);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_patrol_street;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reView = findViewById(R.id.re_view);
        reImg = findViewById(R.id.re_img);
        tvGrabbingTTime = findViewById(R.id.tv_grabbing_time);
        tvSrc = findViewById(R.id.tv_src);
        tv1 = findViewById(R.id.tv_1);
        tvRingNum = findViewById(R.id.tv_ring_num);
        tvAddress = findViewById(R.id.tv_address);
        tvRight = findViewById(R.id.tv_right);
        tvCenter = findViewById(R.id.tv_center);
        tvLeft = findViewById(R.id.tv_left);
        layout2 = findViewById(R.id.layout_2);
        layout_ring = findViewById(R.id.layout_ring);
        recyclerView = findViewById(R.id.recyclerView);
        iv_more = findViewById(R.id.tv_more);
        etReportContent=findViewById(R.id.et_report_content);
        bottomBtn=findViewById(R.id.bottom_btn);
        tvCountDown = findViewById(R.id.tv_count_down);

        setOnClickListener(iv_more,tvLeft,tvCenter,tvRight,layout_ring);
        // Keeps the remark field visible above the soft keyboard on full-screen layouts.
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void initData() {
        // An empty or missing extra leaves the default "true" in place.
        if(!TextUtils.isEmpty(getString("isMyOrder")))
            isMyOrder = getString("isMyOrder");
        if (isMyOrder.equals("true")) {
            bottomBtn.setVisibility(View.VISIBLE);
            // The right title doubles as the submit action handled in onRightClick.
            setRightTitle("提交");
        } else {
            bottomBtn.setVisibility(View.GONE);
            setRightTitle("");
        }
        // Created here, before setImgRecycle clears and fills it, so onBackPressed can read its
        // size even before the first detail load returns.
        imgBeanList=new ArrayList<>();
        layout2.setVisibility(View.GONE);
        layout_ring.setVisibility(View.GONE);
        tvSrc.setText("进行中");
        tvSrc.setBackgroundResource(R.drawable.bg_mapbutton_gradient);
        tv1.setText(getString(R.string.parking_spot));
        mAdapter = new MenuAdapter(getActivity());
        // Turning off vertical scrolling makes this short info list lay out at full height inside
        // the page instead of scrolling by itself.
        reView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        reView.setAdapter(mAdapter);
        sdAdapter = new StackDetailsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sdAdapter);
        setLayout();
        // Loads the detail last, after both adapters exist, because its callback writes into them.
        getOrderDetail();
    }

    private void setLayout() {
        tvRight.setText("批量设防");
        tvCenter.setText("扫码撤防");
        tvLeft.setVisibility(View.GONE);
        tvRight.setBackgroundResource(R.drawable.shape_orange_4_2);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvCenter.setBackgroundResource(R.drawable.shape_orange_kong);
        tvCenter.setTextColor(getResources().getColor(R.color.orange_2));
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                new BottomLeftPop.Builder(getContext())
                        .setList("申请取消")
                        .setListener((window, position, data) -> {
                            if(data.equals("申请取消")){
                                new AlarmHandlingDialog.Builder(this)
                                        .setTitle("确定要申请取消该订单")
                                        .setLiftText("取消")
                                        .setRightText("确定")
                                        .setListener(new AlarmHandlingDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog, boolean isVis,String content) {
                                                dialog.dismiss();
                                                // The dialog's isVis flag picks the cancel type:
                                                // true sends 1, false sends 2, with the typed text
                                                // as the cause.
                                                if(isVis)
                                                    getCancelOrder(1,content);
                                                else
                                                    getCancelOrder(2,content);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        })
                                        .show();
                            }

                        }).showAtLocationTop(bottomBtn,2);
                break;
            case R.id.tv_center:
                // The "PatrolDisarm" tag matches the event code handled in onEventBusCome, where
                // the scanned bike number comes back.
                QRCodeActivity.start(getContext(), "PatrolDisarm");
                break;
            case R.id.tv_right:
                // bean is null until the detail loads. Batch fortify needs at least one vehicle in
                // the shown list (mList), which scan-disarm adds to.
                if (bean==null || mList.size() == 0) {
                    toast("请先扫码撤防");
                } else {
                    // Sends the current location with the order id; on success the detail is
                    // reloaded so the list shows the new security states.
                    EasyHttp.post(this)
                            .api(new BatchFortificationApi()
                                    .setOperationLat(CacheUtils.getLat())
                                    .setOperationLon(CacheUtils.getLng())
                                    .setOrderId(getInt("order_id"))
                            ).request(new DialogCallback<HttpData<String>>(this) {

                                @Override
                                public void onSucceed(HttpData<String> data) {
                                    super.onSucceed(data);
                                    getEleStatus(data.getData());
                                }
                            });
                }

                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        // Sends the photo slots and remark; this action is reachable only when isMyOrder is
        // "true", since otherwise the title is blank.
        EasyHttp.post(this)
                .api(new SubmitPatrolApi()
                        .setId(getInt("order_id"))
                        .setImgUrls(imgBeanList)
                        .setRemark(etReportContent.getContentText()))
                .request(new DialogCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        // Only a "0" code counts as success; other codes leave the page open with
                        // its data.
                        if(data.getCode().equals("0")){
                            toast(data.getMessage());
                            // Sticky so a listener registered later still gets it; the order type
                            // comes from the loaded detail, or from the intent extra if the detail
                            // never arrived.
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.OrderCompletion, (bean == null ? getInt("order_type") : bean.getOrderType())+""));
                            finish();
                        }
                    }
                });


    }

    /**
     * 扫码撤防返回数据
     */
    @Override
    public void onEventBusCome(EventBean bean) {
        super.onEventBusCome(bean);
        // Data is read as a String before the code is checked, so every event this screen receives
        // is expected to carry a String.
        String s = (String) bean.getData();
        if (bean.getCode() == EventCode.PatrolDisarm) {
            // Disarms the scanned bike for this order at the current location; the server returns
            // that vehicle's record.
            EasyHttp.post(this)
                    .api(new PatrolDisarmApi()
                            .setElectricbikeNumber(s)
                            .setId(getInt("order_id"))
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLnt(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<HomeMapDetailsBean.VehicleListBean>>(this) {

                        @Override
                        public void onSucceed(HttpData<HomeMapDetailsBean.VehicleListBean> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            // Appends the returned vehicle, so scanning the same bike twice adds
                            // it twice until the next detail load replaces the list.
                            mList.add(data.getData());
                            sdAdapter.setData(mList);
                            setVehicleList();
                        }
                    });


        }
    }

    /**
     * Hides the stack list when it is empty so no blank area is left.
     */
    private void setVehicleList() {
        if (mList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 申请取消订单
     */
    private void getCancelOrder(int cancelType,String cause) {
        // Cancelling needs the id and order type from the loaded detail, so before the first load
        // this does nothing.
        if (bean == null) {
            return;
        }
        EasyHttp.post(this)
                .api(new CancelOrderApi()
                        .setId(bean.getId())
                        .setOrderType(bean.getOrderType())
                        .setCancelType(cancelType)
                        .setCause(cause)//取消原因
                )
                .request(new DialogCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        toast("订单取消成功");
                        // Finishes only after success; the event carries the order type as a
                        // string for other screens to refresh.
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CancelOrder, bean.getOrderType()+""));
                        finish();
                    }
                });
    }

    /**
     * 批量设防返回后刷新订单详情
     */
    final void getEleStatus(String data) {
        // Collects the bike numbers of mList; the result is not passed on.
        List<String> eleNumbers = new ArrayList<>();
        if(mList==null&&mList.size()==0)
            return;

        for (HomeMapDetailsBean.VehicleListBean vehicleListBean : mList) {
            eleNumbers.add(vehicleListBean.getElectricbikeNumber());
        }
        // Waits one second before reloading the detail after a batch fortify.
        postDelayed(() -> {
            getOrderDetail();
        }, 1000);


    }

    private void getOrderDetail() {
        EasyHttp.post(this)
                .api(new HomeOrderDetailsApi()
                        .setId(getInt("order_id"))
                        .setOrderType(getInt("order_type")))
                .request(new DialogCallback<HttpData<HomeMapDetailsBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<HomeMapDetailsBean> s) {
                        // Every view and list below is rebuilt from this response, so a reload
                        // discards scans and unsaved photo slots.
                        bean = s.getData();

                        tvRingNum.setText(bean.getPName());
                        tvAddress.setText(bean.getAddressDesc());
                        tvGrabbingTTime.setText(bean.getVieOrderTime());
                        // A missing deal-with time counts as the epoch, 0 ms.
                        long endMillis = bean.getDealwithTime() == null ? 0 : TimeUtils.string2Millis(bean.getDealwithTime());
                        // Seconds between the response's time value and the deal-with time;
                        // getTimeSpan gives the absolute difference, so the order of the two does
                        // not matter.
                        long timeSpan = TimeUtils.getTimeSpan(s.getTime(), endMillis, TimeConstants.SEC);
                        // Remaining seconds: the order's time is in minutes. For example a time of
                        // 30 with 300 seconds already spent gives 30*60-300 = 1500.
                        countDownTime = bean.getTime() * 60 - timeSpan;
                        // Removing any pending tick first keeps reloads from starting a second
                        // runnable that would count down twice per second.
                        removeCallbacks(runnable);
                        postDelayed(runnable, 0);
                        bean.getOrderType();
                        bean.getOrderStatus();
                        List<ListInformationBean> list = new ArrayList<>();
                        list.add(new ListInformationBean("巡街类型：", bean.getIssueTypeName()));
                        // Shows the count of vehicles the server reports for the P point, not the
                        // size of mList after scans.
                        list.add(new ListInformationBean("P点车辆数：", bean.getVehicleList().size()+""));
                        mAdapter.setData(list);

                        mList.clear();
                        // Assumes getVehicleList is non-null, as the size call above does.
                        mList.addAll(bean.getVehicleList());
                        sdAdapter.setData(mList);
                        setVehicleList();
                        setImgRecycle();

                        // Keeps the typed remark when the server has none instead of clearing it.
                        if(!TextUtils.isEmpty(bean.getRemark()))
                            etReportContent.setContentText(bean.getRemark());
                    }
                });
    }

    /**
     * Rebuilds the photo grid from the loaded detail; a new adapter is created on every reload,
     * with this activity as its click and delete listener.
     */
    private void setImgRecycle(){
        List<OrderImgBean> beans=bean.getImgUrls();
        imgBeanList.clear();
        if(beans!=null&&beans.size()>0){
            for (int i = 0; i < beans.size(); i++) {
                OrderImgBean bean=beans.get(i);
                // The fourth argument is the type used as slot id; it equals the list index, so it
                // also equals the adapter position used in upLoadImg and onItemDelClick.
                imgBeanList.add(new OrderImgBean(
                        bean.getName(),
                        bean.getUrl(),
                        bean.getKey(),
                        i));
            }
        }else{
            // With no server photos, two empty slots keyed "first" and "second" are offered, with
            // types 0 and 1.
            imgBeanList.add(new OrderImgBean("巡街前路况照","","first",0));
            imgBeanList.add(new OrderImgBean("巡街后路况照","","second",1));
        }
        // Three columns, so the two default slots sit on one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false) ;
        reImg.setLayoutManager(layoutManager);
        reImg.setHasFixedSize(true);
        orderImgAdapter = new OrderImgAdapter(getActivity());
        orderImgAdapter.setOnItemClickListener(this);
        orderImgAdapter.setOnItemDelClickListener(this);
        reImg.setAdapter(orderImgAdapter);
        orderImgAdapter.setData(imgBeanList);

    }

    private void OrderSave(){

        // Bound to the application lifecycle and with the dialog on the top activity, so the save
        // request is not tied to this screen's lifecycle.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new SaveOrderApi()
                        .setId(getInt("order_id"))
                        .setImgUrls(imgBeanList)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng())
                        .setOrderType(getInt("order_type"))
                        .setRemark(etReportContent.getContentText())
                )
                .request(new DialogCallback<HttpData<Boolean>>(ActivityUtils.getTopActivity()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        // Closes the page only when the save succeeds; on failure the user stays
                        // here.
                        finish();
                    }
                });
    }
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if(recyclerView==reImg){
            // A slot that already has a URL opens a preview; an empty slot falls through to the
            // camera.
            if(imgBeanList!=null&&imgBeanList.size()!=0&&!StringUtils.isEmpty(imgBeanList.get(position).getUrl())){
                ImagePreviewActivity.start(getContext(),imgBeanList.get(position).getUrl());
                return;
            }
            // The camera result is uploaded into the same slot position that was tapped.
            CameraActivity.start(this, file -> {
                upLoadImg(file,position);
            });
        }
    }
    private void upLoadImg(File file, int position){
        EasyHttp.post(this)
                .api(new AliYunUploadApi().setFiles(file)
                        .setId(CacheUtils.getUserId()))
                .request(new HttpCallback<HttpData<ImgUploadBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<ImgUploadBean> data) {
                        super.onSucceed(data);
                        // The local photo file is deleted once the upload response arrives, before
                        // its content is checked.
                        FileUtils.delete(file);
                        ImgUploadBean bean = data.getData();
                        // Skips the update if there is no payload or the activity has no context.
                        if (bean == null || getContext() == null) {
                            return;
                        }

                        // Only the first returned image URL is used; an empty one asks the user to
                        // upload again.
                        if (StringUtils.isEmpty(bean.getImages().get(0))) {
                            toast("请重新上传图片");
                            return;
                        }
                        // Applies the URL after 800 ms to the slot whose type matches the tapped
                        // position; for example tapping position 1 in the default grid fills the
                        // "second" slot.
                        postDelayed(() -> {
                            for (int i=0;i<imgBeanList.size();i++){
                                if(imgBeanList.get(i).getType()==position){
                                    imgBeanList.get(i).setUrl(bean.getImages().get(0));
                                    orderImgAdapter.setItem(position,imgBeanList.get(i));
                                }
                            }
                        }, 800);
                    }
                });
    }

    @Override
    public void onItemDelClick(View recyclerView, int position) {
        for (int i=0;i<imgBeanList.size();i++){
            if(imgBeanList.get(i).getType()==position){
                imgBeanList.get(i).setUrl("");
                orderImgAdapter.setItem(position,imgBeanList.get(i));
            }
        }
    }


    /**
     * Confirming saves the order, and the page closes only when that save succeeds; cancelling
     * keeps the user here.
     */
    private void getExit() {
        new TipsDialog.Builder(getActivity())
                .setContent(Message())
                .setListener(new TipsDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        OrderSave();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();

    }

    /**
     * Picks the exit warning: photos or a remark plus any disarmed vehicle; only a disarmed
     * vehicle; or only data to save.
     */
    private String Message() {

        if (isData && isFortify()){
            return "确定要退出当前页面吗？退出该页面系统将设防全部车辆，保存已上传的数据";
        } else if(isFortify()){
            return "确定要退出当前页面吗？有车辆处于撤防状态，退出后全部车辆设防";
        }else {
            return "确定要退出当前页面吗？退出该页面系统会保存已上传的数据";
        }
    }

    /**
     * True when any listed vehicle has security value 2, the state the exit text describes as
     * disarmed; false for an empty list.
     */
    private boolean isFortify(){
        if (mList==null||mList.size()==0)
            return false;
        for (HomeMapDetailsBean.VehicleListBean vehicleListBean : mList) {
            if(vehicleListBean.getSecurity()==2){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // && binds tighter than ||, so this is true when the first slot has a URL, or when the
        // remark is non-empty.
        isData = imgBeanList.size() > 0 &&!StringUtils.isEmpty(imgBeanList.get(0).getUrl())
                || !StringUtils.isEmpty(etReportContent.getContentText());
        // With nothing disarmed and nothing entered, the page closes at once with no dialog.
        if (isFortify() || isData){
            if(isMyOrder.equals("true")){
                getExit();
            }else{
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Delay between countdown ticks, in milliseconds.
     */
    int intervalTime = 1000;
    /**
     * Seconds left on the order; set by getOrderDetail and decremented by the runnable.
     */
    long countDownTime = 0;

    /**
     * Counts down once per second, decrementing before it displays, so a start of 1500 first shows
     * 1499; at -1 it shows 00:00 and stops rescheduling.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                countDownTime -= 1;
                LogUtils.a("aaaaaaaaaaaaaaaaaaaaaaa    "+countDownTime);
                if (countDownTime >= 0) {
                    String time = MyTimeUtils.formatSecondDateTime(countDownTime);
                    tvCountDown.setText(time);
                    postDelayed(this, intervalTime);
                } else {
                    tvCountDown.setText("00:00");
                    removeCallbacks(this);
                }
            }catch (Exception e){
                e.printStackTrace();
                tvCountDown.setText("00:00");
                removeCallbacks(this);
            }


        }
    };

}
