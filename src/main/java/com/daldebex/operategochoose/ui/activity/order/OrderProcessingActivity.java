/*
 * Drives the screen where an operator works one maintenance order for a vehicle. It loads the
 * order details, builds buttons, photo slots and info cards by order type (1 repair, 2 battery
 * swap, 3 dispatch, 4 security), and sends vehicle commands through InstructionUtils or a
 * Bluetooth connection. Photos, parts, remark, battery code, find result and parking point collect
 * in fields that the submit and save requests read. The field bean holds the loaded details and
 * many handlers read it, so they rely on getOrderDetail having succeeded. EventBus events update
 * lock and parking-point state, and isSaveData records changes so that pressing back can offer a
 * save.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AliYunUploadApi;
import com.daldebex.operategochoose.http.request.HomeOrderDetailsApi;
import com.daldebex.operategochoose.http.request.QueryPartsApi;
import com.daldebex.operategochoose.http.request.SaveOrderApi;
import com.daldebex.operategochoose.http.request.SubmitDispatchApi;
import com.daldebex.operategochoose.http.request.SubmitElectricApi;
import com.daldebex.operategochoose.http.request.SubmitForRepairApi;
import com.daldebex.operategochoose.http.request.SubmitSecurityApi;
import com.daldebex.operategochoose.http.request.TagStatusQueryApi;
import com.daldebex.operategochoose.http.request.VehicleTagApi;
import com.daldebex.operategochoose.http.response.FindByIdBean;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.ImgUploadBean;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.http.response.NewAccessoriesBean;
import com.daldebex.operategochoose.http.response.NewBatteryBean;
import com.daldebex.operategochoose.http.response.OperatorBean;
import com.daldebex.operategochoose.http.response.OrderCompletionBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.activity.CameraActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.ReportFailureActivity;
import com.daldebex.operategochoose.ui.activity.VehicleInformationActivity;
import com.daldebex.operategochoose.ui.adapter.AccessoriesAdapter;
import com.daldebex.operategochoose.ui.adapter.MenuAdapter;
import com.daldebex.operategochoose.ui.adapter.OrderImgAdapter;
import com.daldebex.operategochoose.ui.adapter.SecretProtocolAdapter;
import com.daldebex.operategochoose.ui.dialog.AccessoriesListDialog;
import com.daldebex.operategochoose.ui.dialog.AlarmHandlingDialog;
import com.daldebex.operategochoose.ui.dialog.AssignPersonDialog;
import com.daldebex.operategochoose.ui.dialog.ListInformationDialog;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.ui.popup.BottomLeftPop;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.MyTimeUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.daldebex.operategochoose.widget.LinesEditView;
import com.tbit.tbitblesdk.Bike.TbitBle;
import com.tbit.tbitblesdk.Bike.model.BikeState;
import com.tbit.tbitblesdk.Bike.services.command.callback.StateCallback;
import com.tbit.tbitblesdk.protocol.callback.ResultCallback;
import com.tbit.tbitblesdk.user.entity.W206State;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单处理
 */
public class OrderProcessingActivity extends AppActivity implements BaseAdapter.OnItemClickListener, OrderImgAdapter.OnItemDelClickListener, AccessoriesAdapter.OnItemAccessoriesDelClickListener, AMapLocationListener {
    //选择新电池
    public static final String USE_NEW_BATTERY = "useNewBattery";
    //选择新配件
    public static final String USE_NEW_ACCESSORIES = "useNewAccessories";
    /**
     * reView shows the info cards through mAdapter; reImg shows the photo slots through
     * orderImgAdapter.
     */
    private RecyclerView reView, reImg;
    private TextView tvGrabbingTTime, tvStartProcessing, tvSrc, tvRingNum, tvAddress, tvRight, tvCenter, tvLeft;
    private MenuAdapter mAdapter;
    private OrderImgAdapter orderImgAdapter;
    /**
     * Order details from HomeOrderDetailsApi. It stays null until getOrderDetail succeeds, and the
     * screen closes if the response carries none. Click, submit, Bluetooth and back handlers read
     * its id, vehicle numbers, key and coordinates.
     */
    private HomeMapDetailsBean bean;
    private RelativeLayout bottomBtn;
    /**
     * Photo slots in display order. Each slot's type equals its index in this list, which is also
     * its adapter position, so upload and delete find a slot by comparing type with the clicked
     * position. The list is sent as the image urls by all four submits and by the save.
     */
    private List<OrderImgBean> imgBeanList;
    private LinesEditView etReportContent;
    /**
     * orderType picks the layout, menu and submit path. When lockState is 0 the lock buttons send
     * close-lock, and otherwise they send remote unlock. security comes from the details and from
     * the Fortification and Disarm events. findNo is the security find result, 1 found or 2 not
     * found.
     */
    private int orderType, lockState, security, findNo;
    private AccessoriesAdapter accessoriesAdapter;
    /**
     * Parts recorded for a repair order. It starts empty and is replaced by the order's saved part
     * list or by the parts dialog's selection. The repair submit and the save send it.
     */
    private List<NewAccessoriesBean> accessoriesList;
    private RecyclerView reViewAccessories;
    private LinearLayout layoutAccessories;
    private LinearLayout layoutFindVehicle;
    private TextView tvFindVehicle, tvCountDown;
    private LinearLayout layoutNewBattery;
    private TextView tvNewBattery, tvHelmet;
    private LinearLayout layoutScheduling;
    private TextView tvBattery;
    //扫码获取到的新电池
    private NewBatteryBean batteryBean;
    //新电池编码
    private String productCode = "";
    //保存数据
    private boolean isSaveData = false;
    private TextView tvUnlockStatus;
    //外部传入
    private String isMyOrder = "true";
    /**
     * Countdown tick in milliseconds. The runnable reposts itself with this delay and subtracts
     * one from countDownTime, which is kept in seconds.
     */
    int intervalTime = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_processing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reView = findViewById(R.id.re_view);
        reImg = findViewById(R.id.re_img);
        tvGrabbingTTime = findViewById(R.id.tv_grabbing_time);
        tvStartProcessing = findViewById(R.id.tv_start_processing);
        tvSrc = findViewById(R.id.tv_src);
        tvRingNum = findViewById(R.id.tv_ring_num);
        tvAddress = findViewById(R.id.tv_address);
        tvRight = findViewById(R.id.tv_right);
        tvCenter = findViewById(R.id.tv_center);
        tvLeft = findViewById(R.id.tv_left);
        bottomBtn = findViewById(R.id.bottom_btn);
        etReportContent = findViewById(R.id.et_report_content);

        layoutAccessories = findViewById(R.id.layout_accessories);
        reViewAccessories = findViewById(R.id.re_view_accessories);

        layoutFindVehicle = findViewById(R.id.layout_find_vehicle);
        tvFindVehicle = findViewById(R.id.tv_find_vehicle);
        tvCountDown = findViewById(R.id.tv_count_down);

        layoutNewBattery = findViewById(R.id.layout_new_battery);
        tvNewBattery = findViewById(R.id.tv_new_battery);

        tvHelmet = findViewById(R.id.tv_helmet);

        layoutScheduling = findViewById(R.id.layout_scheduling);
        tvBattery = findViewById(R.id.tv_battery);

        tvUnlockStatus = findViewById(R.id.tv_unlock_status);

        // Clicks on each listed id go to onClick. The photo and parts grids use the adapter
        // listeners instead.
        setOnClickListener(R.id.tv_left, R.id.tv_center, R.id.tv_right, R.id.layout_ring,
                R.id.tv_more, R.id.layout_find_vehicle, R.id.tv_helmet);

        // Shows loading placeholders over these views until the success handler in getOrderDetail
        // calls endBroccoli.
        initBroccoli(R.id.tv_1, R.id.tv_ring_num, R.id.tv_2, R.id.tv_address, R.id.re_view, R.id.layout_grabbing_time);
    }

    @Override
    protected void initData() {
        // A missing or empty extra keeps the default "true", so the two-argument start leaves the
        // submit controls visible. Only a value other than "true" hides the bottom buttons and
        // clears the title-bar submit text.
        if (!TextUtils.isEmpty(getString("isMyOrder"))) {
            isMyOrder = getString("isMyOrder");
        }
        if (isMyOrder.equals("true")) {
            bottomBtn.setVisibility(View.VISIBLE);
            setRightTitle("提交");
        } else {
            bottomBtn.setVisibility(View.GONE);
            setRightTitle("");
        }
        //解决Android软键盘显示时挤占底部布局
        KeyboardUtils.fixAndroidBug5497(this);
        // The default adapter is checked by getBluetoothDialog and onActivityResult before any
        // connection. The Bluetooth SDK is set up here, before getBluetoothConnect can call
        // connect.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        TbitBle.initialize(this, new SecretProtocolAdapter());
        // Both lists and mAdapter must exist before getOrderDetail runs, because its success
        // handler appends photo slots to imgBeanList and fills mAdapter.
        imgBeanList = new ArrayList<>();
        accessoriesList = new ArrayList<>();
        tvSrc.setText("进行中");
        tvSrc.setBackgroundResource(R.drawable.bg_mapbutton_gradient);
        tvUnlockStatus.setVisibility(View.VISIBLE);
        mAdapter = new MenuAdapter(getActivity());
        reView.setAdapter(mAdapter);
        getOrderDetail();
    }

    /**
     * Loads the order using the order_id and order_type extras. On success it stores bean, starts
     * the countdown and copies the order type, security, lock state and find result into fields.
     * It then builds the buttons (setLayout, setLayout2), the photo grid and info cards
     * (setImgRecycle), and the text fields. setLayout2 must run after bean is set, because for
     * repair orders it reads bean's part list.
     */
    private void getOrderDetail() {
        EasyHttp.post(this)
                .api(new HomeOrderDetailsApi()
                        .setId(getInt("order_id"))
                        /**
                         * 订单类型  1故障车、2换电车、3调度车、4安防车
                         */
                        .setOrderType(getInt("order_type")))
                .request(new DialogCallback<HttpData<HomeMapDetailsBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<HomeMapDetailsBean> result) {
                        endBroccoli();
                        bean = result.getData();
                        // Without details the screen cannot work, so it toasts and closes before
                        // anything reads bean. Otherwise the countdown is set to the time limit in
                        // minutes times 60, minus the seconds from the processing start to the
                        // response's time. Example: a 30-minute limit started 10 minutes earlier
                        // gives 1800 − 600 = 1200 seconds. A null start time is measured from 0.
                        if (bean == null) {
                            toast("获取详情出错，请重新打开");
                            finish();
                            return;
                        }
                        //开始处理时间  可以=null
                        long dealwithTime = bean.getDealwithTime() != null ? TimeUtils.string2Millis(bean.getDealwithTime()) : 0;
                        //时间差
                        long timeSpan = TimeUtils.getTimeSpan(result.getTime(), dealwithTime, 1000);
                        //计算出限制时间-时间差
                        countDownTime = (bean.getTime() * 60) - timeSpan;
                        //倒计时
                        postDelayed(runnable, 0);

                        // These four values drive the button labels and the branches in onClick,
                        // onRightClick and the more menu. Later events and Bluetooth results can
                        // change lockState and security.
                        orderType = bean.getOrderType();
                        security = bean.getSecurity();
                        lockState = bean.getLockState();
                        findNo = bean.getFindNo();

                        setLayout(orderType, lockState, security);
                        setLayout2(orderType);
                        setImgRecycle(orderType);

                        tvRingNum.setText(bean.getElectricbikeNumber());
                        tvAddress.setText(bean.getAddressDesc());
                        tvGrabbingTTime.setText(bean.getVieOrderTime());
                        tvStartProcessing.setText(bean.getDealwithTime());
                        if (!TextUtils.isEmpty(bean.getRemark()))
                            etReportContent.setContentText(bean.getRemark());
                        // A battery code already saved on the order becomes the code that the
                        // battery-swap submit and the save send, unless a newly scanned battery
                        // replaces it.
                        if (!TextUtils.isEmpty(bean.getProductCode()))
                            productCode = bean.getProductCode();
                        // A non-zero helmet flag shows the helmet button and also adds the
                        // Bluetooth helmet-lock entry to the more menu in onClick.
                        if (bean.getIsUseHelmet() != 0) {
                            tvHelmet.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Request code for the system prompt that enables Bluetooth, matched in onActivityResult.
     */
    private final int REQUEST_ENABLE_BT = 1;

    /**
     * Only setLayout2 calls this, for repair orders, so accessoriesAdapter stays null for other
     * order types. It builds a three-column grid that does not scroll and wires item and delete
     * clicks back to this activity. The parts section is made visible only when the loaded order
     * already has parts.
     */
    private void accessoriesLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        accessoriesAdapter = new AccessoriesAdapter(this);
        accessoriesAdapter.setOnItemClickListener(this);
        accessoriesAdapter.setOnItemAccessoriesDelClickListener(this);
        reViewAccessories.setLayoutManager(gridLayoutManager);
        reViewAccessories.setAdapter(accessoriesAdapter);
        //需要显示
        if (bean.getPartList() != null && bean.getPartList().size() > 0) {
            // The order's saved parts replace the empty list, so later deletions and the save work
            // on them.
            accessoriesList = bean.getPartList();
            layoutAccessories.setVisibility(View.VISIBLE);
            if (accessoriesAdapter != null) {
                accessoriesAdapter.clearData();
                accessoriesAdapter.setData(accessoriesList);
            }
        }
    }

    /**
     * Sets the button labels for the order type and the lock status text. A lockState of 0 means
     * unlocked: the lock button reads 上锁 (lock) and the status shows unlocked in red. Any other
     * value offers 开锁 (unlock) and shows locked in black. The lock button is on the left for
     * repair orders and on the right for the other types, matching onClick. The security argument
     * is not read here.
     */
    private void setLayout(int orderType, int lockState, int security) {
        if (orderType == 1/*故障车*/) {
            if (lockState == 0) {
                tvLeft.setText("上锁");
            } else {
                tvLeft.setText("开锁");
            }
            tvCenter.setText("开电池锁");
            tvRight.setText("记录配件");
        } else if (orderType == 2/*换电车*/) {
            tvLeft.setText("开电池锁");
            if (lockState == 0) {
                tvRight.setText("上锁");
            } else {
                tvRight.setText("开锁");
            }
            tvCenter.setText("开头盔锁");
        } else if (orderType == 3/*调度车*/) {
            if (lockState == 0) {
                tvRight.setText("上锁");
            } else {
                tvRight.setText("开锁");
            }
        } else if (orderType == 4/*安防车*/) {
            tvLeft.setText("标记丢失");
            if (lockState == 0) {
                tvRight.setText("上锁");
            } else {
                tvRight.setText("开锁");
            }
            tvCenter.setText("车辆信息");
        }

        if (lockState == 0) {
            tvUnlockStatus.setText("(已开锁)");
            tvUnlockStatus.setTextColor(getResources().getColor(R.color.cb_red));
        } else {
            tvUnlockStatus.setText("(已关锁)");
            tvUnlockStatus.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Colours the buttons per order type. Dispatch orders hide the left and center buttons,
     * leaving only the right lock button. Security orders show the find-vehicle row. Repair orders
     * also set up the parts grid, which reads bean.
     */
    private void setLayout2(int orderType) {
        if (orderType == 1/*故障车*/) {
            tvRight.setBackgroundResource(R.drawable.button_select_black);
            tvRight.setTextColor(getResources().getColor(R.color.white));
            tvCenter.setBackgroundResource(R.drawable.shape_green_kong);
            tvCenter.setTextColor(getResources().getColor(R.color.green1));
            tvLeft.setBackgroundResource(R.drawable.shape_black_kong);
            tvLeft.setTextColor(getResources().getColor(R.color.cb3));
            accessoriesLayout();
        } else if (orderType == 2/*换电车*/) {
            tvRight.setBackgroundResource(R.drawable.btn_bg_green_style);
            tvRight.setTextColor(getResources().getColor(R.color.white));
            tvCenter.setBackgroundResource(R.drawable.shape_orange_kong);
            tvCenter.setTextColor(getResources().getColor(R.color.orange_2));
            tvLeft.setBackgroundResource(R.drawable.shape_green_kong);
            tvLeft.setTextColor(getResources().getColor(R.color.green1));
        } else if (orderType == 3/*调度车*/) {
            tvRight.setBackgroundResource(R.drawable.button_select_black);
            tvRight.setTextColor(getResources().getColor(R.color.white));
            tvCenter.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
        } else if (orderType == 4/*安防车*/) {
            tvRight.setBackgroundResource(R.drawable.button_select_black);
            tvRight.setTextColor(getResources().getColor(R.color.white));
            tvCenter.setBackgroundResource(R.drawable.btn_cicle_black_style);
            tvCenter.setTextColor(getResources().getColor(R.color.cb3));
            layoutFindVehicle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the photo slots and the info cards. Slots from the server's saved image list come
     * first and keep their name, url and key, with the list index as type. Only when there are no
     * saved images does the order type supply empty default slots, keyed first, second and third.
     * Example: a dispatch order with no saved images gets two slots, types 0 and 1, at adapter
     * positions 0 and 1.
     */
    private void setImgRecycle(int orderType) {
        List<ListInformationBean> stringList = new ArrayList<>();
        List<OrderImgBean> imgUrlsList = bean.getImgUrls();
        //由于需要使用name作为标题，所需要根据商定条件给出类型关系如下：
        if (imgUrlsList != null && imgUrlsList.size() > 0) {
            for (int i = 0; i < imgUrlsList.size(); i++) {
                OrderImgBean orderImgBean = imgUrlsList.get(i);
                imgBeanList.add(new OrderImgBean(orderImgBean.getName(), orderImgBean.getUrl(), orderImgBean.getKey(), i));
            }
        } else if (orderType == 1/*故障车类：*/) {
            imgBeanList.add(new OrderImgBean("维修前照片", "", "first", 0));
            imgBeanList.add(new OrderImgBean("换下配件照", "", "second", 1));
            imgBeanList.add(new OrderImgBean("维修后照片", "", "third", 2));
        } else if (orderType == 2/*换电车类：*/) {
            imgBeanList.add(new OrderImgBean("斜45度路况照片", "", "first", 0));
            imgBeanList.add(new OrderImgBean("车后面二维码", "", "second", 1));
        } else if (orderType == 3/*调度车类：*/) {
            imgBeanList.add(new OrderImgBean("调度前路况照", "", "first", 0));
            imgBeanList.add(new OrderImgBean("调度后路况照", "", "second", 1));
        } else if (orderType == 4/*安防车类：*/) {
            imgBeanList.add(new OrderImgBean("车辆二维码", "", "first", 0));
            imgBeanList.add(new OrderImgBean("整车带环境", "", "second", 1));
        }

        // Three-column photo grid. Upload and delete later change elements of imgBeanList and pass
        // them back to the adapter with setItem.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        reImg.setLayoutManager(gridLayoutManager);
        reImg.setHasFixedSize(true);
        orderImgAdapter = new OrderImgAdapter(getActivity());
        orderImgAdapter.setOnItemClickListener(this);
        orderImgAdapter.setOnItemDelClickListener(this);
        reImg.setAdapter(orderImgAdapter);
        orderImgAdapter.setData(imgBeanList);
        //根据订单类型取订单信息作为信息卡片显示
        if (orderType == 1/*故障车*/) {
            // Repair, dispatch and security orders also show the scheduling row with the battery
            // level as a percentage. Battery-swap orders list the battery number and level as
            // cards, and show the new-battery row only when the order already has a battery code.
            stringList.add(new ListInformationBean("故障原因 ：", bean.getIssueTypeName()));
            layoutScheduling.setVisibility(View.VISIBLE);
            tvBattery.setText(bean.getAvailableVolume() + "%");
        } else if (orderType == 2/*换电车*/) {
            stringList.add(new ListInformationBean("电池编号：", bean.getBatteryImel()));
            stringList.add(new ListInformationBean("剩余电量：", bean.getAvailableVolume() + "%"));
            if (!TextUtils.isEmpty(bean.getProductCode())) {
                layoutNewBattery.setVisibility(View.VISIBLE);
                tvNewBattery.setText(bean.getProductCode());
            }
        } else if (orderType == 3/*调度车*/) {
            stringList.add(new ListInformationBean("调度类型 ：", bean.getIssueTypeName()));
            stringList.add(new ListInformationBean("调度至停车点 ：", "就近调度"));
            layoutScheduling.setVisibility(View.VISIBLE);
            tvBattery.setText(bean.getAvailableVolume() + "%");
        } else if (orderType == 4/*安防车*/) {
            stringList.add(new ListInformationBean("安防类型：", bean.getIssueTypeName()));
            layoutScheduling.setVisibility(View.VISIBLE);
            tvBattery.setText(bean.getAvailableVolume() + "%");
        }
        mAdapter.setData(stringList);
    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     *
     * @param recyclerView RecyclerView对象
     * @param itemView     被点击的条目对象
     * @param position     被点击的条目位置
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only photo slots react here. The parts adapter registers this listener too, but its
        // clicks match no branch. A slot click opens the camera and uploads the captured file into
        // that slot's position.
        if (recyclerView == reImg) {
            CameraActivity.start(this, file -> upLoadImg(file, position));
        }
    }

    @Override
    public void onItemDelClick(View view, int position) {
        // Clears the url of the slot whose type equals the clicked position and marks the page as
        // changed, so leaving will ask to save. The slot itself stays, ready for a new photo.
        isSaveData = true;
        for (int i = 0; i < imgBeanList.size(); i++) {
            if (imgBeanList.get(i).getType() == position) {
                imgBeanList.get(i).setUrl("");
                orderImgAdapter.setItem(position, imgBeanList.get(i));
            }
        }
    }

    /**
     * 图片上传
     */
    private void upLoadImg(File file, final int position) {
        // Uploads the file with the user id. On success the local file is deleted and only the
        // first returned url is used. An empty first url asks for a new upload and leaves the slot
        // as it was.
        EasyHttp.post(this)
                .api(new AliYunUploadApi()
                        .setFiles(file)
                        .setId(CacheUtils.getUserId()))
                .request(new HttpCallback<HttpData<ImgUploadBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ImgUploadBean> result) {
                        super.onSucceed(result);
                        FileUtils.delete(file);
                        ImgUploadBean bean = result.getData();
                        // Missing data or a gone context ends the handler here. The local file has
                        // already been deleted by then.
                        if (bean == null || getContext() == null) {
                            return;
                        }

                        if (StringUtils.isEmpty(bean.getImages().get(0))) {
                            toast("请重新上传图片");
                            return;
                        }

                        isSaveData = true;

                        // The url is written 800 ms later, matching the slot by type as
                        // onItemDelClick does. The local upload result named bean shadows the
                        // order field inside this handler.
                        postDelayed(() -> {
                            for (int i = 0; i < imgBeanList.size(); i++) {
                                if (imgBeanList.get(i).getType() == position) {
                                    imgBeanList.get(i).setUrl(bean.getImages().get(0));
                                    orderImgAdapter.setItem(position, imgBeanList.get(i));
                                }
                            }
                        }, 800);
                    }
                });
    }

    /**
     * Counts Bluetooth connection attempts for getBluetoothConnect. It is reset to 0 each time a
     * Bluetooth action starts.
     */
    private int bluetoothNum = 0;

    /**
     * @param view 被点击的View
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any click counts as a change for onBackPressed, even one that only rings the bell or
        // opens a dialog.
        isSaveData = true;
        if (id == R.id.tv_left) {
            //故障车     上锁/开锁
            //换电车     开电池锁
            //安防车     标记丢失
            if (orderType == 1) {
                // Repair left button: close-lock when lockState is 0, remote unlock otherwise, as
                // the label from setLayout shows.
                if (lockState == 0) {
                    InstructionUtils.VehicleCloseLock(bean.getElectricbikeNumber(), orderType);
                } else {
                    InstructionUtils.VehicleRemoteUnlock(bean.getElectricbikeNumber(), orderType);
                }
            } else if (orderType == 2) {
                InstructionUtils.openBattery2(bean.getElectricbikeNumber(), orderType, bean.getId());
            } else if (orderType == 4) {
                // Security left button marks the vehicle as suspected lost, after checking its
                // current tag.
                setTagVehicle();
            }
        } else if (id == R.id.tv_center) {
            //故障车     开电池锁
            //换电车     开头盔锁
            //安防车     车辆信息
            if (orderType == 1) {
                InstructionUtils.openBattery(bean.getElectricbikeNumber(), orderType);
            } else if (orderType == 2) {
                InstructionUtils.OpenHelmetLock(bean.getElectricbikeNumber(), orderType);
            } else if (orderType == 4) {
                VehicleInformationActivity.start(getActivity(), bean.getElectricbikeNumber());
            }
        } else if (id == R.id.tv_right) {
            //故障车     记录配件
            //换电车     上锁/开锁
            //调度车     上锁/开锁
            //安防车     上锁/开锁
            if (orderType == 1) {
                // Repair right button loads the region's parts so the user can choose some.
                getQueryParts();
            } else if (orderType == 2 || orderType == 3 || orderType == 4) {
                // Same lock rule as the repair left button, for the other three order types.
                if (lockState == 0) {
                    InstructionUtils.VehicleCloseLock(bean.getElectricbikeNumber(), orderType);
                } else {
                    InstructionUtils.VehicleRemoteUnlock(bean.getElectricbikeNumber(), orderType);
                }
            }
        } else if (id == R.id.layout_ring) {
            //响铃
            InstructionUtils.getBell(bean.getElectricbikeNumber(), orderType);
        } else if (id == R.id.tv_more) {
            // The menu text doubles as the switch key below, so any entry added here needs a case
            // with exactly the same text. The helmet entry comes first when the order has a
            // helmet.
            List<String> settingList = new ArrayList<>();
            if (bean.getIsUseHelmet() != 0) {//（1有头盔）
                settingList.add("蓝牙开头盔锁");
            }
            if (orderType == 1/*故障车*/) {
                settingList.add("蓝牙开电池锁");
                settingList.add("蓝牙关锁");
                settingList.add("创建调度");
                settingList.add("申请取消");
            } else if (orderType == 2/*换电车*/) {
                settingList.add("记录编号");
                settingList.add("蓝牙开电池锁");
                settingList.add("蓝牙关锁");
                settingList.add("上报故障");
                settingList.add("申请取消");
            } else if (orderType == 3/*调度车*/) {
                settingList.add("蓝牙关锁");
                settingList.add("上报故障");
                settingList.add("申请取消");
            } else if (orderType == 4/*安防车*/) {
                settingList.add("创建调度");
                settingList.add("蓝牙关锁");
                settingList.add("上报故障");
                settingList.add("申请取消");
            }

            new BottomLeftPop.Builder(getActivity())
                    .setList(settingList)
                    .setListener((window, position, data) -> {
                        if (bean != null) {
                            switch (settingList.get(position)) {
                                case "蓝牙关锁":
                                    // bluetoothType tells closeSDK which command to send once
                                    // connected: 1 lock, 2 helmet lock, 3 battery lock.
                                    bluetoothType = 1;
                                    getBluetoothDialog();
                                    break;
                                case "蓝牙开头盔锁":
                                    bluetoothType = 2;
                                    getBluetoothDialog();
                                    break;
                                case "蓝牙开电池锁":
                                    bluetoothType = 3;
                                    getBluetoothDialog();
                                    break;
                                case "申请取消":
                                    cancelDialog();
                                    break;
                                case "创建调度":
                                    getEstablishDispatch();
                                    break;
                                case "上报故障":
                                    ReportFailureActivity.start(getActivity(), bean.getElectricbikeNumber());
                                    break;
                                case "记录编号":
                                    // Opens the scanner with USE_NEW_BATTERY, this order's id and
                                    // type. A scanned battery arrives as a NewBattery event in
                                    // onEventBusCome.
                                    QRCodeActivity.start(getActivity(), USE_NEW_BATTERY, bean.getId(), bean.getOrderType());
                                    break;
                            }
                        }
                    })
                    .showAtLocationTop3(bottomBtn);
        } else if (id == R.id.layout_find_vehicle) {
            // The two choices reuse OperatorBean. The name is shown in the row, and the number (1
            // found, 2 not found) becomes findNo, which the security submit and the save send.
            List<OperatorBean> assignList = new ArrayList<>();
            assignList.add(new OperatorBean("已找到", 1));
            assignList.add(new OperatorBean("未找到", 2));
            new AssignPersonDialog.Builder(getActivity())
                    .setList(assignList)
                    .setListener(operatorBean -> {
                        tvFindVehicle.setText(operatorBean.getOperationName());
                        findNo = operatorBean.getUserId();
                    })
                    .show();
        } else if (id == R.id.tv_helmet) {
            //开头盔锁
            InstructionUtils.OpenHelmetLock(bean.getElectricbikeNumber(), orderType);
        }
    }

    /**
     * 获取配件列表
     */
    private void getQueryParts() {
        // Loads the parts stocked in the operator's region. An empty or missing list shows a
        // notice dialog and stops there.
        EasyHttp.get(this)
                .api(new QueryPartsApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<YCInfoBean.RowsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<YCInfoBean.RowsBean>> listHttpData) {
                        List<YCInfoBean.RowsBean> list = listHttpData.getData();
                        if (list == null || list.size() == 0) {
                            new BaseDialog.Builder<>(getActivity())
                                    .setContentView(R.layout.parts_null_dialog)
                                    .setAnimStyle(BaseDialog.ANIM_SCALE)
                                    .show();
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            // Each row's original partNumber is the available quantity, so it
                            // moves to stock as the upper limit, and partNumber is reset to 0 to
                            // count what the user picks. Example: a row with partNumber 8 enters
                            // the dialog with stock 8 and partNumber 0.
                            list.get(i).setStock(list.get(i).getPartNumber());//存入最大长度！
                            list.get(i).setPartNumber(0);
                            //赋值配件名称
                            list.get(i).setPartTypeName(list.get(i).getProductName());
                        }
                        new AccessoriesListDialog.Builder(getActivity())
                                .setList(list)
                                .setListener((dialog, accessoriesList) -> {
                                    // The dialog's selection replaces the recorded parts. This
                                    // path runs only for repair orders, whose setup created
                                    // accessoriesAdapter.
                                    OrderProcessingActivity.this.accessoriesList = accessoriesList;
                                    isSaveData = true;
                                    layoutAccessories.setVisibility(View.VISIBLE);
                                    if (accessoriesAdapter != null) {
                                        accessoriesAdapter.clearData();
                                        accessoriesAdapter.setData(OrderProcessingActivity.this.accessoriesList);
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * {@link OnTitleBarListener}
     */

    @Override
    public void onRightClick(View view) {
        // Submit button in the title bar. Battery-swap and dispatch orders ask for confirmation
        // first; repair and security orders submit at once. Each path ends in getOrderCompletion.
        if (orderType == 1) {
            //故障车提交处理//
            getSubmitForRepair();
        } else if (orderType == 2) {//换电车提交处理
            new TipsDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("请确认换电完成后再提交，否则可能会导致电量数据错误")
                    .setRightText("确认提交")
                    .setLiftText(getString(R.string.common_cancel))
                    .setListener(new TipsDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            getSubmitElectric();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else if (orderType == 3) {
            //调度车提交处理//
            new TipsDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("请确认调度完成后再提交，否则可能会导致终点位置错误")
                    .setRightText("确认提交")
                    .setLiftText(getString(R.string.common_cancel))
                    .setListener(new TipsDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            getSubmitDispatch();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else if (orderType == 4) {//●安防车提交处理
            getSubmitSecurity();
        }
    }

    /**
     * 提交处理
     */
    private void getSubmitForRepair() {
        // The repair submit sends the remark, photos, recorded parts and parking point id. The id
        // stays 0 unless a ParkingPoint event has set it.
        EasyHttp.post(this)
                .api(new SubmitForRepairApi()
                        .setId(bean.getId())
                        .setRemark(etReportContent.getContentText())
                        .setImgUrls(imgBeanList)
                        .setPartList(accessoriesList)
                        .setPId(pId)
                )
                .request(new DialogCallback<OrderCompletionBean>(getActivity()) {

                    @Override
                    public void onSucceed(OrderCompletionBean orderCompletionBean) {
                        getOrderCompletion(orderCompletionBean);
                    }
                });
    }

    private void getSubmitDispatch() {
        // The dispatch submit sends the parking point id and its coordinates in place of parts.
        EasyHttp.post(this)
                .api(new SubmitDispatchApi()
                        .setId(bean.getId())
                        .setRemark(etReportContent.getContentText())
                        .setImgUrls(imgBeanList)
                        .setPId(pId)
                        .setPLat(pLat)
                        .setPLng(pLng)
                )
                .request(new DialogCallback<OrderCompletionBean>(getActivity()) {

                    @Override
                    public void onSucceed(OrderCompletionBean orderCompletionBean) {
                        getOrderCompletion(orderCompletionBean);
                    }
                });
    }

    private void getSubmitElectric() {
        // The battery-swap submit sends the last cached phone position and the new battery code.
        // onLocationChanged refreshes that position after a Distance event.
        EasyHttp.post(this)
                .api(new SubmitElectricApi()
                        .setId(bean.getId())
                        .setRemark(etReportContent.getContentText())
                        .setImgUrls(imgBeanList)
                        .setOperationLatitude(CacheUtils.getLat())
                        .setOperationLongitude(CacheUtils.getLng())
                        .setProductCode(productCode)
                        .setPId(pId)
                )
                .request(new DialogCallback<OrderCompletionBean>(getActivity()) {

                    @Override
                    public void onSucceed(OrderCompletionBean orderCompletionBean) {
                        getOrderCompletion(orderCompletionBean);
                    }
                });
    }

    /**
     * 安防车-提交处理
     */
    private void getSubmitSecurity() {
        // The security submit sends the find result and the operator's region id.
        EasyHttp.post(this)
                .api(new SubmitSecurityApi()
                        .setId(bean.getId())
                        .setRemark(etReportContent.getContentText())
                        .setImgUrls(imgBeanList)
                        .setFindNo(findNo)
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                        .setPId(pId)
                )
                .request(new DialogCallback<OrderCompletionBean>(getActivity()) {

                    @Override
                    public void onSucceed(OrderCompletionBean orderCompletionBean) {
                        getOrderCompletion(orderCompletionBean);
                    }
                });
    }

    /**
     * 处理提交结果
     */
    private void getOrderCompletion(OrderCompletionBean orderCompletionBean) {
        // Bluetooth is disconnected before the result code is read, so every result ends the
        // connection and the next Bluetooth action must reconnect. Code "0" closes the page and
        // posts a sticky OrderCompletion event with the order type as text. Codes 10001 to 10005
        // each get their own handling, and any other code shows the server message.
        TbitBle.disConnect();
        TipsDialog.Builder builder = new TipsDialog.Builder(this);
        switch (orderCompletionBean.getCode()) {
            case "0":
                toast("提交成功");
                finish();
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.OrderCompletion, bean.getOrderType() + ""));
                break;
            case "10001":
                builder.setContent("车辆未设防,请稍后重试")
                        .show();
                break;
            case "10002":
                builder.setContent("电池尚锁未关闭，为保证车辆安全 请手动关闭")
                        .show();
                break;
            case "10003":
                builder.setContent("系统检测到车辆尚未关锁，请先关闭车锁")
                        .show();
                break;
            // Opens parking-point selection at the vehicle's position. The pId, pLat and pLng set
            // by a later ParkingPoint event are sent with the next submit.
            case "10004":
                //未停放到位  弹出停车点选择
                SelectParkingPointActivity.start(getActivity(), bean.getLat(), bean.getLng(), bean.getElectrombileNumber());
                break;
            case "10005":
                builder.setContent("车辆未上锁，无法扫码处理")
                        .show();
                break;
            default:
                toast(orderCompletionBean.getMessage());
                break;
        }
    }

    /**
     * 初始化EventBus  是否注册  代替父类中的配置
     */
    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true lets this screen receive events in onEventBusCome.
        return true;
    }

    /**
     * These stay 0 until an event with code EventCode.ParkingPoint brings a FindByIdBean. Only the repair,
     * dispatch, electric and security submits send them.
     */
    private int pId = 0;
    private double pLat = 0;
    private double pLng = 0;

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Cancelling the order ends the Bluetooth connection and closes the page.
        if (eventBean.getCode() == EventCode.CancelOrder) {
            TbitBle.disConnect();
            finish();
        } else if (eventBean.getCode() == EventCode.Fortification) {
            // Fortification and Disarm only update security and redraw. The labels do not change,
            // because setLayout does not read that argument.
            security = 1;
            setLayout(orderType, lockState, 1);
        } else if (eventBean.getCode() == EventCode.Disarm) {
            // Events EventCode.Unlock and EventCode.CloseAndLock set lockState to 0 and 1 and refresh the labels. The
            // next lock click then sends the opposite command.
            security = 2;
            setLayout(orderType, lockState, 2);
        } else if (eventBean.getCode() == EventCode.Unlock) {
            lockState = 0;
            setLayout(orderType, 0, security);
        } else if (eventBean.getCode() == EventCode.CloseAndLock) {
            lockState = 1;
            setLayout(orderType, 1, security);
        } else if (eventBean.getCode() == EventCode.ParkingPoint) {
            // Keeps the chosen parking point for the next submit. The three values change only
            // when the event carries a bean.
            FindByIdBean findByIdBean = (FindByIdBean) eventBean.getData();
            if (findByIdBean != null) {
                pId = findByIdBean.getId();
                pLat = findByIdBean.getCenterPark().getLat();
                pLng = findByIdBean.getCenterPark().getLng();
            }
        } else if (eventBean.getCode() == EventCode.Distance) {
            //手机与车辆定位距离过远
            new TipsDialog.Builder(this)
                    .setTitle("提醒")
                    .setContent("当前手机和车辆定位过远，请近距离运维车辆")
                    .setRightText("刷新定位")
                    .setLiftText(getString(R.string.common_cancel))
                    .setListener(new TipsDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Locates the phone again; onLocationChanged caches the new position
                            // for the submit and save requests.
                            location();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else if (eventBean.getCode() == EventCode.NewBattery) {//扫码后获取到电池
            // A null battery is ignored. Otherwise its code and maker are shown for confirmation,
            // and only on confirm does productCode change and the new-battery row appear.
            batteryBean = (NewBatteryBean) eventBean.getData();
            if (batteryBean == null) return;
            List<ListInformationBean> stringList = new ArrayList<>();
            stringList.add(new ListInformationBean("电池IMEI：", batteryBean.getProductCode()));
            stringList.add(new ListInformationBean("电池厂家：", batteryBean.getProductName()));
            stringList.add(new ListInformationBean("状态：", "未使用"));
            new ListInformationDialog.Builder(this)
                    .setList(stringList)
                    .setTitle("确定要使用该配件")
                    .setLiftText("取消")
                    .setRightText("确定")
                    .setListener((dialog) -> {
                        isSaveData = true;
                        productCode = batteryBean.getProductCode();
                        layoutNewBattery.setVisibility(View.VISIBLE);
                        tvNewBattery.setText(productCode);
                    })
                    .show();
        }
    }

    /**
     * {@link AccessoriesAdapter.OnItemAccessoriesDelClickListener}
     *
     * @param view     被点击的View
     * @param position 被点击的条目位置
     */
    @SingleClick
    @Override
    public void onItemAccessoriesDelClick(View view, int position) {
        isSaveData = true;
        // Removes the part at the clicked position and hides the section when no parts remain. The
        // adapter is told to redraw but is not given a new list.
        accessoriesList.remove(position);
        accessoriesAdapter.notifyDataSetChanged();
        if (accessoriesList != null && accessoriesList.size() > 0)
            layoutAccessories.setVisibility(View.VISIBLE);
        else
            layoutAccessories.setVisibility(View.GONE);
    }

    /**
     * 创建调度
     */
    private void getEstablishDispatch() {
        // Shows the vehicle number and fixed dispatch values for confirmation. Confirming calls
        // InstructionUtils.createSchedule with the vehicle number only.
        List<ListInformationBean> stringList = new ArrayList<>();
        stringList.add(new ListInformationBean("车辆编号：", bean.getElectricbikeNumber()));
        stringList.add(new ListInformationBean("调度类型：", "损坏调度"));
        stringList.add(new ListInformationBean("调度人员：", "默认抢单模式"));
        new ListInformationDialog.Builder(this)
                .setList(stringList)
                .setTitle("创建调度")
                .setLiftText("取消")
                .setRightText("确定")
                .setListener((dialog -> {
                    InstructionUtils.createSchedule(bean.getElectricbikeNumber());
                }))
                .show();
    }

    /**
     * 申请取消
     */
    private void cancelDialog() {
        new AlarmHandlingDialog.Builder(getActivity())
                .setTitle("确定要申请取消该订单")
                .setLiftText("取消")
                .setRightText("确定")
                .setListener((dialog, isRecycle, remark) -> {
                    dialog.dismiss();
                    // Requests cancellation with mode 1 when isRecycle is set and mode 2
                    // otherwise, plus the entered remark. The dialog is dismissed first.
                    if (isRecycle) {
                        InstructionUtils.cancelOrder(bean.getId(), bean.getOrderType(), 1, remark);
                    } else {
                        InstructionUtils.cancelOrder(bean.getId(), bean.getOrderType(), 2, remark);
                    }
                })
                .show();
    }

    /**
     * 拦截关闭页面按钮
     */
    @Override
    public void onBackPressed() {
        // Without order details the page closes directly, because the comparison below needs
        // bean.
        if (bean == null) {
            super.onBackPressed();
            return;
        }
        // A null saved remark counts as empty text, so an untouched empty remark is not treated as
        // a change.
        boolean remarkUnchanged = etReportContent.getContentText().equals(bean.getRemark() == null ? "" : bean.getRemark());
        // The page closes without a prompt only when nothing was recorded as changed and the
        // remark is unchanged. After a change, only the user's own order (isMyOrder "true") asks
        // whether to save; other orders just close.
        if (!isSaveData && remarkUnchanged) {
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
     * 退出页面
     */
    private void getExit() {
        // Confirming saves and closes only after the save succeeds; cancelling keeps the page
        // open.
        new TipsDialog.Builder(this)
                .setContent("确定要退出当前页面吗？退出该页面系统会保存已上传的数据")
                .setListener(new TipsDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        getSaveOrder();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * 保存
     */
    private void getSaveOrder() {
        // The save sends everything collected so far, whatever the order type: photos, parts, find
        // result, battery code and the cached phone position. The page closes on success.
        EasyHttp.post(this)
                .api(new SaveOrderApi()
                        .setId(bean.getId())
                        .setRemark(etReportContent.getContentText())
                        .setImgUrls(imgBeanList)
                        .setPartList(accessoriesList)
                        .setOrderType(bean.getOrderType())
                        .setFindNo(findNo)
                        .setProductCode(productCode)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng())
                )
                .request(new DialogCallback<HttpData<Object>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        toast("保存成功");
                        finish();
                    }
                });
    }

    /**
     * 倒计时
     */
    long countDownTime = 0;

    /**
     * Counts down in seconds. Each run first subtracts one, then shows the rest as formatted by
     * MyTimeUtils and reposts itself after intervalTime. At 0 or below it shows 00:00 and stops.
     * Example: a value of 3 shows 2, then 1, then 00:00 on the third run. An exception also stops
     * it and shows 00:00.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                //每隔1s循环执行run方法
                countDownTime -= 1;
                LogUtils.a("aaaaaaaaaaaaaaaaaaaaaaa    " + countDownTime);
                if (countDownTime > 0) {
                    String time = MyTimeUtils.formatSecondDateTime(countDownTime);
                    tvCountDown.setText(time);
                    postDelayed(this, intervalTime);
                } else {
                    tvCountDown.setText("00:00");
                    removeCallbacks(runnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvCountDown.setText("00:00");
                removeCallbacks(runnable);
            }
        }
    };


    /**
     * Tag status 1 from the query means the vehicle is already a warehouse vehicle, so the user
     * must confirm overwriting it; any other status tags at once. The region id is parsed from the
     * cached string with Integer.valueOf.
     */
    private void setTagVehicle() {
        /**
         * 车辆标记
         * 1.查询车辆是否已处于【仓库车】，如果不是的话，将车辆状态修改为【疑似丢失】
         * 2.如果查询是【仓库车】，提示“车辆已存在【仓库车】状态，是否覆盖”
         */
        EasyHttp.get(this)
                .api(new TagStatusQueryApi()
                        .setElectrombileNumber(bean.getElectrombileNumber())
                        .setManageRegionId(Integer.valueOf(CacheUtils.getFranchiseeAreaId())))
                .request(new DialogCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        super.onSucceed(data);
                        //1：已是仓库车
                        Integer tagStatus = data.getData();
                        if (tagStatus == 1) {
                            new TipsDialog.Builder(getActivity())
                                    .setTitle("车辆标记")
                                    .setContent("车辆已存在【仓库车】状态，是否覆盖为【疑似丢失】？")
                                    .setListener(new TipsDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            setVehicleTag();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                        }
                                    })
                                    .show();
                        } else {
                            setVehicleTag();
                        }
                    }
                });
    }

    /**
     * Always sends tag status 2 for the vehicle in the operator's region, and toasts on success.
     */
    private void setVehicleTag() {
        EasyHttp.post(this)
                .api(new VehicleTagApi()
                        /**
                         * 车辆标记状态：
                         * 1：仓库车
                         * 2：疑似丢失
                         * 当前只能标记【疑似丢失】
                         */
                        .setElectrombileNumber(bean.getElectrombileNumber())
                        .setManageRegionId(Integer.valueOf(CacheUtils.getFranchiseeAreaId()))
                        .setTagStatus(Integer.valueOf(2)))
                .request(new DialogCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        toast("标记成功");
                    }
                });
    }

    /**
     * 定位
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Static, so all instances of this screen share it; each call to location() replaces it.
     */
    public static AMapLocationClientOption mLocationOption = null;

    /**
     * Starts a single high-accuracy fix. Any earlier client is destroyed first, so only one client
     * reports to onLocationChanged. An exception is printed and the refresh does not start.
     */
    private void location() {
        try {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            //设置定位间隔时间
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a fix. Its coordinates are cached as strings and read back by
            // getSubmitElectric and getSaveOrder. A failure logs the code and asks the user to
            // check the network and the location permission.
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                LogUtils.d("aMap", "latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + aMapLocation.getAddress());
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
                toast("刷新成功，请重新提交试试，如无法正常提交，请重试重启APP或切换网络！");
            } else {
                //定位失败
                LogUtils.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                toast("定位失败，请检查网络或定位权限是否开启");
            }
        }
    }

    /**
     * 蓝牙连接
     */
    private int bluetoothType;
    private BluetoothAdapter mBluetooth;
    /**
     * Set true after a successful connection and false after any other result.
     */
    private boolean isBluetooth = false;

    /**
     * Starts a Bluetooth action once bluetoothType is set, and resets the attempt count. If
     * Bluetooth is off it asks the system to enable it and continues in onActivityResult;
     * otherwise it shows the loading dialog and connects.
     */
    private void getBluetoothDialog() {
        bluetoothNum = 0;
        if (!mBluetooth.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            showDialog2();
            getBluetoothConnect();
        }
    }

    public void getBluetoothConnect() {
        // An open connection is reused, so the command goes out at once without reconnecting.
        if (TbitBle.isConnected()) {
            closeSDK();
            return;
        }
        String mac = bean.getEquipmentImel();
        String key = bean.getBluetoothSecretKey();
        // Connecting needs both the device identifier and the key from the order details. If
        // either is empty, the loading dialog from showDialog2 is hidden before returning.
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(key)) {
            toast("车辆信息获取失败");
            hideDialog();
            return;
        }
        LogUtils.i("ffffffffffffffffffff   连接状态  " + TbitBle.isConnected());
        //使用设备编号、密钥连接车辆，连接失败时最多重试5次
        TbitBle.connect(mac, key, new ResultCallback() {
            @Override
            public void onResult(int i) {
                LogUtils.i("ffffffffffffffffffff   连接状态1  " + i);
                // Result 0 sends the pending command, and bluetoothNum is set to 5 so the count
                // reads as finished.
                if (i == 0) {//连接成功
                    closeSDK();
                    isBluetooth = true;
                    bluetoothNum = 5;
                } else {
                    isBluetooth = false;
                }
                // Only the listed result codes are retried, by calling getBluetoothConnect again;
                // other non-zero codes fail at once. The count starts at 0, so failures 1 to 4
                // retry and the fifth stops. That makes at most five connect calls per action,
                // after which a failure toast shows and the dialog is hidden.
                if (i == -1 || i == -2 || i == -1002 || i == -3001 || i == -3002 || i == -3003 || i == -2002) {
                    bluetoothNum++;
                    LogUtils.i("ffffffffffffffffffff  连接次数  " + bluetoothNum);
                    if (bluetoothNum < 5) {
                        getBluetoothConnect();
                    } else {
                        toast("蓝牙连接失败");
                        hideDialog();
                    }
                } else if (i != 0) {
                    toast("蓝牙连接失败");
                    hideDialog();
                }
            }
        }, new StateCallback() {
            @Override
            public void onStateUpdated(BikeState bikeState) {
                W206State m206 = (W206State) TbitBle.getConfig().getResolver().resolveCustomState(bikeState);
                LogUtils.i("ffffffffffffffffffff   连接状态2  " + bikeState.toString());
            }
        });

    }

    /**
     * Sends the command chosen by bluetoothType over the open connection, and each callback hides
     * the loading dialog. Only the lock command changes screen state; the helmet and battery
     * commands only toast on code 0.
     */
    private void closeSDK() {
        if (bluetoothType == 1) {
            //关锁
            TbitBle.lock(i -> {
                LogUtils.i("ffffffffffffffffffff   关锁的code=  " + i);
                if (i == 0) {//关锁成功
                    toast("蓝牙关锁成功");
                    // A successful Bluetooth lock sets the same state as event EventCode.CloseAndLock, so the
                    // buttons flip to offer "开锁" and the status shows "(已关锁)".
                    lockState = 1;
                    setLayout(orderType, 1, security);
                } else {
                    toast("蓝牙关锁失败");
                }
                hideDialog();
            });
        } else if (bluetoothType == 2) {
            //头盔锁
            TbitBle.commonCommand(
                    (byte) 0x03,//消息模块
                    (byte) 0x14,//消息命令
                    new Byte[]{(byte) 0x01},//消息参数
                    code -> {
                        LogUtils.i("ffffffffffffffffffff  蓝牙开头盔锁 111 " + code);
                        // Only code 0 gives feedback; any other code just closes the dialog.
                        if (code == 0) {
                            toast("头盔锁已打开");
                        }
                        hideDialog();
                    },
                    p -> {
                        LogUtils.i("ffffffffffffffffffff  蓝牙开头盔锁 222 " + p.toString());
                    }
            );
        } else if (bluetoothType == 3) {
            //电池仓锁
            TbitBle.commonCommand(
                    (byte) 0x03,//消息模块
                    (byte) 0x05,//消息命令
                    new Byte[]{(byte) 0x01},//消息参数
                    code -> {
                        if (code == 0) {
                            toast("电池仓已打开");
                        }
                        LogUtils.i("ffffffffffffffffffff   蓝牙开电池仓 11  " + code);
                        hideDialog();
                    },
                    p -> {
                        LogUtils.i("ffffffffffffffffffff   蓝牙开电池仓 22  " + p.toString());
                    }
            );
        }

    }

    /**
     * Handles the answer to the enable-Bluetooth prompt. Any other request or result code does
     * nothing, so a refusal ends the action silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {//蓝牙正常开启
            // BluetoothAdapter.enable() is tried only when the adapter is not yet on. If it returns
            // false, neither the dialog nor the connection is started.
            if (mBluetooth.isEnabled() || mBluetooth.enable()) {//正在打开蓝牙
                showDialog2();
                getBluetoothConnect();
            }
        }
    }

    /**
     * @param id        订单id
     * @param orderType 订单类型
     */
    @DebugLog
    public static void start(Context context, int id, int orderType) {
        // Opens the screen for an order without the isMyOrder extra, so the submit controls stay
        // visible.
        Intent intent = new Intent(context, OrderProcessingActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    /**
     * 我的订单
     *
     * @param isMyOrder "true" 时显示提交按钮
     */
    @DebugLog
    public static void start(Context context, int id, int orderType, String isMyOrder) {
        // initData reads this value back; only the exact string "true" counts as the user's own
        // order.
        Intent intent = new Intent(context, OrderProcessingActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        intent.putExtra("isMyOrder", isMyOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Bluetooth SDK, stops the countdown so it no longer updates views, and
        // destroys any location client.
        TbitBle.destroy();
        removeCallbacks(runnable);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
