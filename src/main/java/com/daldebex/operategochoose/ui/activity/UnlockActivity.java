/*
 * Shows an operator's currently unlocked vehicle on a map screen, lets them close its lock or scan
 * to unlock another, and marks nearby vehicles or parking areas on the map. getQueryUnlock feeds
 * setData. When nothing is unlocked, setData resets the screen to the idle state and loads nearby
 * vehicles. Otherwise it loads parking areas, fills in the vehicle fields and starts a one-second
 * ride timer. The fields bean, status and countDownTime are shared across these methods, and lock
 * events from the event bus re-run the query. For user type 7, a permission request and location
 * fix supply the cached coordinates that the nearby-vehicle and parking requests read.
 */
package com.daldebex.operategochoose.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.FreightBasisApi;
import com.daldebex.operategochoose.http.request.LockApi;
import com.daldebex.operategochoose.http.request.NearbyParkingPointApi;
import com.daldebex.operategochoose.http.request.NearbyVehiclesApi;
import com.daldebex.operategochoose.http.request.QueryUnlockApi;
import com.daldebex.operategochoose.http.request.UpDateAppApi;
import com.daldebex.operategochoose.http.response.NearbyParkingPointBean;
import com.daldebex.operategochoose.http.response.NearbyVehiclesBean;
import com.daldebex.operategochoose.http.response.UnlockVehicleBean;
import com.daldebex.operategochoose.http.response.UpDateAppBean;
import com.daldebex.operategochoose.http.response.VehicleDetailBean;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.ui.dialog.UpdateDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.MyTimeUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the map's marker-click listener in setUpMap and as the location
 * listener in location().
 */
public class UnlockActivity extends AppActivity implements AMap.OnMarkerClickListener, AMapLocationListener {

    private TextureMapView mMapView;

    private TextView tvNumber, tvElectricQuantity, tvRidMoney, tvRidTime, tvTips;
    private Button btRight;
    private LinearLayout helmetOpen, helmetClose;
    /**
     * Holds the vehicle returned by the unlock query. It is null when nothing is unlocked, so the
     * close-lock branch of onClick checks it before calling getLock.
     */
    private UnlockVehicleBean bean;
    /**
     * Starts at 1, the idle state. setData copies the server's status, and setStatus treats 0 and
     * 2 as unlocked and any other value as idle.
     */
    private int status = 1;
    public final static String UNLOCK_ACTIVITY = "UnlockActivity";
    private int isUseHelmet = 0;
    private AMap aMap;
    /**
     * Static, and replaced by a new instance on every location() call.
     */
    public static AMapLocationClientOption mLocationOption;
    private AMapLocationClient mLocationClient;
    /**
     * Remembers the last clicked marker so the next click can play its not-clicked animation
     * before the new marker is highlighted.
     */
    private Marker mCurrentMemMarker;
    private BitmapDescriptor bitmapDescriptor;
    /**
     * One options object is reused for every vehicle marker. onClickVehicle overwrites position,
     * title and icon before each addMarker, while the flat flag is set once in initData.
     */
    private MarkerOptions markerOption;
    private CustomMapStyleOptions mapStyleOptions;
    /**
     * Overlays currently drawn on the map; clearMark removes each of them from the map before a
     * new set is drawn.
     */
    private List<Marker> markerList, markerVehicleList;
    private List<Polygon> polygonList;
    private LinearLayout llHelmetLock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unlock;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        btRight = findViewById(R.id.bt_right);
        tvNumber = findViewById(R.id.tv_number);
        tvElectricQuantity = findViewById(R.id.tv_electric_quantity);
        tvRidMoney = findViewById(R.id.tv_rid_money);
        tvRidTime = findViewById(R.id.tv_rid_time);
        tvTips = findViewById(R.id.tv_rid_tips);
        llHelmetLock = findViewById(R.id.ll_helmet_lock);
        helmetOpen = findViewById(R.id.ly_helmet_open);
        helmetClose = findViewById(R.id.ly_helmet_close);
        // The map view gets its lifecycle onCreate here, before setUpMap asks it for the map.
        mMapView.onCreate(savedInstanceState);
        setOnClickListener(helmetOpen, helmetClose, btRight);
        setUpMap();
    }

    @Override
    protected void initData() {
        markerVehicleList = new ArrayList<>();
        markerList = new ArrayList<>();
        polygonList = new ArrayList<>();
        markerOption = new MarkerOptions();
        markerOption.setFlat(true);
        // The vehicle icon is decoded once and shared by all vehicle markers.
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_vehicle));
        // Only user type 7 starts location, asks for permission, relabels the left title and
        // checks for updates. Every user type still runs the unlock query below.
        if (CacheUtils.getUserType() == 7) {
            location();
            getPermission();
            setLeftTitle("退出");
            getUpDateAPP();
        }
        getQueryUnlock();
        tvTips.setText(Html.fromHtml("<font color='#999999'>" +
                "提示：运维开锁车辆无法自动关锁，" +
                "</font><font color='#E61D1C'>" +
                "结束使用请及时关锁！" +
                "</font>"));
    }

    /**
     * 获取附近车辆
     */
    public void getNearbyVehicles() {
        // With no cached latitude the request is skipped. The permission grant starts location,
        // and onLocationChanged calls this method again once the first fix has been cached.
        if (TextUtils.isEmpty(CacheUtils.getLat())) {
            getPermission();
            return;
        }
        PostRequest request = EasyHttp.post(this).api(new NearbyVehiclesApi()
                .setRadius("300")
                .setLat(CacheUtils.getLat())
                .setLng(CacheUtils.getLng()));
        request.request(new DialogCallback<HttpData<List<NearbyVehiclesBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<NearbyVehiclesBean>> result) {
                super.onSucceed(result);
                // Clears every overlay, including parking polygons and markers, before the vehicle
                // markers are drawn.
                clearMark();
                if (result.getData() == null) {
                    return;
                }
                onClickVehicle(result.getData());//在地图上标点并且开启标点动画
            }
        });
    }

    /**
     * Uses the cached coordinates as they are, with a radius of 300 passed as a string. Each
     * parking point becomes one polygon plus a marker at its centre.
     */
    public void getNearbyParkingPoint() {
        GetRequest request = EasyHttp.get(this).api(new NearbyParkingPointApi()
                .setMeter("300")
                .setLat(CacheUtils.getLat())
                .setLng(CacheUtils.getLng()));

        request.request(new DialogCallback<HttpData<List<NearbyParkingPointBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<NearbyParkingPointBean>> result) {
                super.onSucceed(result);
                // Also removes vehicle markers, so while a vehicle is unlocked the map shows only
                // parking areas.
                clearMark();
                List<NearbyParkingPointBean> data = result.getData();
                if (data == null) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    PolygonOptions polygon = new PolygonOptions();
                    List<NearbyParkingPointBean.ActualRegionModelListBean> actualRegionModelList = data.get(i).getActualRegionModelList();
                    // Vertices are added in list order, and that order defines the polygon
                    // outline.
                    for (int k = 0; k < actualRegionModelList.size(); k++) {
                        polygon.add(new LatLng(actualRegionModelList.get(k).getLat(), actualRegionModelList.get(k).getLng()));
                    }
                    // The polygon is drawn through MapUtils.paintElec with the argument 3 and kept
                    // so clearMark can remove it later.
                    Polygon polygons = MapUtils.getInstance(getActivity()).paintElec(aMap, polygon, 3);
                    polygonList.add(polygons);

                    double lat = data.get(i).getCenterPark().getLat();
                    double lng = data.get(i).getCenterPark().getLng();
                    Marker markerParking = MapUtils.getInstance(getActivity()).getMarkerParking(aMap, lat, lng);
                    markerList.add(markerParking);
                }
            }
        });
    }

    //清空地图上所有标点
    private void clearMark() {
        if (polygonList != null) {
            for (int i = 0; i < polygonList.size(); i++) {
                polygonList.get(i).remove();
            }
        }

        if (markerList != null) {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
        }

        if (markerVehicleList != null) {
            for (int i = 0; i < markerVehicleList.size(); i++) {
                markerVehicleList.get(i).remove();
            }
        }

    }

    /**
     * Each marker's title is set to the vehicle id as a string, for example id 1024 gives title
     * "1024". onMarkerClick reads that title to fetch the vehicle's details.
     */
    private void onClickVehicle(List<NearbyVehiclesBean> data) {
        for (int i = 0; i < data.size(); i++) {
            double latitude = data.get(i).getLatitude();
            double longitude = data.get(i).getLongitude();
            String title = data.get(i).getElectrombileId() + "";
            markerOption.position(new LatLng(latitude, longitude));
            markerOption.title(title);
            markerOption.icon(bitmapDescriptor);
            Marker marker = aMap.addMarker(markerOption);
            markerVehicleList.add(marker);
            // Each new marker plays a grow animation as soon as it is added.
            MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
        }
    }

    @Override
    public void onRightClick(View v) {
        startActivity(UnlockListActivity.class);
    }

    @Override
    public void onClick(View view) {
        if (view == helmetOpen) {
            // Both helmet commands use the unlocked vehicle's number with the argument 12.
            // helmetOpen and helmetClose sit inside llHelmetLock, which setData hides when the
            // vehicle has no helmet lock.
            InstructionUtils.OpenHelmetLock(bean.getElectrombileNumber(), 12);
        } else if (view == helmetClose) {
            InstructionUtils.CloseHelmetLock(bean.getElectrombileNumber(), 12);
        } else if (view == btRight) {
            // Status 0 and 2 both lead to the close-lock request. Each branch needs a non-null
            // bean, because getLock reads its number.
            if (status == 0) {
                if (bean == null) {
                    toast("暂时没有开锁");
                    return;
                }
                getLock();
            } else if (status == 2) {
                if (bean == null) {
                    toast("暂时没有开锁");
                    return;
                }
                //关锁
                getLock();
            } else {
                //开锁
                QRCodeActivity.start(getContext(), UNLOCK_ACTIVITY);
            }
        }
    }

    private void getQueryUnlock() {
        GetRequest request = EasyHttp.get(this).api(new QueryUnlockApi());
        request.request(new DialogCallback<HttpData<UnlockVehicleBean>>(this) {
            @Override
            public void onSucceed(HttpData<UnlockVehicleBean> result) {
                setData(result);
            }
        });
    }

    private long countDownTime = 0;

    /**
     * A null payload is the idle case and returns early. A non-null payload loads parking areas
     * first, then applies status and fields.
     */
    private void setData(HttpData<UnlockVehicleBean> result) {
        bean = result.getData();
        if (bean == null) {
            status = 1;
            setStatus();
            getNearbyVehicles();
            return;
        } else {
            getNearbyParkingPoint();
        }
        status = bean.getStatus();
        setStatus();
        tvNumber.setText(bean.getElectrombileNumber());
        tvRidMoney.setText(bean.getResidueEndurance());
        tvElectricQuantity.setText("电量：" + bean.getResidueElectric() + "%");
        // The elapsed ride time is the span in seconds between the server's response time and the
        // unlock time. For example, times 330,000 ms apart give 330, which getMath formats for
        // display.
        long dateTamp01 = TimeUtils.string2Millis(bean.getUnlockTime());
        long dateTamp02 = result.getTime();
        countDownTime = TimeUtils.getTimeSpan(dateTamp02, dateTamp01, TimeConstants.SEC);
        getMath();
        // Any pending tick is removed before posting a new one. Otherwise a repeated setData, such
        // as one triggered by an event-bus re-query, would run two timers and count two seconds
        // per second.
        removeCallbacks(runnable);
        postDelayed(runnable, 0);
        isUseHelmet = bean.getIsUseHelmet();
        // An isUseHelmet value of 0 hides the helmet controls; any other value shows them.
        if (isUseHelmet == 0) {
            //隐藏头盔锁
            llHelmetLock.setVisibility(View.GONE);
        } else {
            //显示头盔锁
            llHelmetLock.setVisibility(View.VISIBLE);
        }
    }

    int intervalTime = 1000;

    /**
     * Each tick adds one second and reposts itself after intervalTime ms. The loop stops when
     * setStatus enters the idle state or an exception is caught.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                countDownTime += 1;
                getMath();
                postDelayed(this, intervalTime);
            } catch (Exception e) {
                e.printStackTrace();
                removeCallbacks(runnable);
            }
        }
    };

    /**
     * Sends the vehicle number with the cached coordinates. On success the screen returns to idle:
     * the helmet controls are hidden, status is set to 1 and nearby vehicles are reloaded.
     */
    public void getLock() {
        PostRequest request = EasyHttp.post(this).api(new LockApi()
                .setElectrombileNumber(bean.getElectrombileNumber())
                .setOperationLat(CacheUtils.getLat())
                .setOperationLon(CacheUtils.getLng()));
        request.request(new DialogCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                super.onSucceed(result);
                toast("关锁成功");
                llHelmetLock.setVisibility(View.GONE);
                status = 1;
                setStatus();
                getNearbyVehicles();
            }
        });
    }

    /**
     * The unlocked branch changes only the button text and leaves the fields to setData. The idle
     * branch resets every field to its placeholder and stops the timer.
     */
    private void setStatus() {
        if (status == 0 || status == 2) {
            btRight.setText("关锁");
        } else {
            btRight.setText("扫码开锁");
            tvRidMoney.setText(getString(R.string.display_distance));
            tvNumber.setText(getString(R.string.please_scan_the_code_first_to_unlock));
            tvRidMoney.setText(getString(R.string.display_distance));
            tvRidTime.setText(getString(R.string.display_time));
            tvElectricQuantity.setText("电量：0");
            if (null != runnable) {
                removeCallbacks(runnable);
            }
        }
    }

    private void getMath() {
        // A zero or negative span, for example an unlock time after the server time, shows
        // "00:00".
        if (countDownTime <= 0) {
            tvRidTime.setText("00:00");
        } else {
            String s = MyTimeUtils.formatSecondDateTime(countDownTime);
            tvRidTime.setText(s);
        }
    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // An unlock or close-lock event re-runs the unlock query, and setData then restarts the
        // timer from the server's times.
        if (eventBean.getCode() == EventCode.UnlockOK
                || eventBean.getCode() == EventCode.CloseLock) {
            getQueryUnlock();
        }
    }

    /**
     * 设置一些amap的属性
     *
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        // The custom style is applied after MapUtils has loaded its style file into the options.
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        // The location style is set up with mode 1 now and switched to mode 2 after 10000 ms.
        MapUtils.getInstance(this).setupLocationStyle(aMap, 1);
        aMap.setOnMarkerClickListener(this);
        postDelayed(() -> MapUtils.getInstance(getActivity()).setupLocationStyle(aMap, 2), 10000);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mCurrentMemMarker != null) {
            mCurrentMemMarker.startAnimation();
            MapUtils.getInstance(getActivity()).setNotClickedMarkerAnim(mCurrentMemMarker);
        }
        mCurrentMemMarker = marker;
        marker.startAnimation();
        MapUtils.getInstance(getActivity()).setClickedMarkerAnim(mCurrentMemMarker);

        String title = marker.getTitle();
        if (TextUtils.isEmpty(title)) {
            return true;
        }
        getFreightBasis(title);
        return true;
    }

    /**
     * The vehicle's details are written into the same text views that setData uses for the
     * unlocked vehicle.
     */
    private void getFreightBasis(String electrombileId) {
        GetRequest request = EasyHttp.get(this).api(new FreightBasisApi().setElectrombileId(electrombileId));
        request.request(new DialogCallback<HttpData<VehicleDetailBean>>(this) {
            @Override
            public void onSucceed(HttpData<VehicleDetailBean> result) {
                super.onSucceed(result);
                VehicleDetailBean data = result.getData();
                if (data != null) {
                    tvNumber.setText(data.getElectrombileNumber());
                    tvRidMoney.setText(data.getResidueEndurance());
                    tvElectricQuantity.setText("电量：" + data.getResidueElectric() + "%");
                }
            }
        });
    }


    @Override
    public void onLeftClick(View v) {
        // For user type 7 the left button becomes a logout prompt; other users get the default
        // left-click behaviour.
        if (CacheUtils.getUserType() == 7) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("是否退出登录？")
                    .setConfirm(getString(R.string.common_exit))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // After the exit call the login screen is started. 1500 ms later every
                            // activity except LoginActivity2 is finished.
                            PersonalUtils.getExit(UnlockActivity.this);
                            startActivity(LoginActivity2.class);
                            postDelayed(() -> {
                                ActivityManager.getInstance()
                                        .finishAllActivities(LoginActivity2.class);
                            }, 1500);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else {
            super.onLeftClick(v);
        }
    }

    private void getUpDateAPP() {
        // The update dialog appears only when the server's version code is strictly greater than
        // the installed one. For example, 12 against 11 shows it, and 11 against 11 does not.
        GetRequest request = EasyHttp.get(this).api(new UpDateAppApi().setVersionName(AppUtils.getAppVersionName()));
        request.request(new HttpCallback<HttpData<UpDateAppBean>>(this) {
            @Override
            public void onSucceed(HttpData<UpDateAppBean> data) {
                super.onSucceed(data);
                UpDateAppBean upDateApp = data.getData();
                if (upDateApp != null) {
                    int appVersionCode = AppUtils.getAppVersionCode();
                    int versionCode = upDateApp.getVersionCode();
                    if (versionCode > appVersionCode) {
                        new UpdateDialog.Builder(getActivity())
                                // 版本名
                                .setVersionName(upDateApp.getVersionName())
                                // 是否强制更新
                                .setForceUpdate(upDateApp.isToUpdate())
                                // 更新日志
                                .setUpdateLog(upDateApp.getDescriptive())
                                // 下载 URL
                                .setDownloadUrl(upDateApp.getAppUrl())
                                .show();
                    }
                }
            }
        });
    }

    /**
     * 获取定位权限
     */
    private void getPermission() {
        // Both coarse and fine location are requested together.
        XXPermissions.with(getActivity()).permission(
                        Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION
                ).
                request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant posts the sticky event and starts location. A partial
                        // grant does nothing, and a denial shows a toast.
                        if (all) {
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.LocationPermissionSucceeded, ""));
                            location();//开始定位
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        toast("请手动授予定位权限");
                    }
                });
    }

    /**
     * A new client and option object are created on every call, replacing the previous ones. The
     * previous client is destroyed first, and the last one is destroyed in onDestroy.
     */
    public void location() {
        // Exceptions from creating or starting the client are caught and printed, so a failed
        // start leaves no location fix and no retry.
        try {
            if (null != mLocationClient) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 设置高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置单次定位
            mLocationOption.setOnceLocation(true);
            // 设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();// 启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result is ignored, and a non-zero error code is only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation result) {
        if (null != result) {
            if (result.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                double latitude = result.getLatitude();
                double longitude = result.getLongitude();
                LogUtils.d("aMap", "latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + result.getAddress());
                // This check runs before the coordinates are overwritten below, so only the first
                // successful fix, when nothing is cached yet, triggers the nearby-vehicle request.
                if (TextUtils.isEmpty(CacheUtils.getLat())) {
                    CacheUtils.setLat(latitude + "");
                    CacheUtils.setLng(longitude + "");
                    getNearbyVehicles();
                }
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
                // Every successful fix also refreshes the cached coordinates and centres the
                // camera on the device's position.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            } else {
                // 定位失败
                LogUtils.e("aMap  AmapError", "location Error, ErrCode:"
                        + result.getErrorCode() + ", errInfo:"
                        + result.getErrorInfo());
            }
        }
    }

    /**
     * Returning true registers the activity on the event bus, which lets onEventBusCome receive
     * the lock events.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view and the last location client are destroyed along with the activity.
        mMapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        removeCallbacks();
    }

}
