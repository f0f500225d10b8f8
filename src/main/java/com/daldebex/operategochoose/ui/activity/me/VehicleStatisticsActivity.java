/*
 * Shows vehicle statistics for one franchise area: a grid of status counts, the area's fence
 * polygons, and vehicle markers around the map center. initData loads the counts and fences for
 * the cached area id. The map-loaded callback pins a marker at screen center and makes the first
 * vehicle query. Later vehicle queries run when the user taps a status item or the total, or when
 * a camera stop lands over 100 m from the last query's center. All of them share the queryType,
 * managerAreaId and center fields. Picking another area from the title bar reloads counts, fences
 * and the title, and tapping a vehicle marker opens a popup with its details.
 */
package com.daldebex.operategochoose.ui.activity.me;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.DataStatisticsApi;
import com.daldebex.operategochoose.http.request.EleStatisticsByTypeApi;
import com.daldebex.operategochoose.http.request.GetVehicleInfoApi;
import com.daldebex.operategochoose.http.request.ManagerAreasApi;
import com.daldebex.operategochoose.http.request.PositionFranchiseApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.EleStatisticsByTypeBean;
import com.daldebex.operategochoose.http.response.ManagerAreasBean;
import com.daldebex.operategochoose.http.response.ModelMainItem;
import com.daldebex.operategochoose.http.response.PositionListBean;
import com.daldebex.operategochoose.http.response.StatisticsBean;
import com.daldebex.operategochoose.http.response.VehicleInfoBean;
import com.daldebex.operategochoose.ui.adapter.StatisticsAdapter;
import com.daldebex.operategochoose.ui.dialog.NameExplanationDialog;
import com.daldebex.operategochoose.ui.popup.AddressPopup;
import com.daldebex.operategochoose.ui.popup.VehicleInformationPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Describe : 车辆统计
 */
public class VehicleStatisticsActivity extends AppActivity implements BaseAdapter.OnItemClickListener,
        AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener{

    public static AMapLocationClientOption mLocationOption = null;
    private TextureMapView mMapView;
    private TitleBar titleLayout;
    private RecyclerView recyclerview;
    private TextView tvTotalNum;
    private StatisticsAdapter adapter;
    private List<ModelMainItem> mData;
    private StatisticsBean statisticsBean;
    private AMap aMap;
    /**
     * Vehicle icon, decoded once in initData and given to every vehicle marker.
     */
    private BitmapDescriptor bitmapDescriptor;
    private int managerAreaId;
    /**
     * One options object is reused for every vehicle marker: position, snippet and icon are
     * overwritten before each addMarker call, while flat is set only once in initData.
     */
    private MarkerOptions markerOption;
    private List<PositionListBean> positionListBeanList;
    private CustomMapStyleOptions mapStyleOptions;
    /**
     * Current map center, updated on map load and on every camera stop; the vehicle query sends it
     * as latitude and longitude strings.
     */
    private double centralLat, centralLng;
    /** The center sent with the last vehicle query; camera stops are measured from it. */
    private double loadedLat, loadedLng;
    /**
     * Fixed center pin added once the map loads; it has no snippet, so tapping it makes no detail
     * request.
     */
    private Marker screenMarker = null;
    /**
     * Fence polygons now on the map, filled by drawRegion and emptied by clearMark before a new
     * area's fences are drawn.
     */
    private List<Polygon> polygonOperation;
    /**
     * Vehicle markers from the latest query; each successful query removes them all before adding
     * the new set.
     */
    private List<Marker> markerList;
    /**
     * Type code sent with each vehicle query: 0 when the total is chosen, otherwise the tapped
     * item's type; initData and initRecycle set it to 2, the type of the free item.
     */
    private int queryType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_statistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The map view gets onCreate with the saved state here, before setUpMap asks it for the
        // map; the other lifecycle calls are forwarded at the end of the class.
        mMapView = (TextureMapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        recyclerview = findViewById(R.id.recyclerview);
        titleLayout = findViewById(R.id.title_layout);
        tvTotalNum = findViewById(R.id.tv_total_num);
        // Clicks on the help label and on the total label both arrive in onClick.
        setOnClickListener(R.id.tv_status,R.id.tv_total_num);
        setUpMap();
    }

    @Override
    public void onRightClick(View view) {
        // The right title shows the current area name; tapping it loads the area list and opens
        // the picker under that view.
        getManagerAreas(view);

    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        positionListBeanList = new ArrayList<>();
        polygonOperation = new ArrayList<>();
        markerList = new ArrayList<>();

        adapter = new StatisticsAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerview.setAdapter(adapter);
        // Four columns, so the twelve status items built by initRecycle fill three rows.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),4));
        markerOption = new MarkerOptions();
        markerOption.setFlat(true);
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.icon_vehicle));
        // The area id is read from the cache at start; a choice in getManagerAreas replaces it,
        // and every later request uses the new id.
        managerAreaId = CacheUtils.getFranchiseeAreaId();
        queryType=2;
        // Counts and fences load here, but vehicles are not queried until the map has loaded,
        // because the query needs the map center.
        getDataStatistics();
        getRegion();
        if(!StringUtils.isEmpty(CacheUtils.getFranchiseeAreaName())) {
            setRightTitle(CacheUtils.getFranchiseeAreaName());
        }else {
            setRightTitle("切换经营地区");
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_status){
            new NameExplanationDialog.Builder(this).show();

        } else  if (view.getId()==R.id.tv_total_num){
            // Choosing the total colors its label and uses type 0, then clears the selection of
            // every grid item so only the total looks chosen.
            tvTotalNum.setTextColor(getResources().getColor(R.color.blue_1));
            queryType = 0;
            getEleStatisticsByType();
            for (int i = 0;i < mData.size();i++) {
                mData.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes each fence polygon from the map and empties the list, so the next drawRegion starts
     * from none; vehicle markers are left as they are.
     */
    private void clearMark() {
        if(polygonOperation != null){
            for(int i = 0;i < polygonOperation.size();i++){
                polygonOperation.get(i).remove();
            }
            polygonOperation.clear();
        }
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The map object is fetched only once; this method also registers the activity for marker
        // clicks, map load and camera stops, which drive the vehicle queries.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapStyleOptions=new CustomMapStyleOptions();
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions!=null){
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        MapUtils.getInstance(this).setupLocationStyle(aMap, 2);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
    }


    /**
     * 定位中心点，添加一个固定Marker在屏幕中心
     */
    private void addMarkerInScreenCenter() {
        // The camera target is turned into a screen point and the pin is fixed there by pixels, so
        // pans move the map under the pin while the pin stays at screen center.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_position)));
        centralLat=latLng.latitude;
        centralLng=latLng.longitude;
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng);
        // First vehicle query, made once the center is known; it also stores this center as the
        // reference for later camera-stop distances.
        getEleStatisticsByType();
    }


    /**
     * 地图加载完成回调接口
     */
    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图移动完成回调接口
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The center, which the queries send, is stored on every stop; distance is measured from
        // the center of the last query. Several short pans therefore add up until one reload.
        LatLng target = cameraPosition.target;
        // The center pin animates on every stop, whether or not the vehicles reload.
        MapUtils.getInstance(getActivity()).markerAnimation(aMap,screenMarker);
        // Until both stored coordinates are above zero, a stop only records the new center; no
        // distance is measured and no query is made.
        if (centralLat>0&&centralLng>0){
            // Example: the last query was at point A. A stop 60 m away measures 60, so nothing
            // reloads and the loaded center stays at A. A second 60 m pan in the same direction
            // then measures about 120 and reloads.
            float distance = AMapUtils.calculateLineDistance(target,new LatLng(loadedLat,loadedLng));
            float round = MapUtils.getInstance(getActivity()).round(distance,2);
            LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng+"  缩放等级："+cameraPosition.zoom);
            LogUtils.d("aaaaaaaaaaaaa","移动的距离为="+round);
            centralLat=cameraPosition.target.latitude;
            centralLng=cameraPosition.target.longitude;
            // The threshold is tested against the rounded distance, so only a stop over 100 m
            // from the last query's center reloads the vehicles.
            if (round > 100){
                getEleStatisticsByType();
            }
        }else {
            centralLat=cameraPosition.target.latitude;
            centralLng=cameraPosition.target.longitude;
        }
        LogUtils.d("aaaaaaaaaaaaa","横坐标："+centralLat+"纵坐标："+centralLng+"  缩放等级："+cameraPosition.zoom);
    }

    /**
     * 获取电子围栏
     */
    private void getRegion() {
        // Fences load for the current area id; on an empty or missing list the old polygons stay
        // and the camera does not move.
        EasyHttp.get(this).api(new PositionFranchiseApi()
                .setFranchiseId(managerAreaId))
                .request(new DialogCallback<HttpData<List<PositionListBean>>>(this){

                    @Override
                    public void onSucceed(HttpData<List<PositionListBean>> data) {
                        List<PositionListBean> datas = data.getData();
                        if(datas != null && datas.size() > 0){
                            // Old polygons are removed before drawing, so switching areas does not
                            // leave the previous area's fences on the map.
                            clearMark();
                            positionListBeanList.clear();
                            drawRegion(datas);
                            // Every vertex of every fence goes into one list, so zoomToSpan frames
                            // all fences of the area together.
                            List<BoundsBean> boundsBeanList = new ArrayList<>();
                            for(int i = 0;i < datas.size();i++){
                                List<PositionListBean.ActualRegionModelListBean> datas1 = datas.get(i).getActualRegionModelList();
                                for(int j = 0;j < datas1.size();j++){
                                    boundsBeanList.add(new BoundsBean(datas1.get(j).getLat(), datas1.get(j).getLng()));
                                }
                            }
                            MapUtils.getInstance(getActivity()).zoomToSpan(aMap,boundsBeanList);
                        }
                    }
                });
    }

    /**
     * 区域车辆统计
     */
    private void getEleStatisticsByType() {
        // The center is saved before the request is sent, so camera stops measure their distance
        // from this request's center even before the reply arrives.
        loadedLat=centralLat;
        loadedLng=centralLng;
        EasyHttp.post(this).api(new EleStatisticsByTypeApi()
                .setLatitude(centralLat+"")
                .setLongitude(centralLng+"")
                .setManagerAreaId(managerAreaId)
                .setQueryType(queryType))
                .request(new DialogCallback<HttpData<List<EleStatisticsByTypeBean>>>(this){
                    @Override
                    public void onSucceed(HttpData<List<EleStatisticsByTypeBean>> data) {
                        List<EleStatisticsByTypeBean> datas = data.getData();
                        // Marker changes run inside post. Old markers are removed on each success,
                        // so an empty or null reply leaves no vehicle markers on the map.
                        post(() -> {
                            if (markerList != null && markerList.size() > 0) {
                                for (int i = 0; i < markerList.size(); i++) {
                                    markerList.get(i).remove();
                                }
                                markerList.clear();
                            }
                            if (datas != null && datas.size() > 0) {
                                for (int i = 0; i < datas.size(); i++) {
                                    double latitude = datas.get(i).getLatitude();//纬度
                                    double longitude = datas.get(i).getLongitude();//经度
                                    String electrombileNumber=datas.get(i).getElectrombileNumber();//车辆编号
                                    if (markerOption == null) {
                                        return;
                                    }
                                    markerOption.position(new LatLng(latitude, longitude));
                                    // The vehicle number is kept as the snippet; onMarkerClick
                                    // reads it back to request this vehicle's details.
                                    markerOption.snippet(electrombileNumber);
                                    markerOption.icon(bitmapDescriptor);
                                    if (markerList != null) {
                                        Marker marker = aMap.addMarker(markerOption);
                                        markerList.add(marker);
                                        // Markers grow only when there are fewer than 200
                                        // vehicles: a reply of 150 animates each marker, while a
                                        // reply of 250 shows them all at once.
                                        if (datas.size() < 200) {
                                            startGrowAnimation(marker);
                                        }

                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 绘制电子围栏
     * @param data
     */

    private void drawRegion(List<PositionListBean> data) {
        // The stored list is replaced by the reply. Each region becomes one polygon through its
        // vertices in the given order, painted by paintElec with style 1 and kept for clearMark.
        positionListBeanList = data;
        for(int i = 0;i < positionListBeanList.size();i++){
            List<PositionListBean.ActualRegionModelListBean> datas = positionListBeanList.get(i).getActualRegionModelList();
            PolygonOptions polygonOption = new PolygonOptions();
            for(int j = 0;j < datas.size();j++){
                polygonOption.add(new LatLng(datas.get(j).getLat(),datas.get(j).getLng()));
            }
            Polygon polygon = MapUtils.getInstance(this).paintElec(aMap, polygonOption, 1);
            polygonOperation.add(polygon);
        }
    }

    /**
     * 获取经营地区列表
     * @param view
     */
    private void getManagerAreas(View view){
        // An empty or missing area list shows no popup; the popup is given the current area id so
        // it can mark it.
        EasyHttp.get(this).api(new ManagerAreasApi())
                .request(new DialogCallback<HttpData<List<ManagerAreasBean>>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<ManagerAreasBean>> data) {
                        List<ManagerAreasBean> list = data.getData();
                        if(list != null && list.size() > 0){
                            new AddressPopup.Builder(getActivity(),managerAreaId)
                                    .setList(list)
                                    .setListener((popupWindow, region) -> {
                                        // The new id is stored before counts and fences reload, so
                                        // both requests use it. No vehicle query is made here, so
                                        // the markers stay as they are until the next query.
                                        managerAreaId = region.getFranchiseAreaId();
                                        getDataStatistics();
                                        getRegion();
                                        setRightTitle(region.getFranchiseAreaName());
                                    })
                                    .showAsDropDown(view);
                        }
                    }
        });
    }


    /**
     * 数据统计
     */
    private void getDataStatistics(){
        // The reply replaces the stored counts and rebuilds the grid through initRecycle.
        EasyHttp.get(this).api(new DataStatisticsApi()
                .setManagerAreaId(managerAreaId))
                .request(new DialogCallback<HttpData<StatisticsBean>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<StatisticsBean> data) {
                        statisticsBean = data.getData();
                        initRecycle(statisticsBean);
                    }
                });
    }

    private void initRecycle(StatisticsBean statisticsBean) {
        // A free count of exactly 9999 makes the total show dashes instead of the vehicle total.
        if (statisticsBean.getFreeCount()==9999){
            tvTotalNum.setText("总计 --");
        }else {
            tvTotalNum.setText("总计 "+statisticsBean.getEleTotal());

        }
        // The grid is rebuilt from scratch. The filter returns to type 2 and the total label is
        // uncolored, even if another item or the total was chosen before; the vehicle markers are
        // not reloaded here.
        mData.clear();
        queryType = 2;
        tvTotalNum.setTextColor(getResources().getColor(R.color.cb3));
        // Each item holds a label, its count and the type code that becomes queryType when the
        // item is tapped; the low-battery label includes the threshold percent from the reply.
        mData.add(new ModelMainItem("租赁中",statisticsBean.getRentCount(),1));
        // This is the only item created as selected, which matches queryType, reset to 2 above.
        mData.add(new ModelMainItem("空闲",statisticsBean.getFreeCount(),2,true));
        mData.add(new ModelMainItem("未运营",statisticsBean.getNotOperationalCount(),14));
        mData.add(new ModelMainItem("待投放",statisticsBean.getToBeLaunchedCount(),18));
        mData.add(new ModelMainItem("低电量（"+statisticsBean.getLowPowerBase()+"%）",statisticsBean.getLowPowerCount(),3));
        mData.add(new ModelMainItem("区域外",statisticsBean.getOutAreaCount(),4));
        mData.add(new ModelMainItem("安防",statisticsBean.getSecurityCount(),5));
        mData.add(new ModelMainItem("故障",statisticsBean.getHitchCount(),17));

        mData.add(new ModelMainItem("久置",statisticsBean.getLongStayCount(),15));
        mData.add(new ModelMainItem("仓库车",statisticsBean.getWarehouseCount(),12));
        mData.add(new ModelMainItem("疑似丢失",statisticsBean.getLoseCount(),13));
        mData.add(new ModelMainItem("运维中",statisticsBean.getOperationCount(),16));
        adapter.setData(mData);
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Tapping an item makes its type the filter, uncolors the total label and queries again at
        // the current center; only the tapped position is marked as selected.
        ModelMainItem model = adapter.getItem(position);
        tvTotalNum.setTextColor(getResources().getColor(R.color.cb3));
        queryType=model.getType();
        getEleStatisticsByType();
        for (int i = 0;i < mData.size();i++) {
            if(i == position){
                mData.get(i).setSelect(true);
            }else{
                mData.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 点击车辆的marker
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without a snippet, such as the center pin, make no request; returning true
        // consumes the click for every marker.
        String electrombileNumber = marker.getSnippet();
        if (!TextUtils.isEmpty(electrombileNumber)){
            getEleStatisticsDetail(electrombileNumber);
        }
        return true;
    }

    /**
     * 车辆详情
     * @param electrombileNumber
     */
    private void getEleStatisticsDetail(String electrombileNumber) {
        // Fetches one vehicle's details by its number and shows them in a popup dropped below the
        // title bar.
        EasyHttp.get(this).api(new GetVehicleInfoApi()
                .setElectrombileNumber(electrombileNumber))
                .request(new DialogCallback<HttpData<VehicleInfoBean>>(this){
                    @Override
                    public void onSucceed(HttpData<VehicleInfoBean> data) {
                        new VehicleInformationPopup.Builder(getActivity(),data.getData())
                                .showAsDropDown(titleLayout);
                    }
                });
    }
    /**
     * 使Marker呈生长动画
     */
    private void startGrowAnimation(Marker marker) {
        if (marker!=null){
            // Scales the marker from half size to full size in both directions, evenly over 500
            // ms.
            Animation animation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(500);//坐标点变化时间
            marker.setAnimation(animation);
            //开始点坐标变化动画
            marker.startAnimation();
        }
    }



    //重写activity生命周期
    @Override
    public void onResume() {
        super.onResume();
//在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
//在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
        mMapView.onPause();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理

        mMapView.onDestroy();
    }
}
