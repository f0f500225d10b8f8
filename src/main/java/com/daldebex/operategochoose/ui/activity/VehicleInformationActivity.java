/*
 * Shows one vehicle's details and map position, and sends remote commands for that vehicle. A
 * vehicle number arrives either in the start intent or in a VehicleInfo event. getVehicleInfo then
 * loads the record into info and fills the bottom sheet and the map marker. The click handlers
 * read the number back from etVehicleNumber to send bell, location, helmet, restart and rebind
 * requests. start, onClick and onRightClick each build an AspectJ join point and pass through an
 * aspect step before their ...Body method runs: DebugLogAspect for start, and an inline
 * SingleClickAspect check for the two clicks. The MapView is created in initView and gets the
 * activity lifecycle calls forwarded at the end.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.DebugLogAspect;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.aop.SingleClickAspect;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityVehicleInfoBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetVehicleInfoApi;
import com.daldebex.operategochoose.http.request.RestartControlApi;
import com.daldebex.operategochoose.http.request.UpdateEquipmentImelApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.VehicleInfoBean;
import com.daldebex.operategochoose.ui.dialog.OpenOrCloseHelmetDialog;
import com.daldebex.operategochoose.ui.dialog.ReplacingDeviceDialog;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

public class VehicleInformationActivity extends AppActivity<ActivityVehicleInfoBinding> {
    /**
     * Static join point descriptions for start, onRightClick and onClick. initJoinPoints fills
     * them once, and every call reuses them to build a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart startJoinPoint;
    private static JoinPoint.StaticPart onRightClickJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs once when the class loads, before any start or click can need the join point
        // descriptions. Static blocks and static field initializers run in textual order, so
        // fields declared further down with initializers are assigned after this block.
        initJoinPoints();
        mLocationOption = null;
    }

    private static void initJoinPoints() {

        // The factory records the source file name and the class that each signature below belongs
        // to.
        org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("VehicleInformationActivity.java",VehicleInformationActivity.class);

        // The modifier strings are java.lang.reflect.Modifier bits: 9 is public plus static for
        // start, and 1 is public for the two click handlers. Parameter types and names are
        // colon-separated and must match the real method declarations.
        startJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "start",
                "com.daldebex.operategochoose.ui.activity.VehicleInformationActivity", "android.content.Context:java.lang.String", "context:number", "", "void"), 72);

        onRightClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onRightClick",
                "com.daldebex.operategochoose.ui.activity.VehicleInformationActivity", "android.view.View", "view", "", "void"), 158);

        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.daldebex.operategochoose.ui.activity.VehicleInformationActivity", "android.view.View", "view", "", "void"), 185);
    }

    /**
     * Annotations read by reflection on the first call of each method, then cached here so later
     * calls skip getDeclaredMethod.
     */
    private static Annotation startAnnotation;
    private static Annotation onRightClickAnnotation;
    private static Annotation onClickAnnotation;

    public static double latitude;
    public static double longitude;
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Drives the bottom sheet that holds the vehicle details; created in initView and given its
     * callback in setSheet.
     */
    private BottomSheetBehavior behavior;
    ActivityVehicleInfoBinding binding;
    private View bottomSheet;

    /**
     * Vehicle number from the start intent. It is null or empty when the screen opens without one,
     * and only then does the scan row open the QR scanner.
     */
    private String number;
    /**
     * Filled by MapUtils in setUpMap and then applied to aMap.
     */
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private AMap aMap;
    /**
     * Last record returned by getVehicleInfo. It is null before the first successful lookup or
     * after a response with no data, and several click handlers return early while it is null.
     */
    VehicleInfoBean info;
    /**
     * Central control code of the shown vehicle. It starts empty and is set from info or after a
     * successful rebind; while it is empty, onRightClickBody refuses the restart.
     */
    private String equipmentImel ="";



    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            VehicleInformationActivity vehicleInformationActivity = this;
            // Builds the join point for this call with this as both caller and target and the
            // clicked view as the only argument. The same object is also used as a
            // ProceedingJoinPoint, so its runtime type must implement both interfaces.
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint,this,this,v);
            // The aspect is one shared instance, so its last click time and tag are common to
            // every method it guards, not just this one.
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint)makeJP;
            Annotation annotation = onClickAnnotation;
            // The first call reads the @SingleClick annotation by reflection and caches it. Its
            // value() is the blocking interval used in onClickAdvice.
            if (annotation == null) {
                annotation = VehicleInformationActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }

            // The advice decides whether onClickBody runs at all.
            onClickAdvice(vehicleInformationActivity, v, makeJP, aspectOf, (ProceedingJoinPoint) linkClosureAndJoinPoint, (SingleClick)annotation);
        } catch (Throwable throwable) {
            // getDeclaredMethod can throw the checked NoSuchMethodException and the body can throw
            // anything; each throwable is passed on unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @SingleClick
    public void onRightClick(View v) {
        try {
            VehicleInformationActivity vehicleInformationActivity = this;
            // Same flow as onClick with its own join point and its own cached annotation. The
            // method name is part of the tag, so a right click is never treated as a repeat of a
            // normal click.
            JoinPoint makeJP = Factory.makeJP(onRightClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) makeJP;
            Annotation annotation = onRightClickAnnotation;
            if (annotation == null) {
                annotation = VehicleInformationActivity.class.getDeclaredMethod("onRightClick", View.class).getAnnotation(SingleClick.class);
                onRightClickAnnotation = annotation;
            }

            onRightClickAdvice(vehicleInformationActivity, v, makeJP, aspectOf, (ProceedingJoinPoint) linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies the single-click rule inline. It builds a tag from the declaring class, the method
     * name and the arguments, and runs onClickBody unless the same tag was accepted within the
     * annotation's interval.
     */
    private static final void onClickAdvice(VehicleInformationActivity vehicleInformationActivity, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Object object;
        CodeSignature codeSignature = (CodeSignature)proceedingJoinPoint.getSignature();
        String string = codeSignature.getDeclaringType().getName();
        String string2 = codeSignature.getName();
        // The tag has the form class.method(args). For onClick the only argument is the view,
        // giving com.daldebex.operategochoose.ui.activity.VehicleInformationActivity.onClick(<view
        // string>).
        StringBuilder stringBuilder = new StringBuilder(string + '.' + string2);
        stringBuilder.append("(");
        Object[] objectArray = proceedingJoinPoint.getArgs();
        int n = 0;
        int n2 = objectArray.length;
        // Arguments are joined with a comma and a space, with no separator before the first one;
        // with no arguments the tag ends in ().
        while (n < n2) {
            object = objectArray[n];
            if (n == 0) {
                stringBuilder.append(object);
            } else {
                stringBuilder.append(", ");
                stringBuilder.append(object);
            }
            ++n;
        }
        stringBuilder.append(")");
        // object is reused here to hold the finished tag string.
        object = stringBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A click is dropped only when both conditions hold: fewer than value() milliseconds have
        // passed since the last accepted click, and the tag is the same. Example: last accepted at
        // 10000 with this tag, now 10300, value() 500 gives 300 < 500, so the click is logged and
        // skipped; a click at 10600 passes.
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTime(singleClickAspect) < singleClick.value() && ((String)object).equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            Timber.tag("SingleClick");
            // Logs the interval and the tag. The stored time and tag stay unchanged, so the window
            // remains anchored at the last accepted click.
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), object);
            return;
        }
        // Only accepted clicks update the shared time and tag, and those values then apply to
        // every guarded method.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTag(singleClickAspect, (String)object);
        // Runs the real handler with the original view.
        VehicleInformationActivity.onClickBody(vehicleInformationActivity, v, proceedingJoinPoint);
    }

    /**
     * Same rule as onClickAdvice, but it ends in onRightClickBody. Both advices read and write the
     * aspect's single stored time and tag.
     */
    private static final void onRightClickAdvice(VehicleInformationActivity vehicleInformationActivity, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Object object;
        CodeSignature codeSignature = (CodeSignature)proceedingJoinPoint.getSignature();
        String string = codeSignature.getDeclaringType().getName();
        String string2 = codeSignature.getName();
        StringBuilder stringBuilder = new StringBuilder(string + '.' + string2);
        stringBuilder.append("(");
        Object[] objectArray = proceedingJoinPoint.getArgs();
        int n = 0;
        int n2 = objectArray.length;
        while (n < n2) {
            object = objectArray[n];
            if (n == 0) {
                stringBuilder.append(object);
            } else {
                stringBuilder.append(", ");
                stringBuilder.append(object);
            }
            ++n;
        }
        stringBuilder.append(")");
        object = stringBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // The tag ends in onRightClick(<view string>), so this only blocks a quick repeat of a
        // right click whose argument has the same string.
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTime(singleClickAspect) < singleClick.value() && ((String)object).equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), object);
            return;
        }
        SingleClickAspect.ajc$inlineAccessFieldSet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTag(singleClickAspect, (String)object);
        VehicleInformationActivity.onRightClickBody(vehicleInformationActivity, v, proceedingJoinPoint);
    }

    /**
     * Public entry point for opening this screen. startBody runs only if
     * DebugLogAspect.aroundJoinPoint proceeds with the join point it receives.
     */
    @DebugLog
    public static void start(Context context, String number) {
        try {
            // start is static, so this and target are both null; context and number are the join
            // point arguments.
            JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null, context, number);
            DebugLogAspect debugLogAspect = DebugLogAspect.aspectOf();
            // The closure state order, context then number then join point, must match the indices
            // read in StartAroundClosure.run. Linking the closure makes proceed on the returned
            // join point call that run method.
            ProceedingJoinPoint proceedingJoinPoint = new StartAroundClosure(new Object[]{context, number, joinPoint}).linkClosureAndJoinPoint(65536);
            Annotation annotation = startAnnotation;
            // Cached after the first reflective lookup, the same way as the click annotations.
            if (annotation == null) {
                Method method = VehicleInformationActivity.class.getDeclaredMethod("start", Context.class, String.class);
                annotation = method.getAnnotation(DebugLog.class);
                startAnnotation = annotation;
            }
            debugLogAspect.aroundJoinPoint(proceedingJoinPoint, (DebugLog) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the number under vehicle_number, the key initData reads back. No
     * FLAG_ACTIVITY_NEW_TASK is added, so the context must be one that can start an activity
     * without it, such as an Activity.
     */
    static final void startBody(Context context, String str, JoinPoint joinPoint) {
        Intent intent = new Intent(context, VehicleInformationActivity.class);
        intent.putExtra("vehicle_number", str);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        // The MapView must get onCreate with the saved state before setUpMap calls getMap on it.
        binding.mapView.onCreate(savedInstanceState);
        this.bottomSheet = (View) findViewById(R.id.bottom_sheet);
        // BottomSheetBehavior.from throws if the view is not a CoordinatorLayout child that has
        // this behavior attached.
        behavior = BottomSheetBehavior.from(this.bottomSheet);

        // Every view registered here is handled in onClickBody; a view added to this list without
        // a matching branch there does nothing when clicked.
        setOnClickListener(binding.liScanNum,binding.ivBell,binding.tvControl,binding.tvQuery,binding.tvLocation,
                binding.bottomBtn.tvOperationStatus,binding.bottomBtn.tvHelmetClose,binding.bottomBtn.tvHelmetOpen,binding.bottomBtn.tvControlNum);

        // Runs last so the binding and MapView are ready. initData relies on aMap having been set
        // here.
        setUpMap();
    }

    @Override
    protected void initData() {
        // Read with the same key that startBody writes.
        number = getString("vehicle_number");
        if (!TextUtils.isEmpty(number)) {
            // The shown text is the vehicle_number string resource followed by the number. The
            // click handlers strip the first five characters to get the number back.
            binding.etVehicleNumber.setText(getString(R.string.vehicle_number) + number);
            //查询车辆信息
            getVehicleInfo(number);
        } else {
            //定位到当前位置.
            try {
                // With no number, centres the map on the cached position at zoom 18. A missing or
                // non-numeric cached value makes parseDouble throw; that is only logged, so the
                // screen still opens.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(CacheUtils.getLat()), Double.parseDouble(CacheUtils.getLng())), 18f));
            } catch (Exception e) {
                LogUtils.e("转换坐标报错 " + e.getMessage());
            }

        }

        // The sheet callback is installed on both paths.
        setSheet();

    }

    private void setSheet() {
        // The callback only adjusts the peek height, forces a collapse after hiding, and logs the
        // state.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The log text stays "null" for any state not listed below.
                String closeStatus = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        closeStatus = "拖拉";
                        // Starting a drag resets the peek height to 200 dp, converted to pixels
                        // for the current screen density.
                        behavior.setPeekHeight(ConvertUtils.dp2px(200));
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        closeStatus = "结束";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        closeStatus = "展开";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        closeStatus = "折叠";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        closeStatus = "隐藏";
                        break;
                    default:
                }
                LogUtils.d("AAAAAAAAAAAAAA", "newState:" + closeStatus);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                LogUtils.d("BottomSheetDemo", "slideOffset:" + slideOffset);
                // -1的时候是隐藏了，1应该是滑到最顶端了
                if (slideOffset == -1) {
                    behavior.setPeekHeight(ConvertUtils.dp2px(200));
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * Right-click handler. It does nothing until a vehicle record is loaded, then offers to
     * restart the central control identified by equipmentImel.
     */
    private static final void onRightClickBody(VehicleInformationActivity vehicleInformationActivity, View view, JoinPoint jp) {
        if (vehicleInformationActivity.info == null) {
            return;
        }

        // A restart needs a central control code; with an empty one only a toast is shown.
        if (!TextUtils.isEmpty(vehicleInformationActivity.equipmentImel)) {
            new TipsDialog.Builder(vehicleInformationActivity)
                    .setTitle("提示")
                    .setContent("重启中控时，请确保无人使用该车辆。")
                    .setContent2("注:重启可能需要几分钟的时间，请耐心等待")
                    .setRightText("确认重启")
                    .setLiftText("我再想想")
                    .setListener(new TipsDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // getRestart sends the current equipmentImel, which was non-empty when
                            // the dialog opened.
                            vehicleInformationActivity.getRestart();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else {
            vehicleInformationActivity.toast("车辆中控不存在，请先绑定中控编号");
        }

    }

    /**
     * Dispatches by comparing the clicked view with the binding views by identity; a view that
     * matches no branch is ignored.
     */
    private static final void onClickBody(VehicleInformationActivity vehicleInformationActivity, View view, JoinPoint jp) {
        if (view == vehicleInformationActivity.binding.liScanNum) {
            // The scan row opens the scanner only when the screen was started without a number.
            if (TextUtils.isEmpty(vehicleInformationActivity.number)) {
                QRCodeActivity.start(vehicleInformationActivity.getContext(), "VehicleInfo");
            }
        } else if (view == vehicleInformationActivity.binding.ivBell) {
            // substring(5) removes the prefix written by initData and onEventBusCome. The text
            // must have at least five characters, or substring throws
            // StringIndexOutOfBoundsException. The other command branches below extract the number
            // the same way.
            String vehicleNumber = vehicleInformationActivity.binding.etVehicleNumber.getText().toString().substring(5);
            InstructionUtils.getBell(vehicleNumber, 10);
        } else if (view == vehicleInformationActivity.binding.tvControl) {
            Intent intent = new Intent(vehicleInformationActivity.getContext(), ControlMessageActivity.class);
            intent.putExtra("vehicleNum", vehicleInformationActivity.binding.etVehicleNumber.getText().toString().substring(5));
            vehicleInformationActivity.startActivity(intent);
        } else if (view == vehicleInformationActivity.binding.tvQuery) {
            String Number = vehicleInformationActivity.binding.etVehicleNumber.getText().toString().substring(5);
            if (vehicleInformationActivity.info != null) {
                // The number from the text field is copied into info before info is sent, so the
                // query screen gets the number currently displayed.
                vehicleInformationActivity.info.setElectrombileNumber(Number);
                Intent intent1 = new Intent(vehicleInformationActivity.getContext(), ReturnLocationActivity.class);
                intent1.putExtra("all_data", vehicleInformationActivity.info);
                intent1.putExtra("type", 2);
                vehicleInformationActivity.getContext().startActivity(intent1);
            }
        } else if (view == vehicleInformationActivity.binding.tvLocation) {
            String vNumber = vehicleInformationActivity.binding.etVehicleNumber.getText().toString().substring(5);
            List<String> list = new ArrayList<>();
            // VehicleLocations takes a list, so the single number is wrapped in a one-element
            // list.
            list.add(vNumber);
            InstructionUtils.VehicleLocations(list, 9);
        } else if (view == vehicleInformationActivity.binding.bottomBtn.tvOperationStatus) {
            // Clicking the status text lets it wrap to up to three lines.
            vehicleInformationActivity.binding.bottomBtn.tvOperationStatus.setMaxLines(3);
        } else if (view == vehicleInformationActivity.binding.bottomBtn.tvHelmetOpen) {
            new OpenOrCloseHelmetDialog.Builder(vehicleInformationActivity)
                    .setContent("是否需要远程开启头盔锁？")
                    .setListener(new OpenOrCloseHelmetDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            String vehicleNumber = vehicleInformationActivity.binding.etVehicleNumber.getText().toString().substring(5);
                            // The number is read when the user confirms, not when the dialog
                            // opened.
                            InstructionUtils.OpenHelmetLock(vehicleNumber, 10);
                        }
                    }).show();
        } else if (view == vehicleInformationActivity.binding.bottomBtn.tvHelmetClose) {
            new OpenOrCloseHelmetDialog.Builder(vehicleInformationActivity)
                    .setContent("是否需要远程关闭头盔锁？")
                    .setListener(new OpenOrCloseHelmetDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            String vehicleNumber = vehicleInformationActivity.binding.etVehicleNumber.getText().toString().substring(5);
                            InstructionUtils.CloseHelmetLock(vehicleNumber, 10);
                        }
                    }).show();
        } else if (view == vehicleInformationActivity.binding.bottomBtn.tvControlNum) {
            // Rebinding is offered only to users whose rights contain centralControl; for other
            // users the click does nothing.
            if (CacheUtils.getUserRights().contains("centralControl")) {
                new ReplacingDeviceDialog.Builder(vehicleInformationActivity)
                        .setContent("当前中控：" + vehicleInformationActivity.equipmentImel)
                        .setListener(new ReplacingDeviceDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String equipmentImelNew) {
                                // The code typed in the dialog is sent to the server.
                                // equipmentImel changes only after the request succeeds.
                                vehicleInformationActivity.getUpdateEquipmentImel(equipmentImelNew);
                            }
                        }).show();
            }
        }
    }


    /**
     * 设置设备码.
     *
     * @param equipmentImelNew
     */
    final void getUpdateEquipmentImel(String equipmentImelNew) {
        // Expects info to be loaded, because the vehicle id is read from it.
        EasyHttp.post(this)
                .api(new UpdateEquipmentImelApi()
                        .setElectrombileId(info.getElectrombileId())
                        .setEquipmentImel(equipmentImelNew))
                .request(new DialogCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        // The local code is replaced only on success, so after a failed request
                        // the restart and this dialog keep using the old code.
                        equipmentImel = equipmentImelNew;
                        toast("中控修改成功，请及时确认车辆功能是否正常!");
                        // Always uses the styled label with the blue rebind suffix, because this
                        // path is reachable only for users with the centralControl right.
                        String status = "<font color='#666666'>" + equipmentImel + "</font><font color='#1D73FC'>  换绑</font>";
                        binding.bottomBtn.tvControlNum.setText(Html.fromHtml(status));
                    }
                });
    }


    /**
     * 重启中控
     */
    final void getRestart() {
        // Sends the code held in equipmentImel at the time of the call; only a successful response
        // reaches the toast.
        EasyHttp.post(this)
                .api(new RestartControlApi()
                        .setEquipmentImel(equipmentImel))
                .request(new DialogCallback<HttpData<Object>>(this) {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        toast("重启成功");
                    }
                });
    }


    @Override
    public void onEventBusCome(EventBean event) {
        super.onEventBusCome(event);
        if (event.getCode() == EventCode.VehicleInfo) {
            // The cast fails for any event data that is not a String. This local number shadows
            // the field, so the field keeps the intent value and the scan-row check in onClickBody
            // does not change.
            String number = (String) event.getData();
            binding.etVehicleNumber.setText(getString(R.string.vehicle_number) + number);
            getVehicleInfo(number);
        } else if (event.getCode() == EventCode.OpenHelmetOK) {
            // Helmet results only update the label; the record is not fetched again.
            binding.bottomBtn.tvHelmetLockStatus.setText("解锁");
        } else if (event.getCode() == EventCode.CloseHelmetOK) {
            binding.bottomBtn.tvHelmetLockStatus.setText("上锁");
        }
    }

    /**
     * 查询车辆信息
     */
    private void getVehicleInfo(String bicycleNumber) {
        // Fetches the record for one number. On success it replaces info and rebuilds the sheet
        // contents and the map marker.
        EasyHttp.get(this)
                .api(new GetVehicleInfoApi()
                        .setElectrombileNumber(bicycleNumber))
                .request(new DialogCallback<HttpData<VehicleInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VehicleInfoBean> data) {
                        super.onSucceed(data);
                        // info is replaced even when the response holds no data. A lookup that
                        // returns nothing after a successful one leaves info null, so the handlers
                        // that check it return early.
                        info = data.getData();

                        // Without a map or data only a toast is shown, and the sheet keeps
                        // whatever it showed before.
                        if (aMap != null && info != null) {
                            // Removes the marker from an earlier lookup before the new one is
                            // added.
                            aMap.clear(true);
                            binding.coordLayout.setVisibility(View.VISIBLE);
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            binding.bottomBtn.tvCarNum.setText(info.getElectrombileNumber());//车辆编号
                            binding.bottomBtn.tvCarBattery.setText(info.getResidueElectric() + "%");//电量

                            // Mapping: 0 shows inOperation, 1 to 3 show notOperating, 4 shows
                            // isPending, and any other value shows a slash.
                            if (info.getOperationState() == 0) {
                                binding.bottomBtn.tvDeliveryStatus.setText(getString(R.string.inOperation));
                            } else if (info.getOperationState() == 1 || info.getOperationState() == 2 || info.getOperationState() == 3) {
                                binding.bottomBtn.tvDeliveryStatus.setText(getString(R.string.notOperating));
                            } else if (info.getOperationState() == 4) {
                                binding.bottomBtn.tvDeliveryStatus.setText(getString(R.string.isPending));
                            } else {
                                binding.bottomBtn.tvDeliveryStatus.setText("/");
                            }

                            // Rent states other than 0 and 1 leave the label unchanged, so it may
                            // still show the previous vehicle's value.
                            if (info.getRentStatus() == 0) {
                                binding.bottomBtn.tvLeaseStatus.setText(getString(R.string.idle));
                            } else if (info.getRentStatus() == 1) {
                                binding.bottomBtn.tvLeaseStatus.setText(getString(R.string.leased));
                            }

                            if (!StringUtils.isEmpty(info.getElectrombileStatusName())) {
                                binding.bottomBtn.tvVehicleStatus.setText(info.getElectrombileStatusName());//车辆状态
                                // An exact text match selects the cb6 colour; any other non-empty
                                // status name is shown in red12.
                                if (info.getElectrombileStatusName().equals("在线")) {
                                    binding.bottomBtn.tvVehicleStatus.setTextColor(getResources().getColor(R.color.cb6));
                                } else {
                                    binding.bottomBtn.tvVehicleStatus.setTextColor(getResources().getColor(R.color.red12));
                                }
                            }
                            //运营状态
                            if (!StringUtils.isEmpty(info.getOamStatusAll())) {
                                // A non-empty combined status is shown in red12; an empty one
                                // falls back to the normal text in cb6.
                                binding.bottomBtn.tvOperationStatus.setText(info.getOamStatusAll());
                                binding.bottomBtn.tvOperationStatus.setTextColor(getResources().getColor(R.color.red12));
                            } else {
                                binding.bottomBtn.tvOperationStatus.setText("正常");
                                binding.bottomBtn.tvOperationStatus.setTextColor(getResources().getColor(R.color.cb6));
                            }
                            if (!StringUtils.isEmpty(info.getModelTypeName()))
                                binding.bottomBtn.tvMotorcycleType.setText("车辆编号" + " (" + info.getModelTypeName() + ")：");

                            if (!StringUtils.isEmpty(info.getBatteryFactoryName()))
                                binding.bottomBtn.tvBatteryFactory.setText("电量" + " (" + info.getBatteryFactoryName() + ")：");

                            // Each flag shows its first text only when the value is non-null and
                            // exactly 0; null and every other value show the second. Example:
                            // getD0() returning null shows the closed-lock text.
                            binding.bottomBtn.tvVehicleLockStatus.setText(info.getD0()!=null && info.getD0() ==0 ? "开锁中" : "已关锁");
                            binding.bottomBtn.tvVehicleStillStatus.setText(info.getD1()!=null && info.getD1() ==0 ? "静止" : "运动");
                            binding.bottomBtn.tvAccPowerState.setText(info.getD3()!=null && info.getD3() ==0 ? "断电" : "通电");
                            binding.bottomBtn.tvBatteryLockStatus.setText(info.getD7()!=null && info.getD7() ==0 ? "打开" : "关闭");
                            binding.bottomBtn.tvExternalPowerStatus.setText(info.getD9()!=null && info.getD9() ==0 ? "不在位" : "在位");

                            binding.bottomBtn.tvReportTime.setText(info.getDataTime());//终端上报时间
                            binding.bottomBtn.tvGpsReportTime.setText(info.getGpsTime());//GPS数据时间

                            // An empty code from the server leaves equipmentImel and its label
                            // unchanged, possibly still holding the previous vehicle's code.
                            if (!StringUtils.isEmpty(info.getEquipmentImel())) {
                                equipmentImel = info.getEquipmentImel();
                                String status = "<font color='#666666'>" + equipmentImel + "</font><font color='#1D73FC'>  换绑</font>";
                                // Users with the centralControl right see the code followed by a
                                // blue rebind suffix; other users see the plain code.
                                if (CacheUtils.getUserRights().contains("centralControl")) {
                                    binding.bottomBtn.tvControlNum.setText(Html.fromHtml(status));
                                } else {
                                    binding.bottomBtn.tvControlNum.setText(equipmentImel);//中控
                                }
                            }

                            // Warning states other than 0 and 1 leave the alarm label unchanged.
                            if (info.getWarnStatus() == 0) {
                                binding.bottomBtn.tvAlarmStatus.setText("无报警");
                            } else if (info.getWarnStatus() == 1) {
                                binding.bottomBtn.tvAlarmStatus.setText("有报警");
                            }

                            // 0 shows the locked text, 1 the unlocked text and -1 the
                            // no-helmet-lock text; null leaves the label unchanged.
                            if (info.getBackWheelLock() != null && info.getBackWheelLock() == 0) {
                                binding.bottomBtn.tvHelmetLockStatus.setText("上锁");
                            } else if (info.getBackWheelLock() != null && info.getBackWheelLock() == 1) {
                                binding.bottomBtn.tvHelmetLockStatus.setText("解锁");
                            } else if (info.getBackWheelLock() != null && info.getBackWheelLock() == -1) {
                                binding.bottomBtn.tvHelmetLockStatus.setText("没有头盔锁");
                            }
                            // -1 hides the helmet row; null or any other value shows it.
                            if (info.getBackWheelLock() != null && info.getBackWheelLock() == -1) {
                                binding.bottomBtn.layoutHelmet.setVisibility(View.GONE);
                            } else {
                                binding.bottomBtn.layoutHelmet.setVisibility(View.VISIBLE);
                            }

                            // Tag status 1 and 2 select different icons. Any other value hides the
                            // icon with INVISIBLE, which keeps its space in the layout.
                            if (info.getTagStatus() == 1) {
                                binding.bottomBtn.imgCarLose.setVisibility(View.VISIBLE);
                                binding.bottomBtn.imgCarLose.setImageDrawable(getResources().getDrawable(R.drawable.icon_storehouse));
                            } else if (info.getTagStatus() == 2) {
                                binding.bottomBtn.imgCarLose.setVisibility(View.VISIBLE);
                                binding.bottomBtn.imgCarLose.setImageDrawable(getResources().getDrawable(R.drawable.icon_lose));
                            } else {
                                binding.bottomBtn.imgCarLose.setVisibility(View.INVISIBLE);
                            }

                            LatLng latLng = new LatLng(info.getLatitude(), info.getLongitude());
                            aMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_vehicle))
                                    .position(latLng)
                            );
                            // zoomToSpan gets a one-point list built from the same coordinates as
                            // the marker.
                            List<BoundsBean> list = new ArrayList<>();
                            list.add(new BoundsBean(info.getLatitude(), info.getLongitude()));
                            MapUtils.getInstance(getActivity()).zoomToSpan(aMap, list);

                        } else {
                            toast("暂无车辆信息");
                        }
                    }
                });
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // getMap is called only once; later calls reuse aMap.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        // Loads the custom style into mapStyleOptions before it is applied to the map.
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        //设置高德定位蓝点并实现定位需求
        MapUtils.getInstance(this).setupLocationStyle(aMap, 2);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is forwarded each activity lifecycle step so its own state keeps pace with
        // the activity.
        binding.mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the map together with the activity.
        binding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state into the same bundle that initView later passes to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map after the base class has run its own destroy step.
        binding.mapView.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_info;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into the events that onEventBusCome handles.
        return true;
    }

    // Rethrows checked throwables from the woven aspect calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast needs no
        // throws clause and the original throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
