/*
 * Shows one vehicle dispatch order and lets the operator work on it: it loads the order, lists its
 * vehicles, runs a countdown, and sends lock, unlock, cast, delete, submit, save and cancel
 * requests. getOrderDetail fills the shared bean, mList and, through setImgRecycle, imgBeanList.
 * Later actions change entries of mList in place and pass the same list back to the adapter. Scan
 * and parking-point results come back as EventBus events, which use the shared code field, and
 * each request reads the order id and type from the intent extras. Pressing back with a vehicle at
 * lock state 0 or with entered data asks for confirmation, then saves.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipe;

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
import com.hjq.http.request.PostRequest;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityStackingDetailsBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AliYunUploadApi;
import com.daldebex.operategochoose.http.request.BatchLocksApi;
import com.daldebex.operategochoose.http.request.CancelStackApi;
import com.daldebex.operategochoose.http.request.DeleteDispatchVehicleApi;
import com.daldebex.operategochoose.http.request.HomeOrderDetailsApi;
import com.daldebex.operategochoose.http.request.SaveOrderApi;
import com.daldebex.operategochoose.http.request.StackCastApi;
import com.daldebex.operategochoose.http.request.StackUnlockApi;
import com.daldebex.operategochoose.http.request.SubmitStackApi;
import com.daldebex.operategochoose.http.response.CancelOrderBean;
import com.daldebex.operategochoose.http.response.FindByIdBean;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.ImgUploadBean;
import com.daldebex.operategochoose.http.response.OrderCompletionBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;
import com.daldebex.operategochoose.ui.activity.order.SelectParkingPointActivity;
import com.daldebex.operategochoose.ui.adapter.OrderImgAdapter;
import com.daldebex.operategochoose.ui.adapter.StackDetailsNewAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.ui.popup.BottomLeftPop;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MyTimeUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for taps in the photo grid through OnItemClickListener and for photo deletes through
 * OnItemDelClickListener. Row actions from the vehicle list arrive through StackItemListener as
 * deletedCart and investCart.
 */
public class StackingDetailsActivity extends AppActivity<ActivityStackingDetailsBinding>
        implements BaseAdapter.OnItemClickListener, OrderImgAdapter.OnItemDelClickListener, StackDetailsNewAdapter.StackItemListener {


    private ActivityStackingDetailsBinding sdBinding;
    private StackDetailsNewAdapter sdAdapter;
    /**
     * Vehicles of the order. Each details load clears and refills this one instance, and unlock
     * and cast results edit its entries in place. isLock, isPutting and Message read it, and it is
     * passed back to sdAdapter after each change.
     */
    private final List<HomeMapDetailsBean.VehicleListBean> mList = new ArrayList<>();

    private OrderImgAdapter orderImgAdapter;
    /**
     * Photo slots shown in the grid. Each slot's type is its index when it was built, and upload
     * and delete match slots by that type. It is created in initData before the first details
     * request fills it.
     */
    private List<OrderImgBean> imgBeanList;
    private TextView tvCountDown;
    /**
     * Vehicle number from the latest scan or row action. setStackCast and its callback read this
     * field, not a parameter, so it must be set before each cast call.
     */
    private String code;
    /**
     * Recomputed on every back press: true when the first photo slot has a URL or the remark is
     * not empty. Message uses it to pick the exit text.
     */
    private boolean isData = false;
    /**
     * Kept as the string "true" unless the extra holds some other non-empty value. Any other value
     * hides the bottom buttons and the submit title, and lets back leave without a prompt.
     */
    private String isMyOrder = "true";


    /**
     * This overload sets no "isMyOrder" extra, so initData keeps the default "true".
     */
    @DebugLog
    public static void start(Context context, int id, int orderType) {
        Intent intent = new Intent(context, StackingDetailsActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    @DebugLog
    public static void start(Context context, int id, int orderType, String isMyOrder) {
        Intent intent = new Intent(context, StackingDetailsActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        intent.putExtra("isMyOrder", isMyOrder);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stacking_details;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sdBinding = getMBinding();
        // Looked up with findViewById rather than through the binding. The countdown runnable
        // writes to it on every tick.
        tvCountDown = findViewById(R.id.tv_count_down);
        sdAdapter = new StackDetailsNewAdapter(getContext());
        sdAdapter.setStackItemListener(this);
        sdBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sdBinding.recyclerView.setAdapter(sdAdapter);
        // The swipe helper is attached to the vehicle list with type 2 and then handed to the
        // adapter, which also holds the listener set above.
        WeSwipe weSwipe = WeSwipe.attach(sdBinding.recyclerView)
                .setType(2);
        sdAdapter.setWeSwipe(weSwipe);
        // Keeps the remark input usable when the soft keyboard resizes the window.
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void initData() {
        // getString reads the intent extra. A missing or empty extra leaves isMyOrder as "true".
        if (!TextUtils.isEmpty(getString("isMyOrder"))) {
            isMyOrder = getString("isMyOrder");
        }
        if (isMyOrder.equals("true")) {
            sdBinding.bottomBtn.bottomBtn.setVisibility(View.VISIBLE);
            // The "提交" title routes to onRightClick, which submits the order.
            setRightTitle("提交");
        } else {
            sdBinding.bottomBtn.bottomBtn.setVisibility(View.GONE);
            setRightTitle("");
        }

        // Must exist before getOrderDetail, because the details callback clears and refills it
        // through setImgRecycle.
        imgBeanList = new ArrayList<>();
        getOrderDetail();

        // All four bottom buttons are handled by onClick.
        setOnClickListener(sdBinding.bottomBtn.tvMore, sdBinding.bottomBtn.tvLeft, sdBinding.bottomBtn.tvCenter, sdBinding.bottomBtn.tvRight);
    }


    @Override
    public void onClick(View v) {

        // More button: a popup with the single option "申请取消" (apply to cancel) opens a confirm
        // dialog, and only its confirm calls OrderCancel.
        if (v == sdBinding.bottomBtn.tvMore) {

            new BottomLeftPop.Builder(getContext())
                    .setList(new String[]{"申请取消"})
                    .setListener((BottomLeftPop.OnListener<String>) (popupWindow, position, string) -> {
                        // 申请取消
                        if (string.equals("申请取消")) {
                            new TipsDialog.Builder(getActivity())
                                    .setContent("确定要取消本次车辆调度吗？")
                                    .setListener(new TipsDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            OrderCancel();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {

                                        }
                                    }).show();
                        }

                    })
                    .showAtLocationTop(sdBinding.bottomBtn.getRoot(), 2);

        } else if (v == sdBinding.bottomBtn.tvLeft) {
            ((PostRequest) EasyHttp.post(this)
                    .api(new BatchLocksApi()
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng())
                            .setOrderId(getInt("order_id"))))
                    .request(new DialogCallback<HttpData<String>>(this) {
                        @Override
                        public void onSucceed(HttpData<String> data) {
                            super.onSucceed(data);

                            // The batch lock request sends the cached position and the order id.
                            // On success the returned string goes to getEleStatus, which reloads
                            // the details.
                            getEleStatus(data.getData());
                        }

                    });

        } else if (v == sdBinding.bottomBtn.tvCenter) {
            //运维投车逻辑
            QRCodeActivity.start(getContext(), "StackCast");

        } else if (v == sdBinding.bottomBtn.tvRight) {
            // Scan results do not return here. onEventBusCome handles the StackCastCar and
            // StackUnlock events, which carry a vehicle number.
            QRCodeActivity.start(getContext(), "StackUnlock");

        }

    }


    /**
     * Submits the order id, the current photo slots and the remark. On code "0" it shows the
     * server message, posts a sticky OrderCompletion event and closes. Any other code does nothing
     * beyond what DialogCallback itself does.
     */
    @Override
    public void onRightClick(View view) {
        ((PostRequest) EasyHttp.post(this)
                .api(new SubmitStackApi()
                        .setId(getInt("order_id"))
                        .setImgUrls(imgBeanList)
                        .setRemark(sdBinding.layoutUpload.etReportContent.getContentText())))
                .request(new DialogCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        if (data.getCode().equals("0")) {
                            toast(data.getMessage());
                            // The order type is sent as a string, taken from the loaded bean or
                            // from the "order_type" extra if no details have loaded yet. For
                            // example, type 2 becomes "2".
                            EventBusUtil.sendStickyEvent(new EventBean<String>(EventCode.OrderCompletion, (bean != null ? bean.getOrderType() : getInt("order_type")) + ""));
                            finish();
                        }

                    }
                });
    }

    @Override
    public void onEventBusCome(EventBean event) {
        super.onEventBusCome(event);
        // A StackCastCar event stores the scanned number, then casts it without a parking point
        // (jude 0). That request sends only the number and the order id.
        if (event.getCode() == EventCode.StackCastCar) {
            code = (String) event.getData();
            setStackCast(0, 0, 0.0, 0.0, "", "");

        } else if (event.getCode() == EventCode.ParkingPoint) {
            FindByIdBean addressBean = (FindByIdBean) event.getData();
            if (addressBean != null) {
                // The chosen parking point comes back from SelectParkingPointActivity. The cast is
                // retried with jude 1 and the point's id, centre coordinates, name and code,
                // reusing the number still held in code.
                setStackCast(1, addressBean.getId(), addressBean.getCenterPark().getLat(), addressBean.getCenterPark().getLng(), addressBean.getParkName(), addressBean.getParkCode());

            }

        } else if (event.getCode() == EventCode.StackUnlock) {
            //查询 是否已经投过 防止重复
            code = (String) event.getData();
            // Checks the local putIn flags in mList, so a number whose row is already marked put
            // in is not sent to the unlock API.
            if (isPutting(code)) {
                toast("当前车辆已投车");
            } else {
                getUnlock(code);

            }
        }
    }

    /**
     * 取消锁定
     */
    private void getUnlock(String code) {
        ((PostRequest) EasyHttp.post(this)
                .api(new StackUnlockApi()
                        .setElectricbikeNumber(code)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng())
                        .setOrderId(getInt("order_id"))))
                .request(new DialogCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        // Only code "0" unlocked the vehicle; another code leaves the row locked.
                        if (data.getCode().equals("0")) {
                            for (int i = 0; i < mList.size(); i++) {
                                // Here code is the method parameter, which shadows the field.
                                // Every row with that number gets lock state 0, which is what
                                // isLock later treats as needing a prompt on exit.
                                if (code.equals(mList.get(i).getElectricbikeNumber())) {
                                    mList.get(i).setLockState(0);
                                }
                            }
                        }
                        // Called for every response code, so on failure the adapter just redraws
                        // the unchanged list.
                        sdAdapter.setData(mList);

                    }
                });

    }


    /**
     * 投车结果
     */
    private void setStackCast(int jude, int id, double pLat, double pLng, String pName, String pNumber) {
        ((PostRequest) EasyHttp.post(this)
                .api((jude == 1) ? new StackCastApi()
                        .setElectricbikeNumber(code)
                        .setId(getInt("order_id"))
                        .setPId(id)
                        .setPLat(pLat)
                        .setPLng(pLng)
                        .setPName(pName)
                        .setPNumber(pNumber)
                        : new StackCastApi()
                        .setElectricbikeNumber(code)
                        .setId(getInt("order_id"))))
                .request(new DialogCallback<OrderCompletionBean>(this) {
                    @Override
                    public void onSucceed(OrderCompletionBean data) {
                        super.onSucceed(data);
                        // Code "0" sets putIn to 1 on every row with the cast number; isPutting
                        // and deletedCart read that flag. Code "10004" opens parking-point
                        // selection for this vehicle with zero coordinates, and onEventBusCome
                        // turns a ParkingPoint event into a cast with jude 1. Any other code shows
                        // the server message.
                        if (data.getCode().equals("0")) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (code.equals(mList.get(i).getElectricbikeNumber())) {
                                    mList.get(i).setPutIn(1);
                                }
                            }
                            sdAdapter.setData(mList);

                        } else if (data.getCode().equals("10004")) {
                            SelectParkingPointActivity
                                    .start(getActivity(), 0.0, 0.0, code);

                        } else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Called after a successful batch lock. It schedules getOrderDetail 1000 ms later on the
     * activity's handler, so the rows are redrawn from the server's data rather than patched here.
     */
    private void getEleStatus(
            String tbId) {
        List<String> vehicleNumberList = new ArrayList<>();

        if (mList == null && mList.size() == 0) {
            return;
        }

        for (HomeMapDetailsBean.VehicleListBean rsLocks : mList) {
            vehicleNumberList.add(rsLocks.getElectricbikeNumber());
        }

        //刷新接口
        postDelayed(this::getOrderDetail, 1000);

    }

    /**
     * Loads the order by the id and type extras. On success it rebuilds the header texts, the
     * vehicle list, the countdown, the remark and the photo slots. It runs once from initData and
     * again after each batch lock.
     */
    private void getOrderDetail() {

        ((PostRequest) EasyHttp.post(this)
                .api(new HomeOrderDetailsApi()
                        .setId(getInt("order_id"))
                        .setOrderType(getInt("order_type"))))
                .request(new DialogCallback<HttpData<HomeMapDetailsBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<HomeMapDetailsBean> result) {
                        // bean is assigned before the null check, so a response with no data
                        // resets it to null. The events sent on submit and cancel then fall back
                        // to the extra.
                        bean = result.getData();
                        if (bean == null) {
                            return;
                        }

                        // 时差计算 时间格式化
                        long time2;
                        if (bean.getDealwithTime() != null) {
                            time2 = TimeUtils.string2Millis(bean.getDealwithTime());
                        } else {
                            time2 = 0;
                        }
                        // The span is in seconds between the response time and the order's
                        // handling time. bean.getTime() is scaled by 60 to the same unit. Example:
                        // 30 × 60 = 1800, minus a diff of 600, gives 1200, and the first tick
                        // shows 1199. With no handling time, time2 is 0, the diff is large and the
                        // first tick shows 00:00.
                        long diff = TimeUtils.getTimeSpan(result.getTime(), time2, 1000);
                        countDownTime = bean.getTime() * 60 - diff;
                        // 避免重复刷新时出现多个倒计时
                        removeCallbacks(runnable);
                        // Removing any pending runnable before posting keeps a single countdown
                        // chain across reloads. A delay of 0 shows the first value at once.
                        postDelayed(runnable, 0);


                        // Header text "共调度N辆车" (N vehicles dispatched), using N = the size of the
                        // server's vehicle list.
                        sdBinding.tvNumbering.setText("共调度" + bean.getVehicleList().size() + "辆车");
                        sdBinding.tvLocation.setText(bean.getAddressDesc());
                        // Clearing and refilling keeps the same list instance that the adapter,
                        // isLock and isPutting share.
                        mList.clear();
                        mList.addAll(bean.getVehicleList());
                        sdAdapter.setData(mList);
                        if (!TextUtils.isEmpty(bean.getRemark())) {
                            sdBinding.layoutUpload.etReportContent.setContentText(bean.getRemark());
                        }
                        List<HomeMapDetailsBean.ParkRespVO> parkInfos = bean.getParkInfos();
                        if (parkInfos != null && parkInfos.size() > 0) {
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < parkInfos.size(); i++) {
                                sb.append(parkInfos.get(i).getpName() + ",");
                            }
                            // Park names are joined with a comma after each one, and the substring
                            // drops the last comma: for example "A,B," becomes "A,B". With no
                            // parks the text is "就近调度" (nearest dispatch).
                            sdBinding.tvOrderGrabTime.setText(sb.substring(0, sb.length() - 1));

                        } else {
                            sdBinding.tvOrderGrabTime.setText("就近调度");

                        }

                        // Runs only after the null check above, because setImgRecycle reads bean
                        // without checking it.
                        setImgRecycle();
                    }
                });
    }

    /**
     * This is null until the first details response arrives. Once loaded, it supplies the order
     * type for the events sent on submit and cancel; before that the "order_type" extra does.
     */
    private HomeMapDetailsBean bean;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除回调
        removeCallbacks(runnable);
    }

    /**
     * 图片展示
     */
    private void setImgRecycle() {
        // Builds the photo slots in one of three ways. Existing images become one slot each,
        // keeping their name, URL and key. With no images but with parks, there is one empty slot
        // per park, keyed by getPName. With neither, there is a single empty "调度后路况照" slot keyed
        // "first". In every case each slot's type is its index.
        List<OrderImgBean> imgUrls = bean.getImgUrls();
        imgBeanList.clear();
        if (imgUrls != null && imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                OrderImgBean orderImgBean = imgUrls.get(i);
                imgBeanList.add(new OrderImgBean(orderImgBean.getName(), orderImgBean.getUrl(), (orderImgBean.getKey()), i));

            }
        } else {
            List<HomeMapDetailsBean.ParkRespVO> parkInfos = bean.getParkInfos();
            if (parkInfos != null && parkInfos.size() > 0) {
                for (int i = 0; i < parkInfos.size(); i++) {
                    HomeMapDetailsBean.ParkRespVO orderImgBean = parkInfos.get(i);
                    imgBeanList.add(new OrderImgBean((orderImgBean.getpName()), "", getPName(i), i));

                }
            } else {
                sdBinding.tvOrderGrabTime.setText("就近调度");

                // 仅就近调度才显示 投放后路况照（第一张）
                imgBeanList.add(new OrderImgBean("调度后路况照", "", "first", 0));
            }

        }

        // Three columns. A new adapter is created on each details load and given the refilled
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        sdBinding.layoutUpload.reImg.setLayoutManager(gridLayoutManager);
        sdBinding.layoutUpload.reImg.setHasFixedSize(true);
        orderImgAdapter = new OrderImgAdapter(getActivity());
        orderImgAdapter.setOnItemClickListener(this);
        orderImgAdapter.setOnItemDelClickListener(this);
        sdBinding.layoutUpload.reImg.setAdapter(orderImgAdapter);
        orderImgAdapter.setData(imgBeanList);

    }


    /**
     * Sends the cancel request for this order. Code "0" posts a sticky CancelOrder event with the
     * order type and closes. Code "10006" opens a dialog saying some vehicles are already put in:
     * finish the order, or swipe left to delete the vehicles not yet put in, then submit; deleted
     * vehicles are locked again. Any other code shows the server message.
     */
    final void OrderCancel() {

        ((PostRequest) EasyHttp.post(this)
                .api(new CancelStackApi()
                        .setId(getInt("order_id"))))
                .request(new DialogCallback<CancelOrderBean>(this) {

                    @Override
                    public void onSucceed(CancelOrderBean data) {
                        super.onSucceed(data);
                        if (data.getCode().equals("0")) {
                            toast("取消成功");
                            EventBusUtil.sendStickyEvent(new EventBean<String>(EventCode.CancelOrder, (bean != null ? bean.getOrderType() : getInt("order_type")) + ""));
                            finish();
                        } else if (data.getCode().equals("10006")) {
                            new TipsDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setRightText("好的")
                                    .setContentHtml("<font color='#333333'>工单中已有车辆投放，请继续完成工单，或者删除 </font><font color='#FB0000'>（向左拖动需要删除的车辆编号）</font><font color='#333333'>未投放的车辆后提交工单</font>")
                                    .setContent3("注：被删除的车辆将自动关锁需要重新发起调度投放")
                                    .show();

                        } else {
                            toast(data.getMessage());

                        }

                    }
                });
    }

    /**
     * 点击保存
     */
    private void OrderSave() {
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle())
                .api(new SaveOrderApi()
                        .setId(getInt("order_id"))
                        .setImgUrls(imgBeanList)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng())
                        .setOrderType(getInt("order_type"))
                        .setRemark(sdBinding.layoutUpload.etReportContent.getContentText())))
                .request(new DialogCallback<HttpData<Boolean>>(ActivityUtils.getTopActivity()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        // The request is bound to the application lifecycle and its dialog to the
                        // top activity. finish() runs on any successful response, without checking
                        // the response code.
                        finish();
                    }
                });

    }

    //自定义runnable
    int intervalTime = 1000;
    /**
     * Seconds left. It is set by each details load and lowered by one before each display.
     */
    long countDownTime = 0;
    /**
     * Each tick lowers the count. While it is 0 or more, the tick shows the formatted value and
     * posts itself again after intervalTime. Otherwise it shows 00:00 and stops. Example: starting
     * at 3, it shows 2, 1, 0 and then 00:00.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            try {
                countDownTime = countDownTime - 1;
                LogUtils.a("aaaaaaaaaaaaaaaaaaaaaaa    " + countDownTime);
                if (countDownTime >= 0) {
                    String mis = MyTimeUtils.formatSecondDateTime(countDownTime);
                    tvCountDown.setText(mis);
                    postDelayed(this, intervalTime);
                } else {

                    tvCountDown.setText("00:00");
                    removeCallbacks(runnable);
                }

            } catch (Exception e) {
                // Any exception while formatting or updating the text ends the countdown at 00:00
                // instead of posting the next tick.
                e.printStackTrace();

                tvCountDown.setText("00:00");
                //清除回调
                removeCallbacks(runnable);
            }

        }
    };

    /**
     * 点击图片上传或展示大图
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, final int position) {
        // Only taps in the photo grid are handled here. Its positions match imgBeanList, because
        // that list is the grid adapter's data.
        if (recyclerView == sdBinding.layoutUpload.reImg) {

            // A slot with no URL opens the camera, and the photo taken is uploaded into this
            // position. A slot that already has a URL opens that image full screen.
            if (imgBeanList == null || imgBeanList.size() == 0 || StringUtils.isEmpty(imgBeanList.get(position).getUrl())) {
                CameraActivity.start(this, new CameraActivity.OnCameraListener() {
                    @Override
                    public void onSelected(File file) {
                        upLoadImg(file, position);
                    }
                });

            } else {
                ImagePreviewActivity.start(getContext(), imgBeanList.get(position).getUrl());

            }
        }
    }

    /**
     * Uploads the photo with the user id. Only the first returned image is used, and it fills the
     * slot whose type equals the tapped position.
     */
    private void upLoadImg(File files, final int position) {
        File mFile = files;
        ((PostRequest) EasyHttp.post(this)
                .api(new AliYunUploadApi()
                        .setFiles(files)
                        .setId(CacheUtils.getUserId())))
                .request(new HttpCallback<HttpData<ImgUploadBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ImgUploadBean> result) {
                        super.onSucceed(result);
                        // The local photo is deleted as soon as a successful response arrives,
                        // before its content is checked. A failed response leaves the file in
                        // place.
                        FileUtils.delete(mFile);
                        ImgUploadBean uploadBean = result.getData();
                        if (uploadBean == null || getContext() == null) {
                            return;
                        }
                        if (StringUtils.isEmpty(uploadBean.getImages().get(0))) {
                            toast("请重新上传图片");
                            return;
                        }
                        // The URL is written after 800 ms. Matching on type relies on each slot's
                        // type still equalling its position in the grid.
                        postDelayed(() -> {
                            for (int i = 0; i < imgBeanList.size(); i++) {
                                if (imgBeanList.get(i).getType() == position) {
                                    imgBeanList.get(i).setUrl(uploadBean.getImages().get(0));

                                    orderImgAdapter.setItem(position, imgBeanList.get(i));
                                }
                            }
                        }, 800);

                    }
                });
    }

    /**
     * Clears only the URL and keeps the slot, so a later tap on it opens the camera again.
     */
    @Override
    public void onItemDelClick(View view, final int position) {
        //删除图片
        for (int i = 0; i < imgBeanList.size(); i++) {
            if (imgBeanList.get(i).getType() == position) {
                imgBeanList.get(i).setUrl("");
                orderImgAdapter.setItem(position, imgBeanList.get(i));
            }
        }
    }

    /**
     * Asks with the text from Message. Confirm saves through OrderSave, which closes the page on
     * success. Cancel leaves the page open.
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
                }).show();

    }

    /**
     * With data and a vehicle at lock state 0, the text says all vehicles are locked and the data
     * is saved. With a vehicle at lock state 0 and no data, it says all are locked and armed.
     * Otherwise, including data with nothing at lock state 0, it says only that the data is saved.
     */
    private String Message() {
        if (isData) {
            if (isLock()) {
                return "确定要退出当前页面吗？退出该页面系统将关锁全部车辆，保存已上传的数据";
            }
        }
        if (isLock()) {
            return "确定要退出当前页面吗？有车辆处于开锁撤防状态，退出将关锁、设防全部车辆";
        } else {
            return "确定要退出当前页面吗？退出该页面系统会保存已上传的数据";
        }

    }

    /**
     * True when any vehicle in mList has lock state 0, the state a successful unlock sets. An
     * empty list gives false.
     */
    private boolean isLock() {
        boolean isLock = false;
        if (mList == null || mList.size() == 0) {
            return false;
        }
        for (HomeMapDetailsBean.VehicleListBean vehicleListBean : mList) {
            if (vehicleListBean.getLockState() == 0) {
                isLock = true;
            }
        }
        return isLock;
    }

    /**
     * True when any row with this vehicle number has putIn 1. An empty list or a number that
     * matches no row gives false.
     */
    private boolean isPutting(String code) {
        boolean isPutting = false;
        if (mList == null || mList.size() == 0) {
            return false;
        }

        for (HomeMapDetailsBean.VehicleListBean vehicleListBean : mList) {
            if (!code.equals(vehicleListBean.getElectricbikeNumber())) {
                continue;
            }

            if (vehicleListBean.getPutIn() == 1) {
                isPutting = true;
            }
        }
        return isPutting;
    }


    @Override
    public void onBackPressed() {
        isData = false;
        // Grouping follows && before ||: the first slot must have a URL, or the remark must be
        // non-empty. A photo in a later slot alone does not count as data.
        if (imgBeanList.size() > 0 && !StringUtils.isEmpty(imgBeanList.get(0).getUrl())
                || !StringUtils.isEmpty(sdBinding.layoutUpload.etReportContent.getContentText())) {
            isData = true;
        }
        // Leaves at once when no vehicle is at lock state 0 and there is no data. Otherwise only
        // the order's own operator is asked to confirm, and anyone else leaves directly.
        if (!isLock() && !isData) {
            super.onBackPressed();
        } else {
            if (isMyOrder.equals("true")) {
                getExit();
            } else {
                super.onBackPressed();
            }

        }
    }

    /**
     * Maps a park index to a slot key: 0 to 3 give "first", "second", "third" and "four", and
     * index 4 or more gives "超出".
     */
    private String getPName(int i) {
        String p;
        if (i == 0) {
            p = "first";
        } else if (i == 1) {
            p = "second";
        } else if (i == 2) {
            p = "third";
        } else if (i == 3) {
            p = "four";
        } else {
            p = "超出";
        }

        return p;
    }


    // 非法点击用Api注解，实现防止连续点击
    @Override
    @SingleClick
    public void deletedCart(int position) {

        // This local bean is the adapter row and shadows the field. A row already put in cannot be
        // deleted. Deleting the last remaining row instead offers to cancel the whole order. Any
        // other row goes to the delete request.
        HomeMapDetailsBean.VehicleListBean bean = sdAdapter.getItem(position);

        if (bean.getPutIn() == 1) {
            toast("车辆已投放，不能删除哦~");
            return;
        }

        if (sdAdapter.getCount() <= 1) {

            new TipsDialog.Builder(this)
                    .setTitle("提示")
                    .setLiftText("我再想想")
                    .setRightText("确认取消")
                    .setContent("删除后订单已无其他车辆，请直接取消运维单。")
                    .setListener(new TipsDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            OrderCancel();
                        }
                    }).show();

        } else {
            getDeleteVehicle(bean.getElectricbikeNumber(), position);

        }
    }

    // 非法点击用Api注解，实现防止连续点击
    @Override
    @SingleClick
    public void investCart(int position) {
        // The field must be set before setStackCast, because the cast and its result handling read
        // the number from code.
        code = sdAdapter.getItem(position).getElectricbikeNumber();
        //投车逻辑
        setStackCast(0, 0, 0.0, 0.0, "", "");

    }

    /**
     * Deletes the vehicle from the order on the server. On success it removes the row at the
     * swiped position and recounts the header from the adapter's data. This callback does not call
     * super and does not check the response code.
     */
    private void getDeleteVehicle(String code, int position) {
        ((PostRequest) EasyHttp.post(this)
                .api(new DeleteDispatchVehicleApi()
                        .setElectricbikeNumber(code)
                        .setId(getInt("order_id"))))
                .request(new DialogCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        sdAdapter.removeDataByPosition(position);
                        if (sdAdapter.getData() != null) {
                            sdBinding.tvNumbering.setText("共调度" + sdAdapter.getData().size() + "辆车");
                        }
                    }
                });
    }

}
