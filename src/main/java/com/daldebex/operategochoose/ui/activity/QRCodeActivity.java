/*
 * Scanner screen that reads a QR code, or a typed number, and hands it on according to a mode
 * string passed in the "qr_code" extra. A decoded result is cut to the text after its first "="
 * and dispatched through a switch on that mode. Many modes post a sticky EventBus event and finish
 * at once. Others first send an EasyHttp request and finish only on a positive answer, restarting
 * recognition after a delay when they don't. The stacking modes keep the screen open and gather
 * vehicles in listBeans until the close-batch button or back press delivers them. A one-shot
 * location fix refreshes the cached coordinates that the stacking scan request sends.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.Permissions;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityQRCodeBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.CreateSBSApi;
import com.daldebex.operategochoose.http.request.DispatchScanApi;
import com.daldebex.operategochoose.http.request.MapDetailApi;
import com.daldebex.operategochoose.http.request.OperateStateApi;
import com.daldebex.operategochoose.http.request.SweepOperationsApi;
import com.daldebex.operategochoose.http.request.TagStatusQueryApi;
import com.daldebex.operategochoose.http.request.YcAddApi;
import com.daldebex.operategochoose.http.request.YcUseApi;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.OrdersDetailBean;
import com.daldebex.operategochoose.http.response.StackScanBean;
import com.daldebex.operategochoose.ui.dialog.InputNumDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;

/**
 * Acting as the ZXingView delegate routes decode results, brightness changes and camera errors to
 * this activity, and as the AMap location listener it receives the fix requested in location().
 */
public class QRCodeActivity extends AppActivity<ActivityQRCodeBinding> implements QRCodeView.Delegate, AMapLocationListener {

    /**
     * After a successful decode the code calls startSpot again, usually after a delay, wherever it
     * wants another code to be read.
     */
    ZXingView mZXingView;
    /**
     * Mode string from the "qr_code" extra, not a scanned value; it selects the branches in
     * initData, the dialog title and hint, and both dispatch switches.
     */
    String qrCode;
    /**
     * tvQrInput is either the manual-entry button or, in stacking modes, the close-batch button;
     * its text decides which path onClick takes.
     */
    private TextView tvQrFlashlight, tvQrInput;
    /**
     * Vehicles gathered in stacking modes, seeded from the "stackList" memory cache so earlier
     * additions carry over; VehicleScan keeps it free of repeated electricbike numbers.
     */
    private List<StackScanBean> listBeans = new ArrayList<>();
    /**
     * Counts only vehicles added while this screen is open, not those loaded from the cache; it is
     * used in the success toasts.
     */
    private int addSize = 0;
    /**
     * Flashlight state flipped by each tap on tvQrFlashlight.
     */
    private boolean isLight = false;
    /**
     * True for RFID, VirtualPile, useNewAccessories and useNewBattery; it changes the tip text,
     * hides the flashlight button and selects the general dialog title.
     */
    private boolean isManagement = false;
    /**
     * Built in initData, so onClick and onScanQRCodeSuccess both depend on initData having run
     * first.
     */
    private InputNumDialog.Builder inputNumDialog = null;

    //qr_type:1 电池 2 配件

    @DebugLog
    @Permissions("android.permission.CAMERA")
    public static void start(Context context, String qrCode) {
        // Plain entry point: only the mode is set, so qr_type, order_id and order_type are read
        // later as missing extras.
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("qr_code", qrCode);
        context.startActivity(intent);
    }

    @DebugLog
    @Permissions("android.permission.CAMERA")
    public static void start(Context context, String qrCode, int type) {
        // Besides the battery and accessory meanings, qr_type is sent as the product type in the
        // YC requests, and a value of 3 selects the SweepOperations event in setSweepOperations.
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("qr_code", qrCode);
        intent.putExtra("qr_type", type);
        context.startActivity(intent);
    }

    @DebugLog
    @Permissions("android.permission.CAMERA")
    public static void start(Context context, String qrCode, int order_id, int orderType) {
        // order_id is later passed to StackingSchedulingActivity, useNewBattery and
        // enterProcessingState; order_type is used only by enterProcessingState.
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("qr_code", qrCode);
        intent.putExtra("order_id", order_id);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_q_r_code;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registration makes onEventBusCome receive the NewAccessories and EnterProcessingState
        // events that close this screen.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mZXingView = findViewById(R.id.zxingview);
        // Without the delegate no decode callback reaches this activity.
        mZXingView.setDelegate(this);
        tvQrFlashlight = findViewById(R.id.tv_qr_flashlight);
        tvQrInput = findViewById(R.id.tv_qr_input);
        // Both views route to onClick, which tells them apart by reference.
        setOnClickListener(tvQrFlashlight, tvQrInput);
    }

    @Override
    protected void initData() {
        // Created before any other step so that later dialog and dismiss calls have a builder to
        // use.
        inputNumDialog = new InputNumDialog.Builder(this);
        // Every start method puts "qr_code", and the equals calls below are made on this value.
        qrCode = getString("qr_code");
        // Location is requested first so a fresh fix can reach CacheUtils before a stacking scan;
        // VehicleScan still sends whatever lat/lng is cached if the fix has not arrived yet.
        location();
        //服务调度页单车扫码 将单车编号放入服务调度集合
        if (qrCode.equals("StackScheduling") || qrCode.equals("StackSchedulingNew")) {
            // Relabelling the button is what makes onClick take the close-batch branch, because
            // that branch is chosen by comparing this text.
            tvQrInput.setText(getString(R.string.close_batch));
            // The cached object is cast unchecked, so it must be a collection of StackScanBean for
            // the addAll to work.
            if (CacheMemoryStaticUtils.get("stackList") != null) {
                listBeans.addAll((Collection<? extends StackScanBean>) CacheMemoryStaticUtils.get("stackList"));
            }
        }

        //这些扫码类型需改变提示文案
        isManagement = qrCode.equals("RFID") || qrCode.equals("VirtualPile") || qrCode.equals("useNewAccessories") || qrCode.equals("useNewBattery");
        // The qr_type block below runs afterwards, so a qr_type of 1 or 2 replaces the tip set
        // here.
        if (isManagement) {
            mZXingView.getScanBoxView().setTipText(getString(R.string.scan_qr_code));
            tvQrFlashlight.setVisibility(View.GONE);
        }

        //电池和配件独一的扫码识别逻辑
        if (getInt("qr_type") == 1) {
            // Type 2 also hides the manual-entry button below, so accessories can only be scanned.
            mZXingView.getScanBoxView().setTipText(getString(R.string.scan_battery));
        } else if (getInt("qr_type") == 2) {
            mZXingView.getScanBoxView().setTipText(getString(R.string.scan_acc));
            tvQrInput.setVisibility(View.GONE);
        }
    }

    /**
     * Management modes ask for a general number, and every other mode asks for a vehicle number.
     */
    private String setDialogTitle() {
        return isManagement ? "请输入编号" : "请输入车辆编号";
    }

    /**
     * Only the four management modes get a hint; any other mode gets an empty hint.
     */
    private String setDialogHint() {
        switch (qrCode) {
            case "RFID":
                return getString(R.string.rfid_number_enter);
            case "VirtualPile":
                return getString(R.string.virtual_pile_number_enter);
            case "useNewAccessories":
                return getString(R.string.please_enter_the_part_number);
            case "useNewBattery":
                return getString(R.string.please_enter_the_battery_number);
        }
        return "";
    }


    //闪光灯 , 输入车编
    @SingleClick
    @Override
    public void onClick(View view) {
        // The drawable is swapped together with isLight so the icon follows the flashlight state.
        if (view == tvQrFlashlight) {
            if (!isLight) {
                mZXingView.openFlashlight();
                tvQrFlashlight.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.flashlight_off), null, null);
                isLight = true;
            } else {
                mZXingView.closeFlashlight();
                tvQrFlashlight.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_shoudian), null, null);
                isLight = false;
            }
        } else if (view == tvQrInput) {
            // Text equal to close_batch means a stacking mode, which takes the else branch and
            // never opens the dialog.
            if (!tvQrInput.getText().equals(getString(R.string.close_batch))) {
                inputNumDialog.setTitleContent(setDialogTitle())
                        .setHintContent(setDialogHint())
                        .setListener(new InputNumDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Manual dispatch mirrors onScanQRCodeSuccess with differences:
                                // typed content is not cut at "=", both stacking modes send the
                                // single number as an event and finish instead of calling
                                // VehicleScan, and UnlockActivity and pending pass false. A mode
                                // not listed does nothing.
                                switch (qrCode) {
                                    case "StackScheduling":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackScheduling, content));
                                        finish();
                                        break;
                                    case "StackSchedulingNew":
                                        // The scheduling screen is started before the event is
                                        // posted; because the event is sticky, that screen can
                                        // still receive it after it subscribes.
                                        StackingSchedulingActivity.start(getContext(), getInt("order_id"));
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackScheduling, content));
                                        finish();
                                        break;
                                    case "StackUnlock":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackUnlock, content));
                                        finish();
                                        break;
                                    case "VehicleInfo":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehicleInfo, content));
                                        finish();
                                        break;
                                    case "TrackQuery":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.TrackQuery, content));
                                        finish();
                                        break;
                                    case "IllegalStop":
                                        // IllegalStop maps to state 2 and Fault to state 1, which
                                        // choose the violation or failure event in
                                        // setOperateState.
                                        setOperateState(content, 2);
                                        break;
                                    case "Fault":
                                        setOperateState(content, 1);
                                        break;
                                    case "vehicle_code":
                                        setVehicleMarkings(content);
                                        break;
                                    case "StackCast":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackCastCar, content));
                                        finish();
                                        break;
                                    case "VirtualPile":
                                        // A VirtualPile number must be exactly 9 characters; an
                                        // 8-character entry shows a toast, restarts recognition
                                        // after 2 s and returns without finishing.
                                        if (content.length() != 9) {
                                            toast("未识别到有效编码，请重新扫码");
                                            mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                                            return;
                                        }
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VirtualPile, content));
                                        finish();
                                        break;
                                    case "RFID":
                                        // An RFID number must be exactly 16 characters, checked
                                        // the same way as the VirtualPile length.
                                        if (content.length() != 16) {
                                            toast("未识别到有效编码，请重新扫码");
                                            mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                                            return;
                                        }
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.RFID, content));
                                        finish();
                                        break;
                                    case "useNewBattery":
                                        InstructionUtils.useNewBattery(getInt("order_id"), content);
                                        finish();
                                        break;
                                    case "useNewAccessories":
                                        InstructionUtils.useNewAccessories(content);
                                        finish();
                                        break;
                                    case "assistDispatching":
                                        InstructionUtils.getUnlockDispatch(content);
                                        finish();
                                        break;
                                    case "UnlockActivity":
                                        // The scan path passes true here for the same mode.
                                        InstructionUtils.getUnlock(content, false);
                                        finish();
                                        break;
                                    case "alarm_scanning_code":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.AlarmScanningCode, content));
                                        finish();
                                        break;
                                    case "Vehicle_Map":
                                        getMapDetail(content);
                                        break;
                                    case "BindControl":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.BindControl, content));
                                        finish();
                                        break;
                                    case "VehiclePro":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehiclePro, content));
                                        finish();
                                        break;
                                    case "PatrolDisarm":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.PatrolDisarm, content));
                                        finish();
                                        break;
                                    case "MyOrder":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.MyOrder, content));
                                        finish();
                                        break;
                                    case "DownloadQrCode":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.DownloadQRCode, content));
                                        finish();
                                        break;
                                    case "Vehicle_information":
                                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehicleInformation, content));
                                        finish();
                                        break;
                                    case "YCAdd":
                                        setYCAdd(content);
                                        break;
                                    case "YCUse":
                                        setYCUse(content);
                                        break;
                                    case "SpecialBatterySwap":
                                        setSpecialBatterySwap(content);
                                        break;
                                    case "pending":
                                        // The scan path passes true here for the same mode;
                                        // order_id and order_type come from the extras.
                                        InstructionUtils.enterProcessingState(getInt("order_id"), getInt("order_type"), content, false);
                                        finish();
                                        break;
                                    case "sweep_operations":
                                        setSweepOperations(content);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            } else {
                // The whole list is posted even when it is empty; the count toast appears only if
                // vehicles were added on this screen, and StackSchedulingNew opens the scheduling
                // screen only when the list is not empty.
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackScheduling, listBeans));
                if (addSize != 0) {
                    toast("添加成功，共添加" + addSize + "辆车");
                }
                if (listBeans.size() > 0 && qrCode.equals("StackSchedulingNew")) {
                    StackingSchedulingActivity.start(getContext(), getInt("order_id"));
                }
                finish();
            }
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Closing the dialog stops a typed entry from still being pending after a scan has already
        // been handled.
        if (inputNumDialog.isShowing()) {
            inputNumDialog.dismiss();
        }

        // The result keeps what follows the first "=": "sn=123456789" gives "123456789" and
        // "a=b=c" gives "b=c"; with no "=", indexOf returns -1, the start index becomes 0 and the
        // whole text is kept.
        String resultStr = result.substring(result.indexOf("=") + 1, result.length());
        LogUtils.d("sssssssssssssssss    " + result);
        LogUtils.d("sssssssssssssssss    " + resultStr);
        switch (qrCode) {
            case "StackScheduling":
                // Stacking modes do not finish here; VehicleScan adds the vehicle and restarts
                // recognition so more can be scanned.
                VehicleScan(resultStr);
                break;
            case "StackSchedulingNew":
                VehicleScan(resultStr);
                break;
            case "StackUnlock":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackUnlock, resultStr));
                finish();
                break;
            case "VehicleInfo":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehicleInfo, resultStr));
                finish();
                break;
            case "TrackQuery":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.TrackQuery, resultStr));
                finish();
                break;
            case "IllegalStop":
                setOperateState(resultStr, 2);
                break;
            case "Fault":
                setOperateState(resultStr, 1);
                break;
            case "vehicle_code":
                setVehicleMarkings(resultStr);
                break;
            case "StackCast":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackCastCar, resultStr));
                finish();
                break;
            case "MyOrder":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.MyOrder, resultStr));
                finish();
                break;
            case "VirtualPile":
                // Same 9-character rule as manual entry, applied to the trimmed result.
                if (resultStr.length() != 9) {
                    toast("未识别到有效编码，请重新扫码");
                    mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                    return;
                }
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VirtualPile, resultStr));
                finish();
                break;
            case "RFID":
                if (resultStr.length() != 16) {
                    toast("未识别到有效编码，请重新扫码");
                    mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                    return;
                }
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.RFID, resultStr));
                finish();
                break;
            case "useNewBattery":
                InstructionUtils.useNewBattery(getInt("order_id"), resultStr);
                finish();
                break;
            case "useNewAccessories":
                InstructionUtils.useNewAccessories(resultStr);
                finish();
                break;
            case "assistDispatching":
                InstructionUtils.getUnlockDispatch(resultStr);
                finish();
                break;
            case "UnlockActivity":
                // Passes true where manual entry passes false.
                InstructionUtils.getUnlock(resultStr, true);
                finish();
                break;
            case "alarm_scanning_code":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.AlarmScanningCode, resultStr));
                finish();
                break;
            case "Vehicle_Map":
                getMapDetail(resultStr);
                break;
            case "BindControl":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.BindControl, resultStr));
                finish();
                break;
            case "VehiclePro":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehiclePro, resultStr));
                finish();
                break;
            case "PatrolDisarm":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.PatrolDisarm, resultStr));
                finish();
                break;
            case "DownloadQrCode":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.DownloadQRCode, resultStr));
                finish();
                break;
            case "Vehicle_information":
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehicleInformation, resultStr));
                finish();
                break;
            case "YCAdd":
                setYCAdd(resultStr);
                break;
            case "YCUse":
                setYCUse(resultStr);
                break;
            case "SpecialBatterySwap":
                setSpecialBatterySwap(resultStr);
                break;
            case "pending":
                InstructionUtils.enterProcessingState(getInt("order_id"), getInt("order_type"), resultStr, true);
                finish();
                break;
            case "sweep_operations":
                setSweepOperations(resultStr);
                break;
        }
    }

    //调度设置车编
    final void setVehicleMarkings(String vehicle) {
        // Integer.valueOf needs the cached franchisee area id to be a decimal integer string, or
        // it throws before any request is sent.
        EasyHttp.get(this)
                .api(new TagStatusQueryApi().setElectrombileNumber(vehicle)
                        .setManageRegionId(Integer.valueOf(CacheUtils.getFranchiseeAreaId())))
                .request(new DialogCallback<HttpData<Object>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // The response body is ignored: a successful callback alone lets the
                        // number through, and the duplicate check runs against the list owned by
                        // VehicleMarkingsActivity.
                        for (String s : VehicleMarkingsActivity.Companion.getVehicleNumbers()) {
                            if (s.equals(vehicle)) {
                                toast("车辆已存在");
                                mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                                return;
                            }
                        }
                        // Adding to that shared list is what makes a later scan of the same number
                        // give the already-exists toast.
                        VehicleMarkingsActivity.Companion.getVehicleNumbers().add(vehicle);
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehicleMarkingsCode, vehicle));
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // After the superclass handles the failure, recognition restarts 2 s later
                        // so the user can scan again.
                        mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                    }
                });
    }

    //获取当前单车详情
    final void getMapDetail(String tag) {
        // A null detail shows a toast and leaves the screen open; no onFail override restarts
        // recognition here.
        EasyHttp.get(this)
                .api(new MapDetailApi().setElectrombileNumber(tag))
                .request(new DialogCallback<HttpData<OrdersDetailBean>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<OrdersDetailBean> data) {
                        OrdersDetailBean detailBean = data.getData();
                        if (detailBean == null) {
                            toast("获取信息失败");
                            return;
                        }
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.VehicleMap, detailBean));
                        finish();
                    }
                });
    }


    //运维巡查扫码
    final void setSweepOperations(String tag) {
        // The event carries the scanned number, not the returned list; a null or empty list shows
        // a toast and keeps the screen open.
        EasyHttp.post(this)
                .api(new SweepOperationsApi().setElectricbikeNumber(tag))
                .request(new DialogCallback<HttpData<List<HomeMapDetailsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HomeMapDetailsBean>> data) {
                        super.onSucceed(data);
                        List<HomeMapDetailsBean> data1 = data.getData();
                        if (data1 != null && data1.size() > 0) {
                            // qr_type 3 posts SweepOperations and every other value posts
                            // SweepOperations2.
                            if (getInt("qr_type") == 3) {
                                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.SweepOperations, tag));
                            } else {
                                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.SweepOperations2, tag));
                            }
                            finish();
                        } else {
                            toast("没有工单哦");
                        }
                    }
                });
    }

    //上报故障1 设置乱停放2
    final void setOperateState(String code, int state) {
        // The server answers with a state string; "4" blocks the report with a toast, and any
        // other value posts the event chosen by state and finishes.
        EasyHttp.get(this)
                .api(new OperateStateApi().setElectrombileNumber(code))
                .request(new DialogCallback<HttpData<String>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (data != null && data.getData().equals("4")) {
                            toast("请先完成调度投放再上报");
                        } else {
                            if (state == 1) {
                                //故障
                                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.ReportFailure, code));
                            } else {
                                //乱停
                                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.ReportViolation, code));
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Failed lookups restart recognition after 1 s, shorter than the 2 s used
                        // by the other requests.
                        mZXingView.postDelayed(() -> mZXingView.startSpot(), 1000);
                    }
                });
    }

    @Override
    public void onEventBusCome(EventBean event) {
        super.onEventBusCome(event);
        // Only these two event codes close the scanner; all others are left to the superclass.
        if (event.getCode() == EventCode.NewAccessories) {
            finish();
        } else if (event.getCode() == EventCode.EnterProcessingState) {
            finish();
        }
    }

    //配件添加
    final void setYCAdd(String code) {
        // With qr_type 2 no request is made. The code must be a decimal int, otherwise a toast
        // is shown and recognition restarts after 2 s.
        if (getInt("qr_type") == 2) {
            int accessoryId;
            try {
                accessoryId = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                toast("未识别到有效编码，请重新扫码");
                mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                return;
            }
            // The parsed value is the id passed on, so a code "0042" opens the accessory screen
            // with 42.
            ReceiveAccessoriesActivity.start(getContext(), accessoryId);
            finish();
        } else {
            // For other qr_type values the code is sent to the server with the cached area id, and
            // qr_type becomes the product type.
            EasyHttp.post(this)
                    .api(new YcAddApi()
                            .setCurrentManageRegionId(CacheUtils.getFranchiseeAreaId())
                            .setProductCode(code)
                            .setProductType(getInt("qr_type")))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> data) {
                            super.onSucceed(data);
                            // Boolean.TRUE.equals also covers a null body; null or false leaves
                            // the screen open without restarting recognition.
                            if (Boolean.TRUE.equals(data.getData())) {
                                toast(data.getMessage());
                                finish();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                        }
                    });
        }
    }

    //配件使用
    final void setYCUse(String code) {
        // Same flow as the request branch of setYCAdd, without the area id.
        EasyHttp.post(this)
                .api(new YcUseApi()
                        .setProductCode(code)
                        .setProductType(getInt("qr_type")))
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        if (Boolean.TRUE.equals(data.getData())) {
                            toast(data.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                    }
                });
    }

    //创建特殊换电
    final void setSpecialBatterySwap(String code) {
        // A TRUE answer posts SpeBatSwap with a null payload, so listeners learn only that a swap
        // was created.
        EasyHttp.post(this)
                .api(new CreateSBSApi().setElectricbikeNumber(code))
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        if (Boolean.TRUE.equals(data.getData())) {
                            toast(data.getMessage());
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.SpeBatSwap, null));
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                    }
                });
    }

    /**
     * Sends the number with the cached coordinates and adds the returned vehicle to listBeans
     * without leaving the screen.
     */
    private void VehicleScan(String code) {
        EasyHttp.post(this)
                .api(new DispatchScanApi()
                        .setElectricbikeNumber(code)
                        .setLat(CacheUtils.getLat())
                        .setLng(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<StackScanBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StackScanBean> data) {
                        super.onSucceed(data);
                        StackScanBean stackScanBean = data.getData();
                        if (stackScanBean == null) {
                            toast("获取车辆信息失败");
                            return;
                        }

                        //添加前判断添加的车辆是否已经添加
                        boolean isNew = listBeans.stream().noneMatch(bean -> bean.getElectricbikeNumber().equals(stackScanBean.getElectricbikeNumber()));
                        if (isNew) {
                            listBeans.add(stackScanBean);
                            // addSize goes up before the toast, so the third new vehicle shows
                            // "x3".
                            addSize++;
                            toast("x" + addSize + "添加成功");
                            VibrateUtils.vibrate(200);
                        } else {
                            toast("该车辆已经添加");
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd runs after both success and failure, so batch scanning always
                        // resumes 2 s after each request.
                        mZXingView.postDelayed(() -> mZXingView.startSpot(), 2000);
                    }
                });

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = mZXingView.getScanBoxView().getTipText();
        // This suffix is appended to whatever tip is set, whether it came from the layout or from
        // initData.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the suffix more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the suffix restores the previous tip: "T" plus suffix becomes "T"
                // again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open.
        toast("打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开摄像头预览
        mZXingView.startCamera();
        // The camera opens in onStart and closes in onStop, so it is released whenever the screen
        // is hidden and recognition restarts each time it is shown again.
        mZXingView.startSpotAndShowRect(); // 显示扫描框并开始识别
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        mZXingView.stopCamera();
        // The camera is stopped before the superclass stop runs.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is destroyed before the location client; the client can be null if its
        // constructor threw in location().
        mZXingView.onDestroy();
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the close-batch button, back press posts the list only when it is not empty and
        // only in the two stacking modes.
        if (listBeans.size() > 0) {
            if (qrCode.equals("StackScheduling") ||
                    qrCode.equals("StackSchedulingNew")) {
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.StackScheduling, listBeans));
                if (addSize != 0) {
                    toast("添加成功，共添加" + addSize + "辆车");
                }
                if (qrCode.equals("StackSchedulingNew")) {
                    StackingSchedulingActivity.start(getContext(), getInt("order_id"));
                }
            }
        }
        super.onBackPressed();
    }


    /**
     * Created in location() and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Static, so it is shared by all instances and replaced on each call to location().
     */
    public static AMapLocationClientOption mLocationOption = null;

    /**
     * Asks for a single high-accuracy fix using the application context; any exception is printed
     * and scanning goes on without a new fix.
     */
    public void location() {
        try {
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            //设置高精度
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //设置每两秒执行一次请求
            mLocationOption.setInterval(2000);

            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();  //启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // On error code 0 the coordinates are stored as strings, so 31.2 becomes "31.2", for
        // VehicleScan to send; a nonzero code is only logged and leaves the cached values as they
        // were.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                double lat = amapLocation.getLatitude();
                double lng = amapLocation.getLongitude();
                //解析定位结果
                LogUtils.d("aMap", "latitude:" + lat + ", longitude:" + lng);
                CacheUtils.setLat(lat + "");
                CacheUtils.setLng(lng + "");

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
