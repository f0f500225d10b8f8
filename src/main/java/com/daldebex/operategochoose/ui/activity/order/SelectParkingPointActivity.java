/*
 * Lets the user pick a parking area on a map near a vehicle and send the chosen one back to the
 * screen that opened it. The vehicle position comes from the launch extras, or from a GPS lookup
 * by vehicle number when those are not positive. That position drives a 500-metre nearby-park
 * query, whose response is drawn as parking polygons with markers and as operating-region
 * polygons. Tapping a marker highlights its polygon and loads that park's details into a card, and
 * the loaded bean is what the commit button posts as a sticky event before finishing. A continuous
 * location client separately records the phone's own position, which the vehicle/phone toggle uses
 * to recenter the camera.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.FindByIdApi;
import com.daldebex.operategochoose.http.request.FindGpsApi;
import com.daldebex.operategochoose.http.request.NearAreaParkApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.FindByIdBean;
import com.daldebex.operategochoose.http.response.FindGpsBean;
import com.daldebex.operategochoose.http.response.NearAreaParkBean;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the map's marker-click listener and the location client's listener; the two are
 * registered in setUpMap and location().
 */
public class SelectParkingPointActivity extends AppActivity
        implements AMap.OnMarkerClickListener, AMapLocationListener {
    private TextureMapView mMapView;
    private AMap aMap;
    private EditText etParkName;
    private RelativeLayout layoutParking;
    private TextView tvName;
    private TextView tvAddress;
    private ImageView imgVehicle;
    private TextView tvVehicle;
    private ImageView imgPhone;
    private TextView tvPhone;
    private TextView tvCommit;
    private LinearLayout layoutVehicle;
    private LinearLayout layoutPhone;
    /**
     * Vehicle position, used for the nearby-park query and for centering in vehicle mode; it is
     * set from the extras or from the GPS lookup.
     */
    private double lat;
    private double lng;
    private String vehicleNumber;
    /**
     * Selects which position clearLayout centers on: true for the vehicle, false for the phone's
     * last fix.
     */
    private boolean isVehicle = true;
    private CustomMapStyleOptions mapStyleOptions;
    private AMapLocationClient mLocationClient = null;
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Emptied by clearMark and refilled by drawRegion on each successful query.
     */
    private List<Polygon> polygonOperation;//运营区域
    private List<NearAreaParkBean.OperateListBean> positionListBeanList;
    private List<Polygon> polygonList;
    /**
     * Parking markers in draw order; their count also limits the grow animation in
     * drawParkingPoint.
     */
    private List<Marker> markerList;
    private BitmapDescriptor bitmapDescriptor;
    /**
     * A single options object reused for every parking marker; its position, title and icon are
     * overwritten before each addMarker call.
     */
    private MarkerOptions markerOption;
    /**
     * Last tapped marker, kept so that its clicked animation can be swapped back when another
     * marker is tapped.
     */
    private Marker mCurrentMemMarker;
    /**
     * Park detail loaded for the tapped marker; null means nothing is selected, and commit refuses
     * to send until it is set.
     */
    FindByIdBean findByIdBean;

    /**
     * Passes the vehicle coordinates and number as extras, which initData reads back under the
     * same keys.
     */
    @DebugLog
    public static void start(Context context, double lat, double lng, String vehicleNumber) {
        Intent intent = new Intent(context, SelectParkingPointActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("vehicle_number", vehicleNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_parking_point;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_view);
        etParkName = findViewById(R.id.et_park_name);
        layoutParking = findViewById(R.id.layout_parking);
        tvName = findViewById(R.id.tv_name);
        tvAddress = findViewById(R.id.tv_address);
        tvCommit = findViewById(R.id.tv_commit);

        layoutVehicle = findViewById(R.id.layout_vehicle);
        layoutPhone = findViewById(R.id.layout_phone);
        imgVehicle = findViewById(R.id.img_vehicle);
        imgPhone = findViewById(R.id.img_phone);
        tvVehicle = findViewById(R.id.tv_vehicle);
        tvPhone = findViewById(R.id.tv_phone);

        // The map view is handed the Activity's lifecycle, starting with onCreate here; the other
        // callbacks are forwarded further down.
        mMapView.onCreate(savedInstanceState);
        setOnClickListener(tvCommit, layoutVehicle, layoutPhone);

        // Assigns aMap, which initData later uses for markers and camera moves.
        setUpMap();
    }

    @Override
    protected void initData() {
        polygonOperation = new ArrayList<>();
        positionListBeanList = new ArrayList<>();
        polygonList = new ArrayList<>();
        markerList = new ArrayList<>();
        tvCommit.setText("提交停车点结果");

        markerOption = new MarkerOptions();
        markerOption.setFlat(true);

        // Decoded once and shared as the icon of every parking marker.
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_prk2));
        // Starts continuous location so that a phone position is available for phone mode.
        location();

        lat = getDouble("lat");
        lng = getDouble("lng");
        vehicleNumber = getString("vehicle_number");

        // Only positive coordinates count as a supplied position; for example, launching with lat
        // 0 makes the screen look up the vehicle's GPS by its number, and the query then runs from
        // that callback.
        if (lat > 0 && lng > 0) {
            MapUtils.getInstance(this).getMarker(aMap, 1, lat, lng);
            setScanRecordList("");
        } else {
            setFindGps();
        }

        // Applies the initial vehicle-mode styling, centering on the vehicle when its coordinates
        // are already known.
        clearLayout();
        // When the keyboard's search action fires, runs the same nearby query with the typed text
        // as the park-name keyword; returning false does not mark the action as consumed.
        etParkName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setScanRecordList(etParkName.getText().toString());
            }
            return false;
        });
    }

    /**
     * Styles the two toggle buttons so the active one is dark with white text, then moves the
     * camera to zoom 16 on the matching position.
     */
    private void clearLayout() {
        if (isVehicle) {
            layoutVehicle.setBackgroundResource(R.drawable.shape_black_3);
            layoutPhone.setBackgroundResource(R.drawable.shape_white);

            imgVehicle.setBackgroundResource(R.drawable.icon_vehicle3);
            imgPhone.setBackgroundResource(R.drawable.icon_phone2);
            tvVehicle.setTextColor(getResources().getColor(R.color.white));
            tvPhone.setTextColor(getResources().getColor(R.color.cb3));
            // Skipped while the vehicle position is unknown, for example before the GPS lookup
            // returns.
            if (lat > 0 && lng > 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));
            }
        } else {
            layoutVehicle.setBackgroundResource(R.drawable.shape_white);
            layoutPhone.setBackgroundResource(R.drawable.shape_black_3);

            imgVehicle.setBackgroundResource(R.drawable.icon_vehicle2);
            imgPhone.setBackgroundResource(R.drawable.icon_phone3);
            tvVehicle.setTextColor(getResources().getColor(R.color.cb3));
            tvPhone.setTextColor(getResources().getColor(R.color.white));

            // Phone mode centers on the last fix received in onLocationChanged. Those fields stay
            // 0 until the first successful fix, and until then the camera is not moved.
            if (latitude != 0 || longitude != 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Commit posts the loaded park detail as a sticky event, so a receiver that registers
        // later can still get it, and then closes the screen.
        if (view == tvCommit) {
            if (findByIdBean != null) {
                // 发送选中的停车点
                EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.ParkingPoint, findByIdBean));
                finish();
            } else {
                toast("请选择一个停车点");
            }
        } else if (view == layoutVehicle) {
            isVehicle = true;
            clearLayout();
        } else if (view == layoutPhone) {
            isVehicle = false;
            clearLayout();
        }
    }

    /**
     * Resolves the vehicle position by number when no usable coordinates were passed. On success
     * it marks the position, centers on it and starts the nearby query; a null payload leaves lat
     * and lng unchanged and only shows a toast.
     */
    private void setFindGps() {
        EasyHttp.get(this)
                .api(new FindGpsApi().setElectrombileNumber(vehicleNumber))
                .request(new DialogCallback<HttpData<FindGpsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FindGpsBean> data) {
                        FindGpsBean findGpsBean = data.getData();
                        if (findGpsBean != null) {
                            lat = findGpsBean.getLatitude();
                            lng = findGpsBean.getLongitude();
                            MapUtils.getInstance(getActivity()).getMarker(aMap, 1, lat, lng);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));
                            setScanRecordList("");
                        } else {
                            toast("没有查询到相关的车辆信息");
                        }
                    }
                });
    }

    /**
     * Operating regions and nearby parks from the last response; listBeans2 is kept so
     * drawParkingPoint2 can redraw polygons after a marker tap without another request.
     */
    List<NearAreaParkBean.OperateListBean> listBeans1 = new ArrayList<>();
    List<NearAreaParkBean.NearParkListBean> listBeans2 = new ArrayList<>();

    /**
     * 获取最新停车点列表
     *
     * @param parkName 查询停车点时的关键字
     */
    private void setScanRecordList(String parkName) {
        // Queries parks within 500 metres of the vehicle position, sending parkName as the
        // keyword; the initial load passes an empty string.
        EasyHttp.get(this)
                .api(new NearAreaParkApi()
                        .setLat(lat)
                        .setLng(lng)
                        .setMeter(500)
                        .setVehicleCode(vehicleNumber)
                        .setParkName(parkName))
                .request(new DialogCallback<HttpData<NearAreaParkBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<NearAreaParkBean> data) {
                        // Any earlier selection is dropped and the card hidden, so commit cannot
                        // send a park from a previous result.
                        findByIdBean = null;
                        layoutParking.setVisibility(View.INVISIBLE);

                        listBeans1 = data.getData().getOperateList();
                        listBeans2 = data.getData().getNearParkList();

                        // Removes all previous overlays first, so repeated searches do not stack
                        // polygons and markers.
                        clearMark();

                        if (positionListBeanList != null) {
                            positionListBeanList.clear();
                        }

                        // Parking polygons and markers are drawn before the operating regions.
                        drawParkingPoint(listBeans2);
                        drawRegion(listBeans1);

                        if (listBeans1 != null && listBeans1.size() > 0) {
                            List<BoundsBean> list = new ArrayList<>();
                            for (int i = 0; i < listBeans1.size(); i++) {
                                List<NearAreaParkBean.OperateListBean.ActualRegionModelListBean> modelListBeans
                                        = listBeans1.get(i).getActualRegionModelList();
                                for (int i2 = 0; i2 < modelListBeans.size(); i2++) {
                                    list.add(new BoundsBean(modelListBeans.get(i2).getLat(), modelListBeans.get(i2).getLng()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed query also clears the selection, but the overlays from the
                        // previous result stay on the map.
                        findByIdBean = null;
                        layoutParking.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Removes each tracked polygon and marker from the map and empties the lists, leaving them
     * ready for the next draw.
     */
    private void clearMark() {
        if (polygonList != null) {
            for (int i = 0; i < polygonList.size(); i++) {
                polygonList.get(i).remove();
            }
            polygonList.clear();
        }
        if (polygonOperation != null) {
            for (int i = 0; i < polygonOperation.size(); i++) {
                polygonOperation.get(i).remove();
            }
            polygonOperation.clear();
        }
        if (markerList != null) {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
            markerList.clear();
        }
    }

    /**
     * Replaces positionListBeanList with the given list and draws one polygon per operating area
     * from its vertices, in list order, using paintElec style 1. Each result is tracked in
     * polygonOperation so clearMark can remove it.
     */
    private void drawRegion(List<NearAreaParkBean.OperateListBean> positionListBeanList) {
        this.positionListBeanList = positionListBeanList;
        for (int i = 0; i < this.positionListBeanList.size(); i++) {
            List<NearAreaParkBean.OperateListBean.ActualRegionModelListBean> actualRegionModelList =
                    this.positionListBeanList.get(i).getActualRegionModelList();
            PolygonOptions mPlOption = new PolygonOptions();
            for (int i2 = 0; i2 < actualRegionModelList.size(); i2++) {
                mPlOption.add(new LatLng(actualRegionModelList.get(i2).getLat(),
                        actualRegionModelList.get(i2).getLng()));
            }
            Polygon polygon = MapUtils.getInstance(this).paintElec(aMap, mPlOption, 1);
            if (polygonOperation != null) {
                polygonOperation.add(polygon);
            }
        }
    }

    /**
     * For each nearby park, draws its outline with paintElec style 3 and adds a marker at its
     * center point, titled with the park's positionTypeId as text. That title is what
     * onMarkerClick later uses to highlight and load the park.
     */
    private void drawParkingPoint(List<NearAreaParkBean.NearParkListBean> nearParkList) {
        for (int i = 0; i < nearParkList.size(); i++) {
            Polygon polygon;
            PolygonOptions mPlOption = new PolygonOptions();
            List<NearAreaParkBean.NearParkListBean.ActualRegionModelListBean> actualRegionModelList =
                    nearParkList.get(i).getActualRegionModelList();
            for (int i2 = 0; i2 < actualRegionModelList.size(); i2++) {
                mPlOption.add(new LatLng(actualRegionModelList.get(i2).getLat(),
                        actualRegionModelList.get(i2).getLng()));
            }

            polygon = MapUtils.getInstance(getActivity()).paintElec(aMap, mPlOption, 3);
            polygonList.add(polygon);
            double lat = nearParkList.get(i).getCenterPark().getLat();
            double lng = nearParkList.get(i).getCenterPark().getLng();
            if (markerOption == null) {
                return;
            }
            markerOption.position(new LatLng(lat, lng));
            markerOption.title(nearParkList.get(i).getPositionTypeId() + "");
            markerOption.icon(bitmapDescriptor);
            Marker marker = aMap.addMarker(markerOption);
            markerList.add(marker);
            // The size is checked after adding, so only the first 199 markers get the grow
            // animation; with 250 parks, for example, markers 200 to 250 appear without it.
            if (markerList.size() < 200) {
                MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
            }
        }
    }

    /**
     * Redraws only the parking polygons from the last response: style 4 for the park whose
     * positionTypeId text equals title, style 3 for the rest. Markers and operating regions are
     * left alone, and nothing changes when the last response had no parks.
     */
    private void drawParkingPoint2(String title) {
        if (listBeans2 != null
                && listBeans2.size() > 0) {
            if (polygonList != null) {
                for (int i = 0; i < polygonList.size(); i++) {
                    polygonList.get(i).remove();
                }
                polygonList.clear();
            }
            for (int i = 0; i < listBeans2.size(); i++) {
                Polygon polygon;
                PolygonOptions mPlOption = new PolygonOptions();
                List<NearAreaParkBean.NearParkListBean.ActualRegionModelListBean> actualRegionModelList =
                        listBeans2.get(i).getActualRegionModelList();
                for (int i2 = 0; i2 < actualRegionModelList.size(); i2++) {
                    mPlOption.add(new LatLng(actualRegionModelList.get(i2).getLat(),
                            actualRegionModelList.get(i2).getLng()));
                }
                if ((listBeans2.get(i).getPositionTypeId() + "").equals(title)) {
                    polygon = MapUtils.getInstance(getActivity()).paintElec(aMap, mPlOption, 4);
                } else {
                    polygon = MapUtils.getInstance(getActivity()).paintElec(aMap, mPlOption, 3);
                }
                polygonList.add(polygon);
            }
        }
    }

    /**
     * Moves the clicked animation from the previous marker to the tapped one and highlights its
     * polygon. It then loads the park details, using the marker title as the id.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mCurrentMemMarker != null) {
            mCurrentMemMarker.startAnimation();
            MapUtils.getInstance(getActivity()).setNotClickedMarkerAnim(mCurrentMemMarker);
        }
        mCurrentMemMarker = marker;
        mCurrentMemMarker.startAnimation();
        MapUtils.getInstance(getActivity()).setClickedMarkerAnim(mCurrentMemMarker);
        String title = marker.getTitle();

        drawParkingPoint2(title);

        // Markers without a title still get the highlight step but trigger no detail request.
        if (TextUtils.isEmpty(title)) {
            return true;
        }
        getFindById(title);
        // Returns true in both branches, marking the tap as handled.
        return true;
    }

    /**
     * Loads one park's details. Success with data fills the name and address card and stores the
     * bean for commit; a null payload or a failure clears the selection and hides the card.
     */
    private void getFindById(String id) {
        EasyHttp.get(this)
                .api(new FindByIdApi()
                        .setId(id))
                .request(new DialogCallback<HttpData<FindByIdBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FindByIdBean> data) {
                        findByIdBean = data.getData();
                        if (findByIdBean != null) {
                            layoutParking.setVisibility(View.VISIBLE);

                            tvName.setText(findByIdBean.getParkName());
                            tvAddress.setText(findByIdBean.getAddress());
                        } else {
                            layoutParking.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        findByIdBean = null;
                        layoutParking.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Starts high-accuracy continuous location with a request every 20000 ms (20 s), delivering
     * fixes to onLocationChanged. An exception during setup is printed, and the screen continues
     * without a phone position.
     */
    public void location() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数，持续定位
            mLocationOption.setOnceLocation(false);
            mLocationOption.setInterval(20000);
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位，每隔固定时间发起一次定位请求
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the map from the view once and applies the custom style that MapUtils fills in. It
     * then sets the location display style and registers this Activity for marker taps.
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        MapUtils.getInstance(this).setupLocationStyle(aMap, 2);
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * The map view receives each of these lifecycle calls alongside the Activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Also destroys the location client, ending the continuous requests started in location().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Phone position from the latest successful fix.
     */
    double latitude, longitude;

    /**
     * Only fixes with error code 0 update the phone position and the cached coordinates, which are
     * stored as strings; other codes are logged and the previous fix is kept.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
            } else {
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
