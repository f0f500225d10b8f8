/*
 * Shows parking spots near the map's current centre on a map and lets the user pick one. initView
 * sets up the map and starts a single high-accuracy location request. When a fix arrives,
 * onLocationChanged moves the camera there and stores the coordinates and address in static
 * fields. setData runs one second after initData with an empty name, and again on each keyboard
 * search. It asks the server for spots within 1000 metres of the camera target, then draws each
 * spot's outline as a polygon and its centre points as markers. Tapping a marker sends the
 * matching spot as a sticky event whose code depends on the isType intent extra.
 */
package com.daldebex.operategochoose.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.SearchParkSpotBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetNearbySpotApi;
import com.daldebex.operategochoose.http.response.AreaInfoBean;
import com.daldebex.operategochoose.http.response.Evacuation;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchParkingSpotActivity extends AppActivity<SearchParkSpotBinding> implements AMapLocationListener {

    private SearchParkSpotBinding spotBinding;
    private AMap aMap;
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private AMapLocationClient mLocationClient;
    /**
     * Static, so the options from the latest location() call stay reachable outside this instance;
     * each call replaces them.
     */
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Set only by a successful fix in onLocationChanged; static, so they outlive this screen and
     * hold 0.0 until the first success.
     */
    public static double latitude, longitude;
    public static String minePosition; // 当前位置
    /**
     * Spots from the last non-empty response, in server order; marker snippets store indexes into
     * this list, and the marker click handler looks spots up here.
     */
    private final List<Evacuation.ChildBean> spotBean = new ArrayList<>();
    /**
     * Centre-point markers gathered while one response is processed, then added to the map in a
     * single addMarkers call.
     */
    private final ArrayList<MarkerOptions> spotMarkerOps = new ArrayList<>();
    /**
     * A fresh PolygonOptions is created for each spot before that spot's outline points are added.
     */
    private PolygonOptions moreSpotOptions;

    @Override
    protected void initView(Bundle savedInstanceState) {

        spotBinding = getMBinding();
        BarUtils.setStatusBarLightMode(getWindow(), true);

        // MapView must receive onCreate before setUpMap calls getMap; the lifecycle overrides
        // below forward to it in the same way.
        spotBinding.mapView.onCreate(savedInstanceState);
        setUpMap();
        location();
        setOnClickListener(spotBinding.ivBack, spotBinding.etParkName, spotBinding.tvCancel, spotBinding.bottomBtn.tvCommit);
        // Only the IME search action starts a query; returning false lets the editor's default
        // handling still run.
        spotBinding.etParkName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable editable = spotBinding.etParkName.getText();
                // Throws NullPointerException if the field returns no text object, so no request
                // is sent.
                Objects.requireNonNull(editable);
                setData(editable.toString());
            }
            return false;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_park_spot;
    }

    @Override
    protected void initData() {
        // The first query sends an empty park name. The fixed one-second delay is not tied to the
        // location callback.
        postDelayed(() -> setData(""), 1000);
    }

    @Override
    public void onClick(View view) {
        // The back icon and the bottom commit button both leave the screen. Tapping the search
        // field swaps the back icon for the cancel text, and cancel swaps them back after hiding
        // the keyboard.
        if(view == spotBinding.ivBack || view == spotBinding.bottomBtn.tvCommit){
            // 返回
            onBackPressed();
        }else if(view == spotBinding.etParkName){
            // 打开
            spotBinding.ivBack.setVisibility(View.GONE);
            spotBinding.tvCancel.setVisibility(View.VISIBLE);
        }else if(view == spotBinding.tvCancel){
            hideKeyboard(view);
            spotBinding.ivBack.setVisibility(View.VISIBLE);
            spotBinding.tvCancel.setVisibility(View.GONE);
        }
    }

    public void setData(String parkName) {
        // The area list and the selected index come from the in-memory cache under the keys "bean"
        // and "index". The index chooses which area's large-area, franchisee and operate ids go
        // into the request. Copying into a new list keeps the cached list's contents unchanged
        // here.
        List<AreaInfoBean> bean = new ArrayList<>((List<AreaInfoBean>) CacheMemoryStaticUtils.get("bean"));
        int usePosition = (int) CacheMemoryStaticUtils.get("index");
        // With no cached areas, no request is sent and the map keeps what it shows.
        if (bean.size() == 0) {
            return;
        }
        // The search centre is the camera target, not the located position, so panning the map
        // changes which spots come back; the radius is fixed at 1000.
        EasyHttp.get(this)
                .api(new GetNearbySpotApi().setLargeAreaId(bean.get(usePosition).getLargeAreaId())
                        .setFranchiseeId(bean.get(usePosition).getFranchiseeId())
                        .setFranchiseeAreaId(CacheUtils.getFranchiseeAreaId())
                        .setOperateId(bean.get(usePosition).getId())
                        .setLat(aMap.getCameraPosition().target.latitude)
                        .setLng(aMap.getCameraPosition().target.longitude)
                        .setMeter(1000)
                        .setParkName(parkName))
                .request(new DialogCallback<HttpData<List<Evacuation.ChildBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<Evacuation.ChildBean>> result) {
                        List<Evacuation.ChildBean> partSpotBean = result.getData();
                        // A null or empty result returns before anything is cleared, so the spots
                        // already drawn stay on the map.
                        if (partSpotBean == null || partSpotBean.size() < 1) {//点位数据空处理
                            return;
                        }
                        if (aMap != null) {
                            // Passing true keeps the my-location dot while removing earlier
                            // polygons and markers. Both lists are cleared together so that marker
                            // snippet indexes keep matching spotBean.
                            aMap.clear(true);
                            spotMarkerOps.clear(); //清除停车点Marker
                            spotBean.clear(); // 清除停车点Bean
                        }
                        // spotBean is filled before the loop because getParkMapMarker reads each
                        // spot from it by index i, which matches the index in partSpotBean once
                        // the old entries are cleared.
                        spotBean.addAll(partSpotBean); //该区域内的停车点信息
                        for (int i = 0; i < partSpotBean.size(); i++) {
                            moreSpotOptions = new PolygonOptions();
                            if (partSpotBean.get(i).getActualRegionModelList() != null) {
                                for (int j = 0; j < partSpotBean.get(i).getActualRegionModelList().size(); j++) {
                                    // Points flagged as centre become markers; all other points
                                    // form the spot's polygon in list order. Example: four corner
                                    // points plus one centre point give a four-vertex polygon and
                                    // one marker.
                                    if (!partSpotBean.get(i).getActualRegionModelList().get(j).isCenterPark()) {
                                        moreSpotOptions.add(new LatLng(partSpotBean.get(i).getActualRegionModelList().get(j).getLat(),
                                                partSpotBean.get(i).getActualRegionModelList().get(j).getLng()));
                                    } else { // 停车点类型：中心点
                                        getParkMapMarker(i, j); // 获取停车点
                                    }
                                }
                                // The fill #4D000000 is black at alpha 0x4D = 77 of 255, about 30%
                                // opacity, with a 2-pixel black border.
                                if (aMap != null) {
                                    aMap.addPolygon(moreSpotOptions.strokeWidth(2)
                                            .strokeColor(Color.BLACK)
                                            .fillColor(Color.parseColor("#4D000000")));
                                }
                            }
                        }
                        if (aMap != null) {
                            // Passing false leaves the camera where it is instead of moving it to
                            // the markers.
                            aMap.addMarkers(spotMarkerOps, false);
                        }
                    }
                });
    }

    /**
     * The snippet holds the spot index i as text so the click handler can map a marker back to
     * spotBean, and the title shows the park name. If an exception occurs, it is printed and only
     * that marker is skipped.
     */
    private void getParkMapMarker(int i, int j) { // 地图绘制停车点
        try {
            MarkerOptions point = new MarkerOptions();
            point.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.parking_point)))
                    .position(new LatLng(spotBean.get(i).getActualRegionModelList().get(j).getLat(), spotBean.get(i).getActualRegionModelList().get(j).getLng()))
                    .title(spotBean.get(i).getParkName())
                    .snippet(String.valueOf(i));
            spotMarkerOps.add(point);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpMap() {
        if (aMap == null) {
            aMap = spotBinding.mapView.getMap();
        }
        // 设置自定义地图
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }

        // 设置小蓝点的样式
        MapUtils.getInstance(this).setupLocationStyle(aMap, 3);

        // Markers without a snippet are ignored. The isType extra chooses the sticky event code: 0
        // sends EvacuationSpot, 1 sends TypeEvacuation and 2 sends SpecifyEnd. The default 3, or
        // any other value, sends nothing but still opens the info window. Returning true consumes
        // the tap.
        aMap.setOnMarkerClickListener(marker -> {
            if (!StringUtils.isEmpty(marker.getSnippet())) {
                int isType = getIntent().getIntExtra("isType", 3);
                if (isType == 0) {
                    EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.EvacuationSpot, spotBean.get(Integer.parseInt(marker.getSnippet()))));
                } else if (isType == 1) {
                    EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.TypeEvacuation, spotBean.get(Integer.parseInt(marker.getSnippet()))));
                } else if (isType == 2) {
                    EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.SpecifyEnd, spotBean.get(Integer.parseInt(marker.getSnippet()))));
                }
                marker.showInfoWindow();
            }
            return true;
        });
    }

    // 位置获取
    public void location() {
        try {
            // Builds a high-accuracy, once-only request whose result arrives in onLocationChanged.
            // If an exception is thrown, it is printed and the screen gets no fix, so the camera
            // stays where it is.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this); // 设置定位监听
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 设置定位模式为高精度模式
            mLocationOption.setOnceLocation(true); // 设置仅定位一次
            mLocationOption.setInterval(2000); // 设置定位间隔
            mLocationClient.setLocationOption(mLocationOption); // 设置定位参数
            mLocationClient.startLocation();  // 启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        spotBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        spotBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        spotBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        spotBinding.mapView.onDestroy();
        // The client is released only if location() managed to create it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success. Only then are the static fields updated and the camera
            // moved, which also shifts the centre used by later searches.
            if (amapLocation.getErrorCode() == 0) {
                latitude = amapLocation.getLatitude();// 获取纬度
                longitude = amapLocation.getLongitude();// 获取经度
                minePosition = amapLocation.getAddress();
                // 移动地图到定位位置
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
