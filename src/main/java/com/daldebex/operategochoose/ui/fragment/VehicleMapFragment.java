/*
 * Shows the vehicles of the cached franchise area on an AMap map in one of three modes picked by
 * dataType (0, 1 or 2), with markers loaded from the server around the current map centre.
 * getRegion draws the region polygons, while getTheData clears the markers, restyles the mode tabs
 * and calls getRentMap, getPowerMap or getErrorMap; each response becomes markers on the UI thread
 * through the shared markerOption and pre-decoded icons. The first load waits for onMapLoaded, and
 * later camera stops reload only past 300 m from the last load's centre. Filters live in fields
 * and in CacheUtils strings; tapping a marker fetches that vehicle's detail by the id stored as
 * its title.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.FragmentVehicleMapBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ErrorMapApi;
import com.daldebex.operategochoose.http.request.PositionFranchiseApi;
import com.daldebex.operategochoose.http.request.PowerMapApi;
import com.daldebex.operategochoose.http.request.PowerMapDetailApi;
import com.daldebex.operategochoose.http.request.QueryModelNoApi;
import com.daldebex.operategochoose.http.request.RentMapApi;
import com.daldebex.operategochoose.http.request.ReplaceBatteryApi;
import com.daldebex.operategochoose.http.request.VehicleCountApi;
import com.daldebex.operategochoose.http.request.VehicleTypeApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.ErrorMapBean;
import com.daldebex.operategochoose.http.response.OrdersDetailBean;
import com.daldebex.operategochoose.http.response.PositionListBean;
import com.daldebex.operategochoose.http.response.PowerMapBean;
import com.daldebex.operategochoose.http.response.QueryModelNoBean;
import com.daldebex.operategochoose.http.response.ReplaceBatteryBean;
import com.daldebex.operategochoose.http.response.VehicleMapBean;
import com.daldebex.operategochoose.http.response.VehicleTypeBean;
import com.daldebex.operategochoose.ui.activity.AlarmActivity;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.adapter.ErrorAdapter;
import com.daldebex.operategochoose.ui.adapter.OperatingAdapter;
import com.daldebex.operategochoose.ui.popup.OrderPopup;
import com.daldebex.operategochoose.ui.popup.VehicleTypePopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.daldebex.operategochoose.widget.bar.DoubleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own marker-click, map-loaded, camera-change, row-click and location listener, so
 * setUpMap, initData and location() register this instance rather than separate objects.
 */
public class VehicleMapFragment extends TitleBarFragment<AppActivity, FragmentVehicleMapBinding>
        implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener, BaseAdapter.OnItemClickListener, AMapLocationListener {
    /**
     * Source tag handed to QRCodeActivity.start when the scan button is tapped.
     */
    public static final String VEHICLE_MAP = "Vehicle_Map";
    /**
     * Public and static, so any code can set it; onFragmentResume checks it, redraws regions and
     * markers, refetches the battery setting, then sets it back to false.
     */
    public static boolean isRefresh = false;
    private FragmentVehicleMapBinding vehicleBinding;

    /**
     * Sent as isAll in all three marker requests; while true, getTheData also ignores the reloads
     * triggered by camera drags.
     */
    private boolean isAllVehicles = false;//是否全部车辆

    /**
     * Current camera centre, sent as strings in every marker request; both start at 0.0 until
     * addMarkerInScreenCenter or a camera stop sets them.
     */
    private double centralLat = 0.0, centralLng = 0.0;//地图中心点位置
    /** The centre sent with the last marker load; camera stops are measured from it. */
    private double loadedLat = 0.0, loadedLng = 0.0;
    /**
     * Taken from mMapView once in setUpMap; every marker and polygon is added through it.
     */
    private AMap aMap;
    private ImageView imgVehicles, imgLease;
    /**
     * One MarkerOptions reused for every vehicle: position, title and icon are overwritten before
     * each addMarker call, so nothing from the previous vehicle must be left unset.
     */
    private MarkerOptions markerOption;
    /**
     * Holds the markers added for mode 0 so clearMark can take them off the map.
     */
    private List<Marker> markerOperatingList;//运行状态
    /**
     * Holds the markers added for mode 1 so clearMark can take them off the map.
     */
    private List<Marker> markerPowerList;//电池，车辆状态
    /**
     * Holds the markers added for mode 2 so clearMark can take them off the map.
     */
    private List<Marker> markerErrorList;//异常，点位监控
    private LinearLayout layoutBar;
    private TextureMapView mMapView;
    private TextView tvOperating, tvElectricity, tvAbnormal, tvElectricityNum, tvMotorcycle, tvAlarm;
    private RecyclerView operatingReView;
    private OperatingAdapter operatingAdapter;
    private RecyclerView errorReView;
    private ErrorAdapter errorAdapter;
    private DoubleBar bar;
    /**
     * Replaced in getBatteryOrVehicleModel by the comma-split cached ids; "-1" in the list is the
     * value read as the all choice.
     */
    private List<String> vehicleTypeId = new ArrayList<>();//电动车型号id
    private List<String> batteryFactoryId = new ArrayList<>();//电池厂家id
    /**
     * Filled by getQueryModelNo with a leading "-1" entry and passed with listVehicleType to the
     * vehicle type popup.
     */
    private List<QueryModelNoBean> listModelNo;//电动车型号集合
    /**
     * Final, so getVehicleType appends to the same list on each call; its first entry is the
     * synthetic "-1" choice.
     */
    private final List<VehicleTypeBean> listVehicleType = new ArrayList<>();//电动车型
    private List<PositionListBean> positionListBeanList;
    /**
     * Polygons drawn by drawRegion; clearMark2 removes them from the map before each redraw.
     */
    private List<Polygon> polygonOperation;//营运区域
    /**
     * Shared by rentMapData and errorMapData, which both clear and refill it; onItemClick indexes
     * it by the tapped row position, so it must hold the rows of the list being tapped.
     */
    private List<VehicleMapBean> labelList;

    private CustomMapStyleOptions mapStyleOptions;

    /**
     * Replaced by setDataDetail on every detail shown; runnableDialog reads isShowing on whichever
     * builder is current.
     */
    private OrderPopup.Builder orderPopup;
    /**
     * Set true on fragment resume and false on pause and destroy; runnableDialog stops
     * rescheduling itself once it is false.
     */
    private boolean isTiming = true;
    /**
     * Delay in milliseconds between runs of runnableDialog, 30 seconds.
     */
    int dialogTime = 30000;//弹窗

    private BitmapDescriptor markLease;//租赁中
    private BitmapDescriptor markFree;//空闲中
    private BitmapDescriptor markNotOperating;//未运营
    private BitmapDescriptor markOutsideRegion;//区域外
    private BitmapDescriptor markUnlock;//待解锁
    private BitmapDescriptor markLease2;//租赁中
    private BitmapDescriptor markDiu;//丢失车
    private BitmapDescriptor markCang;//藏车
    private BitmapDescriptor markInvest;//调查车
    private BitmapDescriptor markVicinity;//临近车辆
    private BitmapDescriptor markHelmetAbnormal;//头盔异常


    /**
     * Static, so it is shared by every instance of this fragment; location() replaces it on each
     * call.
     */
    public static AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mLocationClient;

    /**
     * Marker last tapped, kept so the next tap can give it the not-clicked animation before
     * animating the new one.
     */
    private Marker mCurrentMemMarker;//点击的Marker记录
    /**
     * Centre marker held at fixed screen pixels; it has no title, so tapping it never starts a
     * detail request.
     */
    private Marker screenMarker = null;

    /**
     * While isTiming is true it posts itself again after dialogTime ms, except when an order popup
     * exists and is showing; any exception cancels its pending posts.
     */
    Runnable runnableDialog = new Runnable() {
        @Override
        public void run() {
            try {
                if (isTiming) {
                    if (orderPopup != null) {
                        if (!orderPopup.isShowing()) {
                            postDelayed(this, dialogTime);
                        }
                    } else {
                        postDelayed(this, dialogTime);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                removeCallbacks(runnableDialog);
            }
        }
    };

    /**
     * Toggled by the lease button; getPowerMap sends an empty rent status when true and "0" when
     * false.
     */
    private boolean isRentStatus = true;//是否显示出租车
    /**
     * Chooses the mode used by getTheData: 0 calls getRentMap, 1 calls getPowerMap, 2 calls
     * getErrorMap; onClick only ever sets these three values.
     */
    private int dataType = 0;//0，运行  1，电量   2，异常

    public static VehicleMapFragment newInstance() {
        return new VehicleMapFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_map;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Binds the views, starts the map lifecycle and sets up the map, creates the marker and
     * polygon lists, and configures the battery bar before initData fills adapters and loads data.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取地图控件引用
        vehicleBinding = getMBinding();
        // The map view must get onCreate with the saved state before setUpMap reads its map, which
        // is why those two calls follow the view lookups in this order.
        mMapView = (TextureMapView) findViewById(R.id.map);
        tvOperating = (TextView) findViewById(R.id.tv_operating);
        tvElectricity = (TextView) findViewById(R.id.tv_electricity);
        tvAbnormal = (TextView) findViewById(R.id.tv_abnormal);
        operatingReView = (RecyclerView) findViewById(R.id.top_operating_view);
        errorReView = (RecyclerView) findViewById(R.id.top_error_view);
        layoutBar = (LinearLayout) findViewById(R.id.layout_bar);
        bar = (DoubleBar) findViewById(R.id.bar);
        imgLease = (ImageView) findViewById(R.id.img_lease);
        tvElectricityNum = (TextView) findViewById(R.id.tv_electricity_num);
        tvMotorcycle = (TextView) findViewById(R.id.tv_motorcycle);
        imgVehicles = (ImageView) findViewById(R.id.img_all_vehicles);
        tvAlarm = (TextView) findViewById(R.id.tv_alarm);

        // A builder exists from the start so runnableDialog can check isShowing before any marker
        // has been tapped.
        orderPopup = new OrderPopup.Builder(getAttachActivity());
        setOnClickListener(R.id.tv_operating, R.id.tv_electricity, R.id.tv_abnormal, R.id.img_refresh,
                R.id.tv_alarm, R.id.tv_scan_code, R.id.img_positioning, R.id.img_lease, R.id.tv_motorcycle,
                R.id.img_all_vehicles);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);

        //初始化地图控制器对象              setUpMap
        setUpMap();

        // These lists must exist before any response arrives, since the marker loops add to them
        // only when they are non-null.
        markerOperatingList = new ArrayList<>();
        markerPowerList = new ArrayList<>();
        markerErrorList = new ArrayList<>();
        labelList = new ArrayList<>();
        positionListBeanList = new ArrayList<>();
        polygonOperation = new ArrayList<>();
        listModelNo = new ArrayList<>();

        // Releasing either thumb clears all markers and reloads mode 1 with the bar's new range,
        // whatever mode is current; the bar is only visible in mode 1.
        bar.setCallBack(new DoubleBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float start, float end) {
                clearMark();
                getPowerMap(true);//电池
            }
        });
        // Default range 0 to 50 with both ends fully open; getReplaceBattery may later raise or
        // lower the upper end from the platform setting.
        bar.setMax(50);
        bar.setMinValue(0);
        bar.setMaxValue(50);

        //实例化MarkerOptions
        markerOption = new MarkerOptions();
        // Flat markers lie on the map plane instead of standing up facing the screen.
        markerOption.setFlat(true);//把图片铺平在地图上
    }

    /**
     * Runs on every return to the fragment; the region, marker and battery reloads happen only
     * when isRefresh was set while it was away.
     */
    @Override
    protected void onFragmentResume(boolean first) {
        isTiming = true;
        onTiming();

        if (isRefresh) {
            clearMark2();
            getRegion(1);//区域
            getTheData(true);
            getReplaceBattery();//平台配置的手动交换电池
            isRefresh = false;
        }
        super.onFragmentResume(first);
    }

    /**
     * Prepares both label rows and the marker icons, reads the cached model filters, then starts
     * the region, battery, alarm, vehicle type and model requests; the first marker load is left
     * to onMapLoaded.
     */
    @Override
    protected void initData() {
        operatingAdapter = new OperatingAdapter(getActivity());
        operatingAdapter.setOnItemClickListener(this);
        operatingReView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        operatingReView.setAdapter(operatingAdapter);

        errorAdapter = new ErrorAdapter(getActivity());
        errorAdapter.setOnItemClickListener(this);
        errorReView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        errorReView.setAdapter(errorAdapter);

        // Each icon is decoded once here and reused for every marker, so the marker loops never
        // decode bitmaps themselves.
        markLease = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_zu));
        markFree = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_xian));
        markNotOperating = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_wei));
        markOutsideRegion = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_wai));
        markUnlock = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_lease));

        markLease2 = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_zu2));
        markDiu = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_diu));
        markCang = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_cang));
        markInvest = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_invest));
        markVicinity = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_jin));
        markHelmetAbnormal = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.vehicle_helmet_abnormal));
        //电池，车型号
        getBatteryOrVehicleModel();
        // Type 1 zooms the camera to fit every region vertex once the polygons are drawn.
        getRegion(1);//区域
        getReplaceBattery();//平台配置的手动交换电池
        // Only users whose cached rights include "warntips" see the alarm label and trigger the
        // count request; others get an empty label.
        if (!CacheUtils.getUserRights().contains("warntips")) {
            tvAlarm.setText("");
        } else {
            tvAlarm.setText("报警");
            getVehicleCount();
        }
        getVehicleType();
        getQueryModelNo();
    }

    /**
     * Each tap on a mode tab, the lease toggle or the all-vehicles toggle ends in
     * getTheData(true), which clears all markers and loads the current mode from scratch.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_operating) {
            dataType = 0;
            getTheData(true);
        } else if (view.getId() == R.id.tv_electricity) {
            dataType = 1;
            getTheData(true);
        } else if (view.getId() == R.id.tv_abnormal) {
            dataType = 2;
            getTheData(true);
        } else if (view.getId() == R.id.img_refresh) {
            getRegion(2);
            getTheData(true);
        } else if (view.getId() == R.id.img_positioning) {
            getPermission();
        } else if (view.getId() == R.id.tv_scan_code) {
            QRCodeActivity.start(getAttachActivity(), VEHICLE_MAP);
        } else if (view.getId() == R.id.img_lease) {
            isRentStatus = !isRentStatus;
            if (isRentStatus) {
                imgLease.setImageResource(R.drawable.icon_lease2_visible);
            } else {
                imgLease.setImageResource(R.drawable.icon_lease2_invisible);
            }
            getTheData(true);
        } else if (view.getId() == R.id.tv_motorcycle) {
            new VehicleTypePopup.Builder(getAttachActivity())
                    .setList(listVehicleType, listModelNo)
                    .setListener(new VehicleTypePopup.OnListener() {
                        @Override
                        public void onSelected(BasePopupWindow popupWindow, VehicleTypeBean model, QueryModelNoBean bean) {
                            getBatteryOrVehicleModel();
                            getTheData(true);
                        }
                    })
                    .showAsDropDown(view);
        } else if (view.getId() == R.id.img_all_vehicles) {
            isAllVehicles = !isAllVehicles;
            if (isAllVehicles) {
                imgVehicles.setImageResource(R.drawable.icon_all_vehicles);
            } else {
                imgVehicles.setImageResource(R.drawable.icon_no_all_vehicles);
            }
            getTheData(true);
        } else if (view.getId() == R.id.tv_alarm) {
            startActivity(AlarmActivity.class);
        }
    }

    /**
     * Requested once from initData; the result is read later by the vehicle type popup.
     */
    private void getQueryModelNo() {
        EasyHttp.get(this)
                .api(new QueryModelNoApi())
                .request(new DialogCallback<HttpData<List<QueryModelNoBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<QueryModelNoBean>> data) {
                        // A selected "-1" entry is placed first, before the server's models,
                        // matching the "-1" value getBatteryOrVehicleModel treats as all.
                        QueryModelNoBean modelNoBean = new QueryModelNoBean();
                        modelNoBean.setId("-1");
                        modelNoBean.setName("全部");
                        modelNoBean.setSelect(true);
                        listModelNo.add(modelNoBean);
                        listModelNo.addAll(data.getData());
                    }
                });
    }

    //电池，车型号
    final void getBatteryOrVehicleModel() {
        // Both cached strings are comma-separated ids; for example "3,5" becomes the list ["3",
        // "5"], which the three marker requests send as filters.
        String str = CacheUtils.getAVehicleModelIds();//电动车型号id
        String str2 = CacheUtils.getBatteryModelIds();//电池厂家id
        String[] split = str.split(",");
        vehicleTypeId = new ArrayList<String>(Arrays.asList(split));
        String[] split2 = str2.split(",");
        batteryFactoryId = new ArrayList<String>(Arrays.asList(split2));

        // The label reads "-全部" only when both lists contain "-1"; "-1" in just one list, or in
        // neither, gives "-部分".
        if (vehicleTypeId.contains("-1") && batteryFactoryId.contains("-1")) {
            tvMotorcycle.setText("-全部");
        } else {
            tvMotorcycle.setText("-部分");
        }
    }

    /**
     * 查询可选车型列表
     */
    private void getVehicleType() {
        // Requested once from initData; entries are appended to the final listVehicleType after a
        // leading selected "-1" entry.
        EasyHttp.get(this)
                .api(new VehicleTypeApi())
                .request(new DialogCallback<HttpData<List<VehicleTypeBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<VehicleTypeBean>> data) {
                        VehicleTypeBean vehicleTypeBean = new VehicleTypeBean();
                        vehicleTypeBean.setId("-1");
                        vehicleTypeBean.setModelName("全部车型");
                        vehicleTypeBean.setSelect(true);
                        listVehicleType.add(vehicleTypeBean);
                        listVehicleType.addAll(data.getData());
                    }
                });
    }

    /**
     * Fetches the alarm count for the cached franchise area; initData calls it only for users with
     * the "warntips" right.
     */
    private void getVehicleCount() {
        PostRequest request = EasyHttp.post(this)
                .api(new VehicleCountApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                );
        request.request(new OnHttpListener<HttpData<Long>>() {
            @Override
            public void onSucceed(HttpData<Long> data) {
                long count = data.getData();
                String text;
                // Counts of 1000 or more are capped in the text, so 1234 shows as "999+" while 42
                // shows as "42".
                if (count >= 1000) {
                    text = "999+";
                } else {
                    text = count + "";
                }
                // A count of zero leaves the plain label set in initData; above zero the count is
                // added in red, for example 报警(42).
                if (count > 0) {
                    String str = "<font color='#333333'>报警</font>" +
                            "<font color='#FE3A3B'>(" + text + ")</font>";
                    tvAlarm.setText(Html.fromHtml(str));
                }

            }

            // A failed count leaves the label as it was, with no message to the user.
            @Override
            public void onFail(Exception e) {

            }
        });
    }

    //营运区域
    private void getRegion(int type) {
        // Fetches the region list for the cached franchise area and redraws it; type selects
        // whether the camera is then zoomed to fit all vertices.
        EasyHttp.get(this)
                .api(new PositionFranchiseApi()
                        .setFranchiseId(CacheUtils.getFranchiseeAreaId())
                )
                .request(new DialogCallback<HttpData<List<PositionListBean>>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<PositionListBean>> data) {
                        List<PositionListBean> dataSource = data.getData();
                        // Old polygons are removed and the old list is cleared before the new data
                        // is checked, so an empty or null response leaves no regions on the map.
                        clearMark2();
                        if (positionListBeanList != null) {
                            positionListBeanList.clear();
                        }
                        if (dataSource != null && dataSource.size() > 0) {
                            drawRegion(dataSource);

                            // Collects the vertices of every region into one list, so the zoom
                            // fits all regions together rather than the last one drawn.
                            List<BoundsBean> list = new ArrayList<>();
                            for (int i = 0; i < dataSource.size(); i++) {
                                List<PositionListBean.ActualRegionModelListBean> actualRegionModelListBeans = dataSource.get(i).getActualRegionModelList();
                                for (int j = 0; j < actualRegionModelListBeans.size(); j++) {
                                    list.add(new BoundsBean(actualRegionModelListBeans.get(j).getLat(), actualRegionModelListBeans.get(j).getLng()));
                                }
                            }
                            if (type != 2) {
                                MapUtils.getInstance(getActivity()).zoomToSpan(aMap, list);//点位坐标全显示
                            }
                        }
                    }
                });
    }

    //清除营运区域
    private void clearMark2() {
        // Calls remove on each stored polygon to take it off the map; nothing is drawn again here.
        if (polygonOperation != null) {
            for (int i = 0; i < polygonOperation.size(); i++) {
                polygonOperation.get(i).remove();
            }
        }
    }

    /**
     * Keeps the response as positionListBeanList and draws one polygon per region, its vertices
     * added in the order the server lists them.
     */
    private void drawRegion(List<PositionListBean> list) {
        positionListBeanList = list;
        for (int i = 0; i < positionListBeanList.size(); i++) {
            List<PositionListBean.ActualRegionModelListBean> actualRegionModelListBeans = positionListBeanList.get(i).getActualRegionModelList();
            // 绘制区域多边形
            PolygonOptions rectOptions = new PolygonOptions();
            for (int j = 0; j < actualRegionModelListBeans.size(); j++) {
                rectOptions.add(new LatLng(actualRegionModelListBeans.get(j).getLat(), actualRegionModelListBeans.get(j).getLng()));
            }
            // MapUtils.paintElec adds the polygon with style argument 1 and returns it, so it can
            // be stored for clearMark2.
            Polygon polygon = MapUtils.getInstance(getAttachActivity()).paintElec(aMap, rectOptions, 1);
            if (polygonOperation != null) {
                polygonOperation.add(polygon);
            }
        }
    }

    /**
     * Runs once the map has loaded: pins a marker at the camera target's screen point, records
     * that target as the centre and starts the first marker load.
     */
    private void addMarkerInScreenCenter() {

        LatLng latLng = aMap.getCameraPosition().target;

        // The camera target is converted to pixels so the marker can be pinned to that point of
        // the screen instead of to a map coordinate.
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);

        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_position)));

        // The centre must be stored before getTheData, since getTheData copies it to loadedLat and
        // loadedLng and the requests send it.
        centralLat = latLng.latitude;
        centralLng = latLng.longitude;
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);

        LogUtils.d("aaaaaaaaaaaaa", "横坐标：" + centralLat + "纵坐标：" + centralLng);

        // The first marker load is made here rather than in initData, so it always has a real
        // centre to send.
        getTheData(true);
    }

    /**
     * 摄像机位置发生变化时调用
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图加载完成事件
     */
    @Override
    public void onMapLoaded() {
        // Waiting for the loaded map ensures the camera target and projection used by
        // addMarkerInScreenCenter are ready.
        addMarkerInScreenCenter();
    }

    /**
     * 地图移动完成事件
     *
     * @param cameraPosition the position of map camera
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // MapUtils.markerAnimation is run on the pinned centre marker at every camera stop,
        // whether or not a reload follows.
        LatLng target = cameraPosition.target;
        MapUtils.getInstance(getActivity()).markerAnimation(aMap, screenMarker);

        // Both stored coordinates must be above zero, which the 0.0 start values are not, so a
        // stop with no centre yet only records it.
        if (centralLat > 0 && centralLng > 0) {
            // Distance is taken from loadedLat and loadedLng, the centre of the last load, not
            // from the previous camera stop.
            float distance = AMapUtils.calculateLineDistance(target, new LatLng(loadedLat, loadedLng));
            float value = MapUtils.getInstance(getActivity()).round(distance, 2);
            LogUtils.d("aaaaaaaaaaaaa", "横坐标：" + centralLat + "纵坐标：" + centralLng + "  缩放等级：" + cameraPosition.zoom);
            LogUtils.d("aaaaaaaaaaaaa", "移动的距离为=" + value);

            // The stored centre, which the requests send, moves to every camera stop; distance is
            // measured from the centre of the last load. Three separate pans of 200 m each trigger
            // a reload on the second.
            centralLat = cameraPosition.target.latitude;
            centralLng = cameraPosition.target.longitude;
            // calculateLineDistance returns metres, so only a stop more than 300 m from the last
            // load's centre reloads the markers. 0.003° of latitude is about 333 m and reloads;
            // 0.002°, about 222 m, does not.
            if (value > 300) {
                getTheData(true, true);
            }
        } else {
            centralLat = cameraPosition.target.latitude;
            centralLng = cameraPosition.target.longitude;
        }
        // Logs the centre that the next request will send, whichever branch ran.
        LogUtils.d("aaaaaaaaaaaaa", "横坐标：" + centralLat + "纵坐标：" + centralLng + "  缩放等级：" + cameraPosition.zoom);
    }

    /**
     * Handles two event codes: a granted location permission redraws the regions with zoom, and a
     * vehicle event shows that vehicle's detail and zooms to it.
     */
    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);

        if (eventBean.getCode() == EventCode.LocationPermissionSucceeded) {
            getRegion(1);
        } else if (eventBean.getCode() == EventCode.VehicleMap) {
            // The event data is cast to OrdersDetailBean; a null payload ends handling before any
            // popup or camera change.
            OrdersDetailBean data = (OrdersDetailBean) eventBean.getData();
            if (data == null) return;
            setDataDetail(data);

            // A single-point list makes zoomToSpan centre on that one vehicle.
            List<BoundsBean> boundsBeanList = new ArrayList<>();
            boundsBeanList.add(new BoundsBean(data.getLat(), data.getLng()));

            MapUtils.getInstance(getActivity()).zoomToSpan(aMap, boundsBeanList);//点位坐标全显示
        }
    }

    //获取运行状态车辆
    private void getRentMap(boolean popup) {
        // The cached operate label string is split on commas into the type filter; after
        // onItemClick clears every row it holds "0".
        String str = CacheUtils.getOperateLabel();
        String[] split = str.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(split));
        // Centre coordinates are sent as strings by plain concatenation, so 30.5 becomes "30.5";
        // the model and battery lists come from getBatteryOrVehicleModel.
        PostRequest request = EasyHttp.post(this)
                .api(new RentMapApi()
                        .setTypeList(list)
                        .setManagerRegionId(CacheUtils.getFranchiseeAreaId())

                        .setElectrombileTypeId(vehicleTypeId)
                        .setBatteryFactoryId(batteryFactoryId)
                        .seLatitude(centralLat + "")
                        .setLongitude(centralLng + "")
                        .setIsAll(isAllVehicles)
                );

        // popup is passed on to DialogCallback; a failed request adds no markers and leaves the
        // label row unchanged.
        request.request(new DialogCallback<HttpData<ErrorMapBean>>(getAttachActivity(), popup) {
            @Override
            public void onSucceed(HttpData<ErrorMapBean> data) {
                rentMapData(data.getData());
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Rebuilds the mode-0 label row from the counts, marks rows found in the cached label, then
     * adds one marker per vehicle with an icon chosen by its type.
     */
    private void rentMapData(ErrorMapBean errorMapBean) {
        if (errorMapBean == null) return;

        List<ErrorMapBean.NumListBean> numList = errorMapBean.getNumList();
        // The shared labelList is emptied here, so it holds only mode-0 rows until another mode
        // loads.
        labelList.clear();
        String toString = CacheUtils.getOperateLabel();
        String[] split = toString.split(",");
        List<String> labelList2 = new ArrayList<String>(Arrays.asList(split));
        for (int i = 0; i < numList.size(); i++) {
            labelList.add(new VehicleMapBean(numList.get(i).getTypeName(), numList.get(i).getNum(), numList.get(i).getType()));
        }
        // Each row's int type is turned into a string and matched against the cached ids; type 3
        // is selected when the cache holds "3".
        for (int i = 0; i < labelList.size(); i++) {
            for (int j = 0; j < labelList2.size(); j++) {
                String str = labelList.get(i).getType() + "";
                if (str.equals(labelList2.get(j))) {
                    labelList.get(i).setSelect(true);
                }
            }
        }
        if (operatingAdapter != null) {
            operatingAdapter.setData(labelList);
        }

        List<ErrorMapBean.ListBean> list = errorMapBean.getList();
        if (list != null && list.size() > 0) {
            // Markers are added on the UI thread; the list is captured by the lambda and read
            // there.
            getAttachActivity().runOnUiThread(() -> {
                for (int i = 0; i < list.size(); i++) {
                    double lat = list.get(i).getLatitude();
                    double lng = list.get(i).getLongitude();
                    markerOption.position(new LatLng(lat, lng));
                    markerOption.title(list.get(i).getElectrombileId() + "");

                    // Types 1, 2, 3, 5, 6, 7 and 8 each get their own icon; the default branch
                    // catches every other value, such as 4 or 9, and uses markOutsideRegion.
                    switch (list.get(i).getType()) {
                        case 1:
                            markerOption.icon(markLease);
                            break;
                        case 2:
                            markerOption.icon(markFree);
                            break;
                        case 3:
                            markerOption.icon(markNotOperating);
                            break;
                        default:
                            markerOption.icon(markOutsideRegion);
                            break;
                        case 5:
                            markerOption.icon(markUnlock);
                            break;
                        case 6:
                            markerOption.icon(markCang);
                            break;
                        case 7:
                            markerOption.icon(markInvest);
                            break;
                        case 8:
                            markerOption.icon(markVicinity);
                            break;
                    }
                    // The marker title holds the vehicle id, which onMarkerClick later sends to
                    // PowerMapDetailApi.
                    if (markerOperatingList != null) {
                        Marker marker = aMap.addMarker(markerOption);
                        markerOperatingList.add(marker);
                        //marker的扩散动画效果
                        MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
                    }
                }
            });
        }
    }

    /**
     * Fetches the platform battery-exchange setting for the cached franchise area and applies it
     * to the battery bar.
     */
    private void getReplaceBattery() {
        EasyHttp.get(this)
                .api(new ReplaceBatteryApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                )
                .request(new DialogCallback<HttpData<ReplaceBatteryBean>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<ReplaceBatteryBean> data) {
                        ReplaceBatteryBean dataSource = data.getData();
                        // Only an enabled setting changes the bar, setting both its maximum and
                        // its upper thumb to the configured value; otherwise the 0 to 50 range
                        // from initView stays.
                        if (dataSource != null && dataSource.isManualReplaceBatteryAble()) {
                            bar.setMax(dataSource.getManualReplaceBattery());
                            bar.setMaxValue(dataSource.getManualReplaceBattery());
                        }
                    }
                });
    }

    private void getPowerMap(boolean popup) {
        // Loads mode 1: the rent status depends on isRentStatus, and the battery range is the
        // bar's current lower and upper thumb values sent as strings.
        PostRequest request = EasyHttp.post(this)
                .api(new PowerMapApi()
                        .setManagerRegionId(CacheUtils.getFranchiseeAreaId())
                        .setRentStatus(isRentStatus ? "" : "0")
                        .setLatitude(centralLat + "")
                        .setLongitude(centralLng + "")

                        .setElectrombileTypeId(vehicleTypeId)
                        .setBatteryFactoryId(batteryFactoryId)
                        .setStart(bar.getMinValue() + "")
                        .setEnd(bar.getMaxValue() + "")
                        .setIsAll(isAllVehicles)
                );

        request.request(new DialogCallback<HttpData<PowerMapBean>>(getAttachActivity(), popup) {
            @Override
            public void onSucceed(HttpData<PowerMapBean> data) {
                // Only a null response is checked; the count text is filled before the markers are
                // drawn.
                if (data == null) return;
                tvElectricityNum.setText(data.getData().getNum() + "");

                List<PowerMapBean.PowerMapModel> powerList = data.getData().getList();
                powerMapData(powerList);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Adds one mode-1 marker per vehicle on the UI thread; an empty or null list adds nothing.
     */
    private void powerMapData(List<PowerMapBean.PowerMapModel> list) {
        if (list != null && list.size() > 0) {

            getAttachActivity().runOnUiThread(() -> {
                for (int i = 0; i < list.size(); i++) {
                    double lat = list.get(i).getLatitude();
                    double lng = list.get(i).getLongitude();
                    int rentStatus = list.get(i).getRentStatus();

                    markerOption.position(new LatLng(lat, lng));
                    markerOption.title(list.get(i).getElectrombileId() + "");

                    // Rent status 1 gets the fixed markLease2 icon; any other status gets a view
                    // showing the residue value, so 37 shows as "37".
                    if (rentStatus == 1) {
                        markerOption.icon(markLease2);
                    } else {
                        markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(getActivity(), list.get(i).getResidueElectric() + "")));
                    }

                    if (markerPowerList != null) {
                        Marker marker = aMap.addMarker(markerOption);
                        markerPowerList.add(marker);
                        //marker的扩散动画效果
                        MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
                    }
                }
            });
        }
    }

    //生成显示电量的标记视图
    public View getBitmapView(Context context, String str) {
        // Inflates a fresh marker layout each call, because fromView renders that view into the
        // marker icon.
        View view = LayoutInflater.from(context).inflate(R.layout.marker_img_layot, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText(str);
        return view;
    }

    //生成显示时间的标记视图
    public View getBitmapView2(Context context, String str, int status) {
        // Builds the time marker for mode 2; the text is the value handed in by errorMapData.
        View view = LayoutInflater.from(context).inflate(R.layout.marker_img_layot2, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        RelativeLayout layout1 = (RelativeLayout) view.findViewById(R.id.layout_1);

        // Status 1 gets the normal background and any other status the red one.
        if (status == 1) {
            layout1.setBackgroundResource(R.drawable.icon_normal2);
        } else {
            layout1.setBackgroundResource(R.drawable.icon_normal_red);
        }
        tvTitle.setText(str);
        return view;
    }

    /**
     * Loads mode 2 with the type filter split from the cached error label and the same centre,
     * model, battery and all-vehicles values as the other modes.
     */
    private void getErrorMap(boolean popup) {
        String str = CacheUtils.getErrorLabel();
        String[] split = str.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(split));
        PostRequest request = EasyHttp.post(this)
                .api(new ErrorMapApi()
                        .setTypeList(list)
                        .setManagerRegionId(CacheUtils.getFranchiseeAreaId())

                        .setElectrombileTypeId(vehicleTypeId)
                        .setBatteryFactoryId(batteryFactoryId)
                        .setLatitude(centralLat + "")
                        .setLongitude(centralLng + "")
                        .setIsAll(isAllVehicles)
                );

        request.request(new DialogCallback<HttpData<ErrorMapBean>>(getAttachActivity(), popup) {
            @Override
            public void onSucceed(HttpData<ErrorMapBean> data) {
                errorMapData(data.getData());
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Rebuilds the mode-2 label row from the counts, marks rows found in the cached error label,
     * then adds one marker per vehicle on the UI thread.
     */
    private void errorMapData(ErrorMapBean errorMapBean) {
        if (errorMapBean == null) return;

        List<ErrorMapBean.NumListBean> numList = errorMapBean.getNumList();
        // Shares labelList with rentMapData, so loading this mode replaces the mode-0 rows.
        labelList.clear();

        for (int i = 0; i < numList.size(); i++) {
            labelList.add(new VehicleMapBean(numList.get(i).getTypeName(), numList.get(i).getNum(), numList.get(i).getType()));
        }
        String toString = CacheUtils.getErrorLabel();
        String[] split = toString.split(",");
        List<String> list2 = new ArrayList<String>(Arrays.asList(split));
        for (int i = 0; i < labelList.size(); i++) {
            for (int j = 0; j < list2.size(); j++) {
                String str = labelList.get(i).getType() + "";
                if (str.equals(list2.get(j))) {
                    labelList.get(i).setSelect(true);
                }
            }
        }
        // Unlike rentMapData, this call is made without checking errorAdapter for null.
        errorAdapter.setData(labelList);

        List<ErrorMapBean.ListBean> list = errorMapBean.getList();
        if (list != null && list.size() > 0) {

            getAttachActivity().runOnUiThread(() -> {
                for (int i = 0; i < list.size(); i++) {
                    double lat = list.get(i).getLatitude();
                    double lng = list.get(i).getLongitude();

                    markerOption.position(new LatLng(lat, lng));
                    markerOption.title(list.get(i).getElectrombileId() + "");
                    // Types 2, 7 and 8 use fixed icons; any other type is drawn as a time view,
                    // whose background is normal for type 1 and red otherwise.
                    int status = list.get(i).getType();
                    if (status == 2) {
                        markerOption.icon(markOutsideRegion);
                    } else if (status == 7) {
                        markerOption.icon(markDiu);
                    } else if (status == 8) {
                        markerOption.icon(markHelmetAbnormal);
                    } else {
                        markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView2(getActivity(), list.get(i).getTime(), status)));
                    }

                    if (markerErrorList != null) {
                        Marker marker = aMap.addMarker(markerOption);
                        markerErrorList.add(marker);
                        //marker的扩散动画效果
                        MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
                    }
                }
            });
        }
    }

    /**
     * Takes every stored marker of all three modes off the map, whichever mode is current.
     */
    private void clearMark() {
        if (markerOperatingList != null) {
            for (int i = 0; i < markerOperatingList.size(); i++) {
                markerOperatingList.get(i).remove();
            }
        }
        if (markerPowerList != null) {
            for (int i = 0; i < markerPowerList.size(); i++) {
                markerPowerList.get(i).remove();
            }
        }
        if (markerErrorList != null) {
            for (int i = 0; i < markerErrorList.size(); i++) {
                markerErrorList.get(i).remove();
            }
        }
    }

    /**
     * Entry point used by taps, resume and the first load; it never counts as a drag, so the
     * all-vehicles check does not apply.
     */
    final void getTheData(boolean popup) {
        getTheData(popup, false);
    }

    /**
     * Restyles the tabs, clears all markers and loads the current mode; isDrag marks a reload
     * started by a camera stop.
     */
    private void getTheData(boolean popup, boolean isDrag) {
        // With all vehicles shown, a drag reload returns early without touching loadedLat and
        // loadedLng.
        if (isAllVehicles && isDrag) {
            return;
        }
        // Recording the centre here makes it the base for the next distance check in
        // onCameraChangeFinish.
        loadedLat = centralLat;
        loadedLng = centralLng;
        // All tabs and filter views are reset first so that only the current mode's tab and
        // filters end up highlighted and visible.
        setCarStyle();
        // Markers are cleared before the request, so a failed request leaves the map without
        // vehicle markers.
        clearMark();
        if (dataType == 0) {
            tvOperating.setBackgroundResource(R.drawable.shape_card_black);
            tvOperating.setTextColor(getResources().getColor(R.color.white));
            operatingReView.setVisibility(View.VISIBLE);
            getRentMap(popup);
        } else if (dataType == 1) {
            tvElectricity.setBackgroundResource(R.drawable.shape_card_black);
            tvElectricity.setTextColor(getResources().getColor(R.color.white));
            layoutBar.setVisibility(View.VISIBLE);
            imgLease.setVisibility(View.VISIBLE);
            getPowerMap(popup);
        } else if (dataType == 2) {
            tvAbnormal.setBackgroundResource(R.drawable.shape_card_black);
            tvAbnormal.setTextColor(getResources().getColor(R.color.white));
            errorReView.setVisibility(View.VISIBLE);
            getErrorMap(popup);
        }
    }

    /**
     * Keeps an existing map object if there is one, applies the custom style file and location
     * style, then registers this fragment as marker, load and camera listener.
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(getAttachActivity()).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        // MapUtils.setupLocationStyle is called with the value 2 on this map.
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(aMap, 2);

        // 定义 Marker 点击事件监听
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * Resets all three tabs to a white background with cb3 text and hides every mode's filter
     * views.
     */
    private void setCarStyle() {
        tvOperating.setBackgroundResource(R.color.white);
        tvElectricity.setBackgroundResource(R.color.white);
        tvAbnormal.setBackgroundResource(R.color.white);
        tvOperating.setTextColor(getResources().getColor(R.color.cb3));
        tvElectricity.setTextColor(getResources().getColor(R.color.cb3));
        tvAbnormal.setTextColor(getResources().getColor(R.color.cb3));
        operatingReView.setVisibility(View.INVISIBLE);
        layoutBar.setVisibility(View.INVISIBLE);
        errorReView.setVisibility(View.INVISIBLE);
        imgLease.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the opposite of the base class setting.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {

        // The previous marker gets the not-clicked animation before the tapped one gets the
        // clicked one, so only one marker at a time shows as selected.
        if (mCurrentMemMarker != null) {
            mCurrentMemMarker.startAnimation();
            MapUtils.getInstance(getActivity()).setNotClickedMarkerAnim(mCurrentMemMarker);
        }
        mCurrentMemMarker = marker;
        mCurrentMemMarker.startAnimation();
        MapUtils.getInstance(getActivity()).setClickedMarkerAnim(mCurrentMemMarker);

        // Marker titles hold the vehicle id set by the marker loops; an empty title, as on the
        // centre marker, skips the detail request.
        String title = marker.getTitle();
        if (!TextUtils.isEmpty(title)) {
            getPowerMapDetail(title);
        }

        // Returning true consumes the tap, so AMap does not apply its own marker-click handling.
        return true;
    }

    /**
     * Fetches one vehicle's detail by the id taken from a marker title and shows it through
     * setDataDetail.
     */
    private void getPowerMapDetail(String title) {
        EasyHttp.get(this)
                .api(new PowerMapDetailApi()
                        .setElectrombileId(title)
                )
                .request(new DialogCallback<HttpData<OrdersDetailBean>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<OrdersDetailBean> data) {
                        OrdersDetailBean dataSource = data.getData();
                        setDataDetail(dataSource);
                    }
                });
    }

    /**
     * Shows one vehicle in an order popup; a null detail shows nothing.
     */
    private void setDataDetail(OrdersDetailBean dataSource) {
        if (dataSource == null) return;
        // Order type -1 and a copy of the vehicle number into electricbikeNumber prepare the
        // detail for OrderPopup, which reads those fields.
        dataSource.setOrderType(-1);
        dataSource.setElectricbikeNumber(dataSource.getElectrombileNumber());
        List<OrdersDetailBean> list = new ArrayList<>();
        list.add(dataSource);
        // A new builder is made for each detail and replaces the field, so runnableDialog then
        // checks this popup.
        orderPopup = new OrderPopup.Builder(getAttachActivity());
        orderPopup.setList(list)
                .showAtLocationTop2(vehicleBinding.vUiLine, MainActivity.mBottomNavigationView);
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
        // Only the row list of the current mode is visible, so labelList holds its rows and
        // position matches the labelList index.
        if (recyclerView == errorReView) {
            VehicleMapBean mapBean = errorAdapter.getItem(position);
            // Tapping type 0 selects it alone; tapping another type clears type 0 and flips only
            // the tapped row.
            if (mapBean.getType() == 0) {
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setSelect(labelList.get(i).getType() == 0 ? true : false);
                }
            } else {
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).getType() == 0) {
                        labelList.get(i).setSelect(false);
                    } else {
                        // With rows of types 0, 1 and 2 and only 0 selected, tapping position 2
                        // leaves only type 2 selected and caches "2"; tapping it again selects
                        // nothing.
                        if (i == position) {
                            labelList.get(i).setSelect(mapBean.isSelect() ? false : true);
                        }
                    }
                }
            }

            if (errorAdapter == null) return;
            errorAdapter.setData(labelList);
            List<VehicleMapBean> errorAdapterData = errorAdapter.getData();
            // The cached label is rebuilt from the selected types joined by commas, with the final
            // comma cut off, so types 1 and 2 become "1,2".
            CacheUtils.setErrorLabel("");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < errorAdapterData.size(); i++) {
                if (errorAdapterData.get(i).isSelect()) {
                    builder.append(errorAdapterData.get(i).getType()).append(",");
                }
            }
            if (builder.length() > 0) {
                CacheUtils.setErrorLabel(builder.substring(0, builder.length() - 1));
            } else {
                // When no row is selected the cache becomes "0", so the next load sends type 0 and
                // marks the type 0 row as selected.
                CacheUtils.setErrorLabel("0");
            }
            getTheData(true);

        } else if (recyclerView == operatingReView) {

            // Same selection rules as the error row, written to the cached operate label and read
            // back by getRentMap and rentMapData.
            VehicleMapBean mapBean = operatingAdapter.getItem(position);
            if (mapBean.getType() == 0) {
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setSelect(labelList.get(i).getType() == 0 ? true : false);
                }
            } else {
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).getType() == 0) {
                        labelList.get(i).setSelect(false);
                    } else {
                        if (i == position) {
                            labelList.get(i).setSelect(mapBean.isSelect() ? false : true);
                        }
                    }
                }
            }

            if (operatingAdapter == null) return;
            operatingAdapter.setData(labelList);
            List<VehicleMapBean> operatingAdapterData = operatingAdapter.getData();
            CacheUtils.setOperateLabel("");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < operatingAdapterData.size(); i++) {
                if (operatingAdapterData.get(i).isSelect()) {
                    builder.append(operatingAdapterData.get(i).getType()).append(",");
                }
            }
            // The selected types are saved joined by commas; with none selected, "0" is stored
            // instead.
            if (builder.length() > 0) {
                CacheUtils.setOperateLabel(builder.substring(0, builder.length() - 1));
            } else {
                CacheUtils.setOperateLabel("0");
            }
            getTheData(true);
        }
    }

    /**
     * Asks for coarse and fine location; location() runs only when every requested permission is
     * granted.
     */
    private void getPermission() {
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            location();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a denial the user is told to grant location by hand and, after a
                        // 1000 ms delay, sent to the permission settings for the denied
                        // permissions.
                        toast("请手动授予定位权限");
                        postDelayed(() -> XXPermissions.startPermissionActivity(getAttachActivity(), permissions), 1000);
                    }
                });
    }

    /**
     * 获取定位数据
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a successful fix; any other code is only logged and the camera stays
        // where it is.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                String minePosition = amapLocation.getAddress();
                LogUtils.d("aMap", "latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + minePosition);

                // The fix and its address are cached as strings.
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
                CacheUtils.setAddress(minePosition + "");
                //移动地图到定位点
                LatLng latLng = new LatLng(latitude, longitude);
                // The camera is moved without loading anything here; a reload, if any, follows
                // from the camera stop handled in onCameraChangeFinish.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    //获取定位
    public void location() {
        // Destroys any earlier client before making a new one, so repeated taps do not leave
        // clients running.
        try {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getAttachActivity().getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            // The 2000 ms interval is set as well, although the option is configured for a single
            // fix.
            mLocationOption.setInterval(2000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on every fragment resume after isTiming is set; its body is empty.
     */
    private void onTiming() {
    }

    /**
     * Forwards resume to the map view as the map lifecycle requires.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    /**
     * Forwards pause to the map view and stops runnableDialog from rescheduling.
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
        isTiming = false;
    }

    /**
     * Lets the map view save its own state into the same bundle that initView later passes back to
     * its onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys the map view and any location client, and stops runnableDialog from rescheduling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        isTiming = false;
    }
}
