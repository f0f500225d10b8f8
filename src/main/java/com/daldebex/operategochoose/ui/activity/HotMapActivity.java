/*
 * Shows parking points around the map's centre within one operating area, each marker coloured by
 * how full it is, and lets the user filter them by fullness. After the views are set up, getArea
 * loads the areas and, for the selected one, draws its boundary and zooms to it through
 * setAreaInfo, then fetches the label counts. Each finished camera move updates the centre. When
 * the camera stops more than 300 m from the centre of the last request, getNearbyParks reloads the
 * parks and onClickVehicle redraws them for the current queryType. Each marker stores its counts
 * in its snippet so a tap can open a detail popup, and the locate button asks for location
 * permission, takes a one-shot fix and moves the camera there.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetAreaApi;
import com.daldebex.operategochoose.http.request.GetAreaInfoApi;
import com.daldebex.operategochoose.http.request.NearParkCapacityApi;
import com.daldebex.operategochoose.http.request.ParkDetailApi;
import com.daldebex.operategochoose.http.request.ParkPlaceStateApi;
import com.daldebex.operategochoose.http.response.AreaInfoBean;
import com.daldebex.operategochoose.http.response.AreaLngBean;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.NearParkCapacityBean;
import com.daldebex.operategochoose.http.response.ParkDetailBean;
import com.daldebex.operategochoose.http.response.ParkPlaceStateBean;
import com.daldebex.operategochoose.http.response.RecyclerLabelBean;
import com.daldebex.operategochoose.ui.adapter.RecyclerLabelAdapter;
import com.daldebex.operategochoose.ui.popup.DropListPopup;
import com.daldebex.operategochoose.ui.popup.ParkingPointDetailsPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热力图
 */
public class HotMapActivity extends AppActivity
        implements AMap.OnMarkerClickListener, BaseAdapter.OnItemClickListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMapLocationListener {

    /**
     * Static, so every instance of this activity shares one options object, and location()
     * replaces it on each call.
     */
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * 地图界面
     **/
    private AMap aMap;
    //高德地图
    private TextureMapView mMapView;
    //地图样式
    private CustomMapStyleOptions mapStyleOptions;
    /**
     * 配置选向数据（标签）
     **/
    private List<RecyclerLabelBean> labelListBean;
    /**
     * Shows labelListBean after getParkPlaceState passes it in with setData; onItemClick reads
     * each item's type rather than its position.
     */
    private RecyclerLabelAdapter labelAdapter;
    private RecyclerView recyclerLabel;

    //选择区域弹窗
    private final List<AreaInfoBean> areaInfoBean = new ArrayList<>();
    private RelativeLayout layoutRegion;
    private ImageView imgTips;
    private TextView tvRegion, tvStatistics;
    private ImageView imgRefresh, imgPositioning;

    //中心标记点
    private Marker screenMarker = null;
    //停车点标记样式
    private MarkerOptions markerOption;
    //定位服务
    private AMapLocationClient mLocationClient;

    //停车点列表
    private List<Marker> markerList;
    /**
     * Each nearby response replaces this list, and setBitmapView reads it by the same index that
     * onClickVehicle loops with.
     */
    private List<NearParkCapacityBean> parkListBean;
    /**
     * Set when the map loads and on every finished camera move, and sent as the query point by
     * getNearbyParks.
     */
    private double centralLat, centralLng;//屏幕中心点的经纬度
    /** The center sent with the last nearby request; camera stops are measured from it. */
    private double loadedLat, loadedLng;
    //区域ID
    private int operateId = 0;
    /**
     * Index into areaInfoBean of the selected area, also the row preselected in the dropdown;
     * getArea reads it again after each reload, so it must stay below the reloaded list's size.
     */
    private int aPosition = 0;
    //区域经纬度
    private List<AreaLngBean.SeeingRegionModelListBean> positionListBeanList = new ArrayList<>();
    /**
     * Polygons drawn for the area boundary, kept so clearMark can take them off the map before a
     * new area is drawn.
     */
    private List<Polygon> polygonOperation = new ArrayList<>();
    //标签筛选类型
    int queryType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        recyclerLabel = findViewById(R.id.recyclerView_label);
        layoutRegion = findViewById(R.id.layout_region);
        tvRegion = findViewById(R.id.tv_region);
        tvStatistics = findViewById(R.id.tv_statistics);
        imgRefresh = findViewById(R.id.img_refresh);
        imgPositioning = findViewById(R.id.img_positioning);
        imgTips=findViewById(R.id.img_tips);
        // The map view must get onCreate with the saved state before setUpMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);//高德地图
        setOnClickListener(tvRegion, imgRefresh, imgPositioning,imgTips,tvStatistics);
        setUpMap();
    }

    @Override
    protected void initData() {
        markerList = new ArrayList<>();
        labelListBean = new ArrayList<>();
        parkListBean = new ArrayList<>();

        labelAdapter = new RecyclerLabelAdapter(getActivity());
        labelAdapter.setOnItemClickListener(this);
        recyclerLabel.setAdapter(labelAdapter);
        markerOption = new MarkerOptions();
        // Flat markers lie on the map plane and rotate with it; every park marker is built from
        // this one options object.
        markerOption.setFlat(true);

        // Type 1 loads the area, polygon and label counts but no parks; the parks come from the
        // first camera stop, which is measured from loadedLat/loadedLng still at 0,0, so it is far
        // beyond 300 m.
        getArea(1);
    }

    @Override
    public void onClick(View view) {
        if (view == tvRegion) {
            //选择区域（选择弹窗）
            new DropListPopup.Builder(getActivity(), aPosition)
                    .setList(areaInfoBean)
                    .setListener((popupWindow, position, data) -> {
                        aPosition = position;
                        // The id is copied before getArea(2) runs so the nearby and label requests
                        // it starts use the new area.
                        operateId = areaInfoBean.get(aPosition).getId();
                        tvRegion.setText(areaInfoBean.get(aPosition).getRegionName());
                        getArea(2);
                    }).showAsDropDown(view);
        } else if (view == imgRefresh) {
            //刷新（重新获取标签，获取点位属性）
            getParkPlaceState();
            getNearbyParks();
        }else if (view==imgTips){
            //隐藏提示信息
            imgTips.setVisibility(View.INVISIBLE);
        }else if (view == imgPositioning){
            //重新定位
            getPermission();
        } else if (view==tvStatistics){
            //出入量统计页面
            AccessStatisticsActivity.Companion.start(getActivity(),operateId);
        }
    }

    //接口获取区域信息
    private void getArea(int type) {
        // Areas are fetched for the cached franchisee area; type 2 also loads nearby parks, while
        // type 1 leaves that to the camera listener.
        EasyHttp.get(this)
                .api(new GetAreaApi()
                        .setFranchiseeAreaId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<AreaInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AreaInfoBean>> data) {
                        areaInfoBean.clear();
                        if (data.getData() != null) areaInfoBean.addAll(data.getData());
                        // An empty or null result returns here, leaving the previous boundary, id
                        // and labels on screen.
                        if (areaInfoBean.size() == 0)
                            return;

                        // The boundary is requested even when the name is empty, but operateId,
                        // the label text and both requests below change only when a name exists.
                        setAreaInfo(areaInfoBean.get(aPosition).getId());//获取区域经纬度
                        if (!StringUtils.isEmpty(areaInfoBean.get(aPosition).getRegionName())){
                            operateId = areaInfoBean.get(aPosition).getId();
                            tvRegion.setText(areaInfoBean.get(aPosition).getRegionName());
                            if (type == 2)//选择区域
                                getNearbyParks();
                            getParkPlaceState();
                        }

                    }
                });
    }

    //获取区域经纬度
    private void setAreaInfo(int operateId) {
        // Fetches the vertex list of one area by id and redraws its boundary.
        EasyHttp.get(this)
                .api(new GetAreaInfoApi()
                        .setId(operateId))
                .request(new DialogCallback<HttpData<AreaLngBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AreaLngBean> data) {
                        AreaLngBean item = data.getData();
                        if (item == null)
                            return;
                        List<AreaLngBean.SeeingRegionModelListBean> mPositionList = item.getSeeingRegionModelList();//区域
                        // Old polygons come off the map first so only the new area's outline
                        // shows.
                        clearMark();
                        if (positionListBeanList != null)
                            positionListBeanList.clear();
                        if (mPositionList != null && mPositionList.size() > 0) {
                            drawRegion(mPositionList);//先绘制运营区域(多边形)
                            List<BoundsBean> pointBoundList = new ArrayList<>();
                            for (int i = 0; i < mPositionList.size(); i++) {
                                pointBoundList.add(new BoundsBean(mPositionList.get(i).getLat(), mPositionList.get(i).getLng()));
                            }
                            // Fitting the camera to the vertices is a camera move too, so its end
                            // goes through onCameraChangeFinish and can trigger a park reload.
                            MapUtils.getInstance(getActivity()).zoomToSpan(aMap, pointBoundList);//地图缩放适配区域
                        }
                    }
                });
    }

    //动态绘制多边形-----运营区域
    private void drawRegion(List<AreaLngBean.SeeingRegionModelListBean> mPositionList) {
        //动态绘制多边形-----途径点
        this.positionListBeanList = mPositionList;
        // The vertex list is kept in positionListBeanList and joined in order into one polygon.
        Polygon polygon;
        PolygonOptions mPolygonOptions = new PolygonOptions();
        for (int i = 0; i < mPositionList.size(); i++) {
            mPolygonOptions.add(new LatLng(mPositionList.get(i).getLat(), mPositionList.get(i).getLng()));
        }
        // The final argument 1 is passed as given to MapUtils, which draws the polygon and returns
        // it for later removal.
        polygon = MapUtils.getInstance(getActivity()).paintElec(aMap, mPolygonOptions, 1);
        if (polygonOperation != null) {
            polygonOperation.add(polygon);
        }
    }

    //绘制新区域清除上一个区域图像信息
    private void clearMark() {
        // Removes each stored polygon from the map.
        if (polygonOperation != null) {
            for (int i = 0; i < polygonOperation.size(); i++) {
                polygonOperation.get(i).remove();
            }
        }
    }

    //定位周边停车点
    public void getNearbyParks() {
        // With no area chosen yet, getArea(2) is started, but the request below is still sent with
        // id 0; when the areas arrive, getArea calls this method again with the real id.
        if (operateId == 0) {
            getArea(2);
        }
        // The centre is recorded before sending, so camera distances are measured from where this
        // request was made, even if it fails.
        loadedLat = centralLat;
        loadedLng = centralLng;
        // Coordinates and the radius go as strings; "1000" is the meter parameter around the
        // centre.
        EasyHttp.get(this)
                .api(new NearParkCapacityApi()
                        .setLat(centralLat + "")
                        .setLng(centralLng + "")//经度
                        .setMeter("1000")
                        .setOperateId(operateId + "")
                )
                .request(new DialogCallback<HttpData<List<NearParkCapacityBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<NearParkCapacityBean>> data) {
                        super.onSucceed(data);
                        getParking(data);
                    }
                });

    }

    //定位到点位
    private void getParking(HttpData<List<NearParkCapacityBean>> data) {
        // A null payload keeps the old list and markers on the map.
        List<NearParkCapacityBean> mParkListBean = data.getData();
        if (mParkListBean == null)
            return;
        // Empties the previous response list in place before the reference is swapped for the new
        // one.
        parkListBean.clear();
        parkListBean = mParkListBean;
        onClickVehicle();
    }


    private void onClickVehicle() {
        // Takes every marker in markerList off the map before the filtered set is drawn again.
        if (markerList != null && markerList.size() > 0) {//清除地图上 已有的点位
            for (int j = 0; j < markerList.size(); j++) {
                markerList.get(j).remove();
            }
        }
        for (int i = 0; i < parkListBean.size(); i++) {
            NearParkCapacityBean.CenterParkBean centerParkBean = parkListBean.get(i).getCenterPark();
            int capacity = parkListBean.get(i).getCapacity();//总容量
            int CurrVehicleNum = parkListBean.get(i).getCurrentVehicleNumber();//当前车辆数
            String parkingPointName = parkListBean.get(i).getDispatchNumber();//调度数量
            // Fill ratio of current vehicles to capacity, e.g. 3 of 10 gives 0.3 and style 1, 6 of
            // 10 gives 0.6 and style 2, and 12 of 10 gives 1.2 and style 3.
            double maxMin = MathUtils.div(CurrVehicleNum, capacity);
            // Bands are [0, 0.5) idle style 1, [0.5, 1] normal style 2 and above 1 full style 3;
            // type 0 draws all three, and a negative or non-numeric ratio matches no band and
            // draws nothing.
            switch (queryType) {
                case 0://全部
                    if (0 <= maxMin && maxMin < 0.5) {
                        setBitmapView(1, parkingPointName, centerParkBean.getLat(), centerParkBean.getLng(), i);
                    } else if (0.5 <= maxMin && maxMin <= 1) {
                        setBitmapView(2, parkingPointName, centerParkBean.getLat(), centerParkBean.getLng(), i);
                    } else if (maxMin > 1) {
                        setBitmapView(3, parkingPointName, centerParkBean.getLat(), centerParkBean.getLng(), i);
                    }
                    break;
                // Types 1 to 3 each draw only their own band, so the style number always matches
                // the selected label's type.
                case 1:
                    if (0 <= maxMin && maxMin < 0.5) {
                        setBitmapView(1, parkingPointName, centerParkBean.getLat(), centerParkBean.getLng(), i);
                    }
                    break;
                case 2:
                    if (0.5 <= maxMin && maxMin <= 1) {
                        setBitmapView(2, parkingPointName, centerParkBean.getLat(), centerParkBean.getLng(), i);
                    }
                    break;
                case 3:
                    if (maxMin > 1) {
                        setBitmapView(3, parkingPointName, centerParkBean.getLat(), centerParkBean.getLng(), i);
                    }
                    break;
            }

        }


    }

    /**
     * 赋值
     */
    private void setBitmapView(int pos, String num, double lat, double lng, int position) {
        // The shared MarkerOptions is overwritten each time, so each addMarker call uses the
        // values set just before it.
        markerOption.position(new LatLng(lat, lng));
        // The title holds the position type id and the snippet "current,capacity", e.g. "6,10";
        // onMarkerClick splits these back out.
        markerOption.title("" + parkListBean.get(position).getPositionTypeId());
        markerOption.snippet(parkListBean.get(position).getCurrentVehicleNumber() + "," + parkListBean.get(position).getCapacity());
        markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(getActivity(), pos, num)));
        // Markers are only added and tracked once initData has created the list.
        if (markerList != null) {
            Marker marker = aMap.addMarker(markerOption);
            markerList.add(marker);
            MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
        }
    }

    //标签
    //queryType 0-全部、1-空闲、2正常、3-爆满
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The type comes from the item, not its position: labels are ordered all, idle, full,
        // normal with types 0, 1, 3, 2, so tapping the third sets type 3.
        queryType = labelAdapter.getItem(position).getType();
        for (int i = 0; i < labelListBean.size(); i++) {
            labelListBean.get(i).setSelect(i == position);
        }
        labelAdapter.notifyDataSetChanged();
        // Filtering works on the markers already loaded, without a new request.
        onClickVehicle();
    }

    //查询空闲度 正常度 爆满度
    public void getParkPlaceState() {
        // Fetches the per-area counts shown on the four labels.
        EasyHttp.get(this)
                .api(new ParkPlaceStateApi()
                        .setOperateId(operateId + ""))
                .request(new DialogCallback<HttpData<ParkPlaceStateBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ParkPlaceStateBean> data) {
                        super.onSucceed(data);
                        ParkPlaceStateBean mRecyclerBean = data.getData();
                        if (mRecyclerBean != null) {
                            labelListBean.clear();
                            // Each label is marked selected when its type equals queryType, so a
                            // reload keeps the user's filter highlighted.
                            labelListBean.add(new RecyclerLabelBean("全部", mRecyclerBean.getParkTotal(), 0, queryType == 0));
                            labelListBean.add(new RecyclerLabelBean("空闲", mRecyclerBean.getParkNotFull(), 1, queryType == 1));
                            labelListBean.add(new RecyclerLabelBean("爆满", mRecyclerBean.getParkExcess(), 3, queryType == 3));
                            labelListBean.add(new RecyclerLabelBean("正常", mRecyclerBean.getParkNormal(), 2, queryType == 2));
                            labelAdapter.setData(labelListBean);
                        }
                    }
                });

    }


    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        // The camera target is the map's centre, converted to pixels to pin the marker there.
        LatLng latlng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latlng);
        // This marker has no title or snippet, which is how onMarkerClick tells it apart from park
        // markers.
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_position)));
        //设置Marker在屏幕上,不跟随地图移动
        centralLat = latlng.latitude;//纬度
        centralLng = latlng.longitude;//经度
        // Placing by pixels keeps the marker fixed on screen while the map moves under it.
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        LogUtils.d("aaaaaaaaaaaaab","横坐标："+centralLat+"纵坐标："+centralLng);
    }

    @Override
    public void onMapLoaded() {
        // The centre marker and first centre coordinates need the map to be fully loaded.
        addMarkerInScreenCenter();//屏幕中心设置标记点
    }

    //地图移动结束监听
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latlng = cameraPosition.target;//拖动中心点画面
        // The centre marker is animated after every stop, whether or not a reload follows.
        MapUtils.getInstance(getActivity()).markerAnimation(aMap, screenMarker);//动画
        // The distance check runs only once both centre values are positive; otherwise this stop
        // just records the centre.
        if (centralLat > 0 && centralLng > 0) {
            float distance = AMapUtils.calculateLineDistance(latlng, new LatLng(loadedLat, loadedLng));
            //移动距离(保留两位小数)
            float movedDistance = MapUtils.getInstance(getActivity()).round(distance, 2);
            LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng+"  缩放等级："+cameraPosition.zoom);
            LogUtils.d("aaaaaaaaaaaaa", "移动的距离为=" + movedDistance);
            // The center, which the requests send, is updated on every finished move; distance is
            // measured from the center of the last request, so three pans of 200 m each pass the
            // 300 m threshold on the second.
            centralLat = cameraPosition.target.latitude;//纬度
            centralLng = cameraPosition.target.longitude;//经度
            //移动大于300米，请求后台
            if (movedDistance > 300) {
                getNearbyParks();
            }
        } else {
            centralLat = cameraPosition.target.latitude;//纬度
            centralLng = cameraPosition.target.longitude;//经度
        }
        LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng+"  缩放等级："+cameraPosition.zoom);

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onRightClick(View v) {
        // The title bar's right button opens EvacuationSettingsActivity.
        startActivity(EvacuationSettingsActivity.class);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The map object is taken from the view once and reused.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //地图样式
        mapStyleOptions = new CustomMapStyleOptions();
        //设置个性化地图样式文件
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        //设置定位蓝点
        MapUtils.getInstance(this).setupLocationStyle(aMap, 2);
        //地图点击监听
        aMap.setOnMarkerClickListener(this);
        // Camera and load listeners drive the centre tracking and the park reloads.
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {//监听点击事件，停车点弹窗
        // For park markers the title is the position type id set in setBitmapView.
        String title_id = marker.getTitle();//停车点id
        String snippet = marker.getSnippet();
        //中心标记点没有数量信息
        if (snippet == null)
            return true;
        // A snippet without a comma yields fewer than two parts and is ignored.
        String[] split = snippet.split(",");
        if (split.length < 2)
            return true;
        String currentVehicleNumber = split[0];//当前数量
        String capacity = split[1];//总量
        // An empty title sends no detail request.
        if (!TextUtils.isEmpty(title_id)) {
            getParkDetail(title_id, currentVehicleNumber, capacity);
        }
        // Returning true consumes every marker tap, so the map does not apply its own default
        // marker handling.
        return true;
    }

    //停车点细节弹窗
    private void getParkDetail(String parkingId, String currentVehicleNumber, String capacity) {
        // The popup shows the name, address and today's rent-out and rent-in counts from this
        // response, but the vehicle counts come from the tapped marker's snippet.
        EasyHttp.get(this)
                .api(new ParkDetailApi()
                        .setParkId(parkingId)
                ).request(new DialogCallback<HttpData<ParkDetailBean>>(this) {
            @Override
            public void onSucceed(HttpData<ParkDetailBean> data) {
                ParkDetailBean parkDetailBean = data.getData();
                if (parkDetailBean == null)
                    return;
                // The popup drops down under the region bar.
                new ParkingPointDetailsPopup.Builder(getActivity())
                        .setData(parkDetailBean.getParkName(),
                                parkDetailBean.getAddress(),
                                currentVehicleNumber,
                                capacity,
                                parkDetailBean.getTodayRentOut()+"",
                                parkDetailBean.getTodayRentEnter()+"")
                        .showAsDropDown(layoutRegion);
            }
        });
    }

    /**
     * 图标赋值
     */

    public View getBitmapView(Context context, int pos, String num) {
        // The inflated view is turned into the marker's bitmap by setBitmapView; a new view is
        // made per marker.
        View view = LayoutInflater.from(context).inflate(R.layout.marker_img_layot2, null);
        TextView numTextView = (TextView) view.findViewById(R.id.title);
        RelativeLayout layoutMarker = (RelativeLayout) view.findViewById(R.id.layout_1);
        // Styles 1, 2 and 3 choose the idle, normal and full backgrounds; any other value keeps
        // the layout's own background.
        if (pos == 1) {
            layoutMarker.setBackgroundResource(R.drawable.icon_normal2);
        } else if (pos == 2) {
            layoutMarker.setBackgroundResource(R.drawable.icon_xian2);
        } else if (pos == 3) {
            layoutMarker.setBackgroundResource(R.drawable.icon_normal_red);
        }
        numTextView.setText(num);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to get each lifecycle call from the activity to resume, pause, save and
        // release its rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client exists only after the locate button has been used.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Clears the library's whole static memory cache, not just entries made by this screen.
        CacheMemoryStaticUtils.clear();
    }
    /**
     * 重新定位
     */
    private void getPermission() {
        // Asks for both coarse and fine location; only when both are granted does location() run.
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing.
                        if (all) {
                            location();
                        }
                    }

                    // On denial a toast asks for manual granting, then after one second the system
                    // settings page for the denied permissions opens.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        toast("请手动授予定位权限");
                        // 跳转到应用权限系统设置页面
                        postDelayed(() -> XXPermissions.startPermissionActivity(getActivity(), permissions), 1000);
                    }
                });
    }
    //获取当前定位信息
    public void location() {
        try {
            // Any earlier client is destroyed so only one delivers results to this listener.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());     //声明AMapLocationClient类对象
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //定位一次
            mLocationOption.setOnceLocation(true);
            // The interval is set along with one-shot mode, in which a single result is delivered.
            mLocationOption.setInterval(2000);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // The result arrives in onLocationChanged.
            mLocationClient.startLocation();
        } catch (Exception e) {
            // If creating or starting the client throws, the trace is printed and the tap has no
            // visible effect.
            e.printStackTrace();
        }
    }


    //实现定位回调，定位结束后，会收到定位结果，然后通过定位信息在地图上进行定位
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored.
        if (amapLocation != null) {
            // Error code 0 means success; any other code is only logged and the camera stays put.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                double selfLatitude = amapLocation.getLatitude();//获取纬度
                double selfLongitude = amapLocation.getLongitude();//获取经度
                LogUtils.d("aMap", "latitude:" + selfLatitude + ", longitude:" + selfLongitude + ", minePosition:" + amapLocation.getAddress());
                // Moving the camera ends in onCameraChangeFinish, which reloads nearby parks when
                // the camera stops over 300 m from the centre of the last request.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(selfLatitude, selfLongitude)));
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
