/*
 * Creates a street patrol task: the user picks an area, sees nearby parking spots drawn on the
 * map, taps a spot marker and chooses an operator, then submits. initView starts the map and
 * continuous location, and onMapLoaded pins a marker at the screen center and records the map
 * center. Each camera stop updates that center and reloads spots once it is more than 300 m from
 * the last request's center. setAreaInfo asks for spots within 1000 m of the center for the chosen
 * area, clears the old drawings and draws polygons and markers. Each marker's snippet holds its
 * spot's index in spotBean, which the marker click uses to set ParkId; commit requires both ParkId
 * and OperatorId.
 */
package com.daldebex.operategochoose.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityPatrolStreetsBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.CreatePSApi;
import com.daldebex.operategochoose.http.request.GetAreaApi;
import com.daldebex.operategochoose.http.request.GetAssPersonApi;
import com.daldebex.operategochoose.http.request.GetNearbySpotApi;
import com.daldebex.operategochoose.http.response.AreaInfoBean;
import com.daldebex.operategochoose.http.response.MoreSpotInfoBean;
import com.daldebex.operategochoose.http.response.OperatorBean;
import com.daldebex.operategochoose.ui.dialog.AssignPersonDialog;
import com.daldebex.operategochoose.ui.popup.DropListPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 创建巡街任务
 */
public class PatrolStreetsActivity extends AppActivity<ActivityPatrolStreetsBinding> implements
        AMapLocationListener, AMap.OnMapLoadedListener,AMap.OnCameraChangeListener{

    /**
     * Taken from the MapView in setUpMap; it is null until then.
     */
    private AMap aMap;
    /**
     * The current map center: set when the map loads and on every camera stop, and sent as the
     * position of each spot request.
     */
    private double centralLat,centralLng;
    /** The center sent with the last spot request; camera stops are measured from it. */
    private double loadedLat,loadedLng;
    private ActivityPatrolStreetsBinding streetsBinding;

    // 定位需要的声明
    private AMapLocationClient mLocationClient = null;// 定位发起端
    /**
     * Static, so the option and the last fix written by onLocationChanged outlive this instance
     * and are readable from other classes.
     */
    public static AMapLocationClientOption mLocationOption = null;// 定位参数
    public static double latitude;
    public static String minePosition;
    public static double longitude;

    //绘制多边形对象
    private List<Polygon> polygonOperation;
    //绘制marker对象
    private List<Marker> markerOperatingList;
    //绘制运营区域的marker
    private MarkerOptions markerOption;

    /**
     * Both stay null until chosen: OperatorId comes from the operator dialog and ParkId from a
     * marker tap; commit refuses while either is null.
     */
    private Integer OperatorId,ParkId;//分别代表运营人员和停车点

    //视图上marker的图标变量
    private BitmapDescriptor markParking,markFreeDisable;
    //地图自定义样式配置类
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    /**
     * Refilled on each right-title click; aPosition indexes it and stays -1 until an area is
     * picked, so no spots load before then.
     */
    private final List<AreaInfoBean> areaInfoBean = new ArrayList<>();
    private int aPosition = -1;//区域切换坐标
    /**
     * Its order must match the indices stored in marker snippets, since a marker click reads
     * spotBean at that index.
     */
    private final List<MoreSpotInfoBean> spotBean = new ArrayList<>();//停车点信息
    private final ArrayList<MarkerOptions> spotMarkerOps = new ArrayList<>();//停车点标记对象
    /**
     * Created in onMapLoaded and pinned to a pixel position, so it stays at the screen center
     * while the map pans.
     */
    private Marker screenMarker = null;//中心气泡布局

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_streets;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        streetsBinding = getMBinding();
        // MapView needs onCreate with the saved state before getMap is used; the other lifecycle
        // calls are forwarded further down.
        streetsBinding.mapView.onCreate(savedInstanceState);
        // One options object is reused for every parking marker; getParkMapMarker overwrites its
        // position, title, snippet and icon before each addMarker.
        markerOption = new MarkerOptions();
        markerOption.setFlat(true);//设置marker平贴地图效果---true开启平面效果
        // setUpMap reads streetsBinding, so the binding must be assigned first.
        setUpMap();//初始化地图样式
        location();//开启定位
    }

    @Override
    protected void initData() {
        //绘制多边形
        polygonOperation = new ArrayList<>();
        //绘制marker
        markerOperatingList = new ArrayList<>();
        //停车点图标
        markParking = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.parking_point));
        //不可停车点图标
        markFreeDisable = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.disable_parking_point));
        setOnClickListener(streetsBinding.tvAssignedPersonnel, streetsBinding.bottomBtn.tvCommit);//点击事件
    }

    @Override
    public void onClick(View view) {
        // Loads operators for the cached franchisee area; a null or empty list only shows a toast,
        // otherwise the chosen operator's name is shown and its user id kept for submission.
        if (view == streetsBinding.tvAssignedPersonnel) {//运营人员
            EasyHttp.get(this)
                    .api(new GetAssPersonApi()
                    .setBusinessAreaId(CacheUtils.getFranchiseeAreaId()))
                    .request(new DialogCallback<HttpData<List<OperatorBean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<OperatorBean>> result) {
                            super.onSucceed(result);
                            List<OperatorBean> dataList = result.getData();
                            if (dataList == null || dataList.size() < 1) {
                                toast("暂无指派人员");
                                return;
                            }
                            new AssignPersonDialog.Builder(getContext())
                                    .setTitle(getString(R.string.assigned_personnel).replace("：", ""))
                                    .setList(dataList)
                                    .setListener(operationName -> {
                                        streetsBinding.tvAssignedPersonnel.setText(operationName.getOperationName());
                                        OperatorId = operationName.getUserId();
                                    })
                                    .show();
                        }
                    });
        } else if (view == streetsBinding.bottomBtn.tvCommit) {//提交任务
            // The spot is checked before the operator, so if both are missing only the spot prompt
            // appears.
            if (ParkId == null) {
                toast("请选择停车点");
                return;
            }
            if (OperatorId == null) {
                toast("请选择指派人员");
                return;
            }
            EasyHttp.post(this)
                    .api(new CreatePSApi()
                            .setOperationUserId(OperatorId)
                            .setParkSpotId(ParkId)
                            .setPatrolType(1))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            super.onSucceed(result);
                            Boolean data = result.getData();
                            // Only a TRUE result shows the message, sends the sticky CreatePatrol
                            // event with "5" and closes the screen; false or null leaves it open
                            // silently.
                            if (Boolean.TRUE.equals(data)) {
                                toast(result.getMessage());
                                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CreatePatrol,"5"));
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void onRightClick(View view) {
        // The area list is cleared and refilled on each click; when it ends up empty no popup is
        // shown, and the mask stays visible only while the popup is open.
        EasyHttp.get(this)
                .api(new GetAreaApi()
                .setFranchiseeAreaId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<AreaInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AreaInfoBean>> data) {
                        areaInfoBean.clear();
                        if (data.getData() != null) areaInfoBean.addAll(data.getData());
                        if (areaInfoBean.size() < 1) return;
                        new DropListPopup.Builder(getActivity(), aPosition)
                                .setList(areaInfoBean)
                                .setListener((popupWindow, position, model) -> {
                                    // Picking an area stores its index, shows its name as the
                                    // right title and loads its spots around the current center.
                                    aPosition = position;//当前点击了第几个
                                    setRightTitle(areaInfoBean.get(aPosition).getRegionName());//设置标题
                                    setAreaInfo(areaInfoBean.get(aPosition));//区域切换处理
                                }).addOnDismissListener(popupWindow -> streetsBinding.maskView.setVisibility(View.GONE))
                                .showAsDropDown(view);
                        streetsBinding.maskView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 区域切换处理
     * @param info 切换后的区域信息
     */
    private void setAreaInfo(AreaInfoBean info){
        // A null area, as when no area has been picked, loads nothing and leaves
        // loadedLat/loadedLng unchanged.
        if (info == null) return;
        // Stored before sending, so camera-stop distances are measured from the center this
        // request used.
        loadedLat = centralLat;
        loadedLng = centralLng;
        EasyHttp.get(this)
                .api(new GetNearbySpotApi()
                        .setLargeAreaId(info.getLargeAreaId())//获取大区id
                        .setFranchiseeId(info.getFranchiseeId())//获取中区id
                        .setFranchiseeAreaId(info.getFranchiseeAreaId())//获取加盟商区域id
                        .setOperateId(info.getId())//获取租售区域id
                        .setLat(centralLat)//当前中心点的纬度
                        .setLng(centralLng)//当前中心点的经度
                        .setMeter(1000))//半径范围
                .request(new DialogCallback<HttpData<List<MoreSpotInfoBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<MoreSpotInfoBean>> data) {
                        List<MoreSpotInfoBean> markList = data.getData();
                        // Old polygons and markers are removed and spotBean replaced even when the
                        // new list is empty, so stale spots never stay on screen.
                        clearMark();
                        spotBean.clear();
                        if (markList != null && markList.size() > 0) {//数据有效处理
                            spotBean.addAll(markList);
                            for (int i = 0; i < markList.size(); i++) {
                                // A spot without region points gets no drawing but keeps its place
                                // in spotBean, so later indices still match their snippets.
                                if (markList.get(i).getActualRegionModelList() == null) continue;
                                PolygonOptions polygonOptions = new PolygonOptions();
                                for (int j = 0; j < markList.get(i).getActualRegionModelList().size(); j++) {
                                    // Points flagged as center park become the spot's marker; all
                                    // others become polygon vertices in list order.
                                    if (!markList.get(i).getActualRegionModelList().get(j).isCenterPark()) {
                                        //多边形添加点
                                        polygonOptions.add(new LatLng(markList.get(i).getActualRegionModelList().get(j).getLat(),
                                                markList.get(i).getActualRegionModelList().get(j).getLng()));
                                    } else {
                                        //marker添加点 打上停车点图标
                                        getParkMapMarker(i, j);
                                    }
                                }
                                //添加多边形
                                Polygon polygon = MapUtils.getInstance(getActivity()).paintElec(aMap, polygonOptions,
                                        spotBean.get(i).getAvailable() == 0 ? 1 : 2);
                                //添加到列表
                                if (polygonOperation != null) {
                                    polygonOperation.add(polygon);
                                }
                            }
                            //添加marker---停车点
                            if (aMap != null) {
                                aMap.addMarkers(spotMarkerOps, false);
                            }
                        }

                    }
                });
    }

    /**
     * 清空绘制物
     */
    private void clearMark() {
        //清空区域
        if (polygonOperation != null) {
            // Takes each polygon and marker off the map.
            for (int i = 0; i < polygonOperation.size(); i++) {
                polygonOperation.get(i).remove();
            }
        }
        //清空马克
        if (markerOperatingList != null) {
            for (int i = 0; i < markerOperatingList.size(); i++) {
                markerOperatingList.get(i).remove();
            }
        }
    }

    /**
     * 营运 - marker
     * @param baseNum 区域下标
     * @param spotNum 区域内点下标
     */
    private void getParkMapMarker(int baseNum, int spotNum) {
        try {
            // The snippet carries the spot's index as text, which the marker click listener parses
            // back.
            markerOption.position(
                    new LatLng(spotBean.get(baseNum).getActualRegionModelList().get(spotNum).getLat(),
                            spotBean.get(baseNum).getActualRegionModelList().get(spotNum).getLng()))
                    .title(spotBean.get(baseNum).getParkName())//标题
                    .snippet(String.valueOf(baseNum));//存储附件信息
            markerOption.icon(spotBean.get(baseNum).getAvailable() == 0 ? markParking : markFreeDisable);//是否可停
            if (markerOperatingList != null) {
                Marker marker = aMap.addMarker(markerOption);
                markerOperatingList.add(marker);
                MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化地图样式
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = streetsBinding.mapView.getMap();
        }
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);//地图初始化样式
        }
        // Location style 1 is applied now and replaced by style 2 after 10000 ms.
        MapUtils.getInstance(this).setupLocationStyle(aMap, 1);//定位样式
        aMap.setOnMapLoadedListener(this);//设置地图加载监听中心定位
        aMap.setOnCameraChangeListener(this);//设置地图状态变化监听

        postDelayed(() ->
                MapUtils.getInstance(getActivity()).setupLocationStyle(aMap, 2),
                10000);

        //点击事件
        aMap.setOnMarkerClickListener(marker -> {
            if (!StringUtils.isEmpty(marker.getSnippet())) {
                streetsBinding.tvPName.setText(spotBean.get(Integer.parseInt(marker.getSnippet())).getParkName());
                ParkId = spotBean.get(Integer.parseInt(marker.getSnippet())).getId();
            }
            return true;
        });

    }

    /**
     * 地图加载完成回调
     */
    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();
    }

    /**
     * 地图初始加载中心气泡
     */
    private void addMarkerInScreenCenter() {
        // The camera target at load time becomes the first center, and the marker is placed at its
        // pixel position so it stays put on screen.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_position)));
        //设置Marker在屏幕上,不跟随地图移动
        centralLat = latLng.latitude;
        centralLng = latLng.longitude;
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng);
        // The index check guards against aPosition being -1 or beyond a refilled list; on first
        // load no area is chosen, so this passes null.
        setAreaInfo(aPosition >= 0 && aPosition < areaInfoBean.size() ? areaInfoBean.get(aPosition) : null);
    }

    /**
     * 地图状态改变中
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图状态改变完成
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        //中心气泡动画效果
        MapUtils.getInstance(getActivity()).markerAnimation(aMap, screenMarker);
        // Coordinates above zero mark that the center has been recorded; otherwise the stop only
        // records the new center.
        if (centralLat > 0 && centralLng > 0) {
            //计算地图中心移动的距离
            float distance = AMapUtils.calculateLineDistance(latLng,
                    new LatLng(loadedLat, loadedLng));
            //数据取小数点后两位有效数字
            float mDistance = MapUtils.getInstance(getActivity()).round(distance, 2);
            LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng
                    +"  缩放等级："+cameraPosition.zoom);
            LogUtils.d("aaaaaaaaaaaaa","移动的距离为="+mDistance);
            // The center, which the requests send, moves on every camera stop; the 300 is measured
            // from the center of the last request, so three pans of 200 m each reload on the second.
            centralLat = cameraPosition.target.latitude;
            centralLng = cameraPosition.target.longitude;
            //移动超过300米时刷新区域
            if (mDistance > 300) setAreaInfo(aPosition >= 0 && aPosition < areaInfoBean.size() ? areaInfoBean.get(aPosition) : null);
        }else{
            centralLat = cameraPosition.target.latitude;
            centralLng = cameraPosition.target.longitude;
        }
        LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng
                +"  缩放等级："+cameraPosition.zoom);
    }

    /**
     * 定位
     */
    public void location() {
        try {
            // Uses the application context; if setup throws, the error is printed and location
            // never starts.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Continuous location, with a fix every 10 s (10 * 1000 ms).
            mLocationOption.setOnceLocation(false);//持续定位
            mLocationOption.setInterval(10 * 1000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        streetsBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        streetsBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        streetsBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map and then the location client, which exists only if location() got past
        // its constructor.
        streetsBinding.mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // Error code 0 means a valid fix, which is stored in the static fields; any other code
            // is only logged and the previous values remain.
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                minePosition = aMapLocation.getAddress();
            } else {
                //定位错误
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

}
