/*
 * Shows vehicles near a map point and keeps a list of scanned vehicles to stack, then starts a
 * dispatch with that list. initData reads the launch extras, starts continuous location, and
 * queries vehicles around the cached position; each vehicle query also re-fetches the saved scan
 * list after 100 ms. Scans come back through a sticky event and are appended to mList, which can
 * hold the same bike number more than once. Every list shown, sent or saved is a copy deduplicated
 * by bike number. On destroy the list is saved to the server unless it is empty and nothing was
 * deleted.
 */
package com.daldebex.operategochoose.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.we.swipe.helper.WeSwipe;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityStackingSchedulingBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetStackApi;
import com.daldebex.operategochoose.http.request.GetStackVehicleApi;
import com.daldebex.operategochoose.http.request.SaveStackApi;
import com.daldebex.operategochoose.http.request.StartDispatchApi;
import com.daldebex.operategochoose.http.response.StackScanBean;
import com.daldebex.operategochoose.http.response.StartStackBean;
import com.daldebex.operategochoose.http.response.VehicleInfoBean;
import com.daldebex.operategochoose.ui.adapter.StackingSchedulingAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * @desc :堆叠调度
 */
public class StackingSchedulingActivity extends AppActivity<ActivityStackingSchedulingBinding> implements AMapLocationListener, StackingSchedulingAdapter.DeletedItemListener {
    /**
     * Set in initView before initData runs, and used by every lifecycle method to forward calls to
     * the map view.
     */
    private ActivityStackingSchedulingBinding schedulingBinding;
    private AMap aMap;
    /**
     * Filled by MapUtils in setUpMap before it is applied to the map.
     */
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private StackingSchedulingAdapter schedulingAdapter;
    /**
     * Raw scanned beans in arrival order; duplicates are allowed here, so counts on this list can
     * exceed what the adapter shows.
     */
    private final List<StackScanBean> mList = new ArrayList<>();
    // The saved list is taken from the server once; after that the screen's own scans and deletes
    // stand.
    private boolean stackLoaded = false;
    /**
     * Holds the last non-empty vehicle query result; an empty answer leaves it and the markers
     * unchanged.
     */
    private final List<VehicleInfoBean> vList = new ArrayList<>();
    /**
     * Rebuilt from vList on each query and handed to AMap in one batch.
     */
    private final ArrayList<MarkerOptions> vehMarkerOps = new ArrayList<>();
    /**
     * The markers currently on the map, kept so the next query can remove them before adding its
     * own.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Last clicked marker. It stays null until the first click, and while it is null camera moves
     * trigger no query.
     */
    private Marker isMarker = null;
    /**
     * An order_id of 0 is stored as null, and that null is what the stack, dispatch and save
     * requests receive.
     */
    private Integer vieId;
    /**
     * Only the exact string "true" shows the scan and dispatch buttons.
     */
    private String isMyOrder = "true";

    @DebugLog
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, StackingSchedulingActivity.class);
        intent.putExtra("order_id", id);
        context.startActivity(intent);
    }

    @DebugLog
    public static void start(Context context, int id, String isMyOrder) {
        Intent intent = new Intent(context, StackingSchedulingActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("isMyOrder", isMyOrder);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stacking_scheduling;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        schedulingBinding = getMBinding();
        schedulingBinding.mapView.onCreate(savedInstanceState);
        schedulingBinding.bottomBtn.tvBtn.setText(getString(R.string.scan_code));
        schedulingBinding.bottomBtn.tvBtn2.setText(getString(R.string.start_scheduling));
        schedulingBinding.bottomBtn.tvBtn.setOnClickListener(scanListener);
        schedulingBinding.bottomBtn.tvBtn2.setOnClickListener(startSchedulingListener);
        schedulingAdapter = new StackingSchedulingAdapter(getContext());
        schedulingBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        schedulingBinding.recyclerView.setAdapter(schedulingAdapter);
        //滑动删除方法
        WeSwipe weSwipe = WeSwipe.attach(schedulingBinding.recyclerView).setType(2);
        schedulingAdapter.setWeSwipe(weSwipe);
        setUpMap();
    }

    @Override
    protected void initData() {
        //区分从那个页面跳入过来
        if (!TextUtils.isEmpty(getString("isMyOrder")))
            isMyOrder = getString("isMyOrder");
        // Any other value, such as "false", hides the whole bottom bar, so that screen can only
        // view the list.
        if (isMyOrder.equals("true"))
            schedulingBinding.bottomBtn.liLayout.setVisibility(View.VISIBLE);
        else
            schedulingBinding.bottomBtn.liLayout.setVisibility(View.GONE);
        location();
        // For example, a missing or 0 order_id gives null and a 12 gives 12.
        vieId = getInt("order_id") == 0 ? null : getInt("order_id");
        // The first query uses the cached coordinates, not a fix from the location client just
        // started.
        getStackInfo(CacheUtils.getLat(), CacheUtils.getLng());
        schedulingAdapter.setDeletedItemListener(this);
    }

    /**
     * Together these two callbacks re-query around the new camera centre, but only after a marker
     * click.
     */
    private final AMap.OnCameraChangeListener changeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            if (isMarker != null) {
                isMarker.hideInfoWindow();
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Example: the user taps a marker so its window opens, then drags the map.
            // onCameraChange hides the window, so on finish it is not shown and vehicles are
            // queried at the new target.
            if (isMarker != null && !isMarker.isInfoWindowShown()) {
                getStackInfo(cameraPosition.target.latitude + "", cameraPosition.target.longitude + "");
            }
        }
    };

    /**
     * 查询周边可堆叠车辆
     */
    private void getStackInfo(String latitude, String longitude) {
        // The query covers a distance of 500 around the given point. Its success replaces the
        // markers, and the scan list is requested separately below.
        EasyHttp.post(this)
                .api(new GetStackVehicleApi()
                        .setDistance(500)
                        .setLatitude(latitude)
                        .setLongitude(longitude))
                .request(new DialogCallback<HttpData<List<VehicleInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<VehicleInfoBean>> result) {
                        super.onSucceed(result);
                        if (result.getData().size() == 0) {
                            return;
                        }
                        vList.clear();
                        vList.addAll(result.getData());
                        // Markers are built and swapped inside post so the map is changed from the
                        // UI thread.
                        post(() -> {
                            vehMarkerOps.clear();
                            for (VehicleInfoBean bean : vList) {
                                getMapMarker(bean);
                            }
                            if (aMap != null) {
                                for (Marker m : markers) {
                                    m.remove();
                                }
                                markers.clear();
                                // The false flag asks AMap not to move the camera to the new
                                // markers.
                                markers.addAll(aMap.addMarkers(vehMarkerOps, false));
                            }
                        });
                    }
                });
        // Runs on every vehicle query, whether or not that query succeeds, so the scanned list is
        // re-fetched on each camera refresh too; only the first answer is merged.
        setStackList();
    }

    /**
     * 查询已扫码未调度车辆
     */
    private void setStackList() {
        // Waits 100 ms before asking for this user's saved scans for vieId.
        postDelayed(() -> EasyHttp.post(this)
                .api(new GetStackApi()
                        .setUserId(CacheUtils.getUserId())
                        .setVieId(vieId))
                .request(new DialogCallback<HttpData<List<StackScanBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<StackScanBean>> result) {
                        super.onSucceed(result);
                        List<StackScanBean> list = result.getData();
                        if (list != null && list.size() > 0 && !stackLoaded) {
                            // The first server answer is appended to whatever is already in mList,
                            // including locally scanned beans, and duplicates are collapsed only
                            // when the list is shown.
                            mList.addAll(list);
                            setDeleteSame();
                        } else if (mList.size() > 0) {
                            setDeleteSame();
                        }
                        // Set after any successful answer, even an empty one, so a server list
                        // that arrives later is never merged.
                        stackLoaded = true;
                        setDefaultView();
                    }
                }), 100);
    }

    /**
     * @desc :开始调度按钮事件
     */
    private final View.OnClickListener startSchedulingListener = view -> {
        // Checks the raw list, so duplicates still count as vehicles here.
        if (mList.size() == 0) {
            toast("请先扫码添加车辆");
            return;
        }
        // Sends the deduplicated list with the cached area, coordinates and user id.
        EasyHttp.post(this)
                .api(new StartDispatchApi()
                        .setBusinessAreaId(CacheUtils.getFranchiseeAreaId())
                        .setLat(CacheUtils.getLat())
                        .setLng(CacheUtils.getLng())
                        .setVieId(vieId)
                        .setUserId(CacheUtils.getUserId())
                        .setVehicleInfoVOList(setDeleteSame2()))
                .request(new DialogCallback<HttpData<StartStackBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StartStackBean> data) {
                        super.onSucceed(data);
                        // Only the code "0" counts as success; any other code leaves the list and
                        // screen as they are.
                        if (data.getCode().equals("0")) {
                            postDelayed(() -> {
                                mList.clear();
                                schedulingAdapter.setData(mList);
                                setDefaultView();
                            }, 500);
                            // The list is cleared at once as well as in the delayed task. That way
                            // onDestroy, triggered by finish, finds it empty and saves only if a
                            // delete happened earlier.
                            mList.clear();
                            StackingDetailsActivity.start(getContext(), data.getData().getId(), data.getData().getOrderType());
                            finish();
                        }
                    }
                });
    };

    /**
     * @desc :扫码页面跳转
     */
    private final View.OnClickListener scanListener = view -> {
        // The raw list is put in the memory cache under "stackList" for the scan screen and is
        // removed again in onDestroy.
        QRCodeActivity.start(getContext(), "StackScheduling");
        CacheMemoryStaticUtils.put("stackList", mList);
    };

    private void setUpMap() {
        // The map and its listeners are set up only once, but the style and location layer are
        // applied on every call.
        if (aMap == null) {
            aMap = schedulingBinding.mapView.getMap();
            aMap.setOnCameraChangeListener(changeListener);
            // Returning true consumes the click and records the marker, which enables the camera
            // re-query.
            aMap.setOnMarkerClickListener(marker -> {
                isMarker = marker;
                marker.showInfoWindow();
                return true;
            });
        }
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        MapUtils.getInstance(this).setupLocationStyle(aMap, 1);
        // Location style 1 is applied now and style 2 after 10000 ms, as long as the activity is
        // still around to run the delayed task.
        postDelayed(() -> MapUtils.getInstance(getActivity()).setupLocationStyle(aMap, 2), 10000);
    }

    /**
     * Adds one marker option per vehicle, titled for example "车辆 " plus its number and with a "久置
     * " snippet of its stay time. If any step throws, that vehicle is skipped and the others are
     * still drawn.
     */
    private void getMapMarker(VehicleInfoBean info) {
        try {
            String title = "车辆 " + info.getElectrombileNumber();
            String descContent = "久置 " + info.getStayTime();
            MarkerOptions markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_vehicle)))
                    .position(new LatLng(info.getLatitude(), info.getLongitude()))
                    .title(title)
                    .snippet(descContent);
            vehMarkerOps.add(markerOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //高德地图定位
    public static double latitude; //纬度
    public static double longitude;//经度
    public static String minePosition;
    private AMapLocationClient mLocationClient;
    public static AMapLocationClientOption mLocationOption = null;

    /**
     * Asks for a high-accuracy fix every 10000 ms until onDestroy destroys the client. Results go
     * to onLocationChanged, and a failure here leaves the screen without location updates.
     */
    public void location() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(false);
            mLocationOption.setInterval(10000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStickyEventBusCome(EventBean event) {
        super.onStickyEventBusCome(event);
        // This sticky event delivers newly scanned beans. They are appended, then the list is
        // fetched again and the combined list is deduplicated.
        if (event.getCode() == EventCode.StackScheduling) {
            // The event data is cast on the assumption that it is a collection of scan beans.
            mList.addAll((Collection<StackScanBean>) event.getData());
            setStackList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        schedulingBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        schedulingBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        schedulingBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Saving runs first, while the activity and its list still exist.
        SaveStackInfo();
        super.onDestroy();
        schedulingBinding.mapView.onDestroy();
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        // Drops the list shared with the scan screen, so a later scan screen finds nothing under
        // "stackList".
        CacheMemoryStaticUtils.remove("stackList");
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {// 定位成功
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                minePosition = aMapLocation.getAddress();
            } else {
                String errText = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                LogUtils.e("AmapError", errText);
            }
        }
    }

    /**
     * 删除item开关
     */
    boolean isDelete = false;

    @Override
    public void deleted(int position) {
        new TipsDialog.Builder(getActivity())
                .setContent("确定要删除当前车辆吗")
                .setListener(new TipsDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        StackScanBean removed = setDeleteSame2().get(position);
                        schedulingAdapter.removeDataByPosition(position);
                        isDelete = true;
                        // Every raw entry with that number is removed so duplicates cannot bring
                        // it back. Example: mList [A, B, A] shows [A, B]; deleting position 0
                        // leaves [B].
                        mList.removeIf(b -> Objects.equals(b.getElectricbikeNumber(), removed.getElectricbikeNumber()));
                        setDefaultView();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) { }
                })
                .show();
    }

    /**
     * 根据车牌号去重
     */
    private void setDeleteSame() {
        List<StackScanBean> list = mList.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(StackScanBean::getElectricbikeNumber))),
                        ArrayList::new
                ));
        schedulingAdapter.setData(list);
    }

    /**
     * 去重返回
     */
    private List<StackScanBean> setDeleteSame2() {
        return mList.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(StackScanBean::getElectricbikeNumber))),
                        ArrayList::new
                ));
    }

    /**
     * 判断是否显示缺省无车样式
     */
    private void setDefaultView() {
        if (mList != null && mList.size() == 0)
            schedulingBinding.tvNoneVehicle.setVisibility(View.VISIBLE);
        else
            schedulingBinding.tvNoneVehicle.setVisibility(View.GONE);
    }

    /**
     * 退出界面保存车辆堆叠列表
     */
    private void SaveStackInfo() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            List<StackScanBean> list = setDeleteSame2();
            if (list != null && list.size() > 0) {
                setSaveStack();
            } else {
                if (isDelete) {
                    setSaveStack();
                }
            }
        }
    }

    private void setSaveStack() {
        // The request is bound to the application lifecycle, not this finishing activity, and its
        // dialog attaches to whatever activity is on top. Success posts a sticky CancelOrder event
        // carrying "6".
        EasyHttp.post(new ApplicationLifecycle())
                .api(new SaveStackApi()
                        .setUserId(CacheUtils.getUserId())
                        .setVehicleInfoVOList(setDeleteSame2())
                        .setVieId(vieId))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CancelOrder, "6"));
                    }
                });
    }

}
