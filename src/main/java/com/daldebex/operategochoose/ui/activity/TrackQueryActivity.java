/*
 * Shows a vehicle's recorded track on an AMap map, or centres the map on the device when no
 * vehicle number is given. The number arrives either from the "vehicle_number" extra set by start
 * and read in initData, or from a TrackQuery EventBus event after the user opens the QR scanner.
 * getTrack fetches the points and removes duplicate coordinates, then redraws the start and end
 * markers and the polyline and zooms to fit them. The fields aMap, polyline and trackList are
 * shared between these steps and reused on every query. The lifecycle overrides pass each Activity
 * callback on to the MapView, and onDestroy also releases the location client.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityTrackQueryBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.TrackQueryApi;
import com.daldebex.operategochoose.http.response.TaskReviewDetBean;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹查询
 */


public class TrackQueryActivity extends AppActivity<ActivityTrackQueryBinding> implements AMapLocationListener  {

    /**
     * Filled from a style file by MapUtils in setUpMap and then applied to the map; it is final,
     * so only its contents ever change.
     */
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private AMap aMap;
    /**
     * The one track line on the map, kept so that a new query can remove the previous line before
     * drawing its own.
     */
    private Polyline polyline;
    /**
     * Distinct points of the latest successful query, in response order; it is cleared and
     * refilled on each success.
     */
    private final List<LatLng> trackList = new ArrayList<>();
    private ActivityTrackQueryBinding tqBinding;

    /**
     * Static, so the last successful fix from onLocationChanged is visible without a reference to
     * this activity.
     */
    public static double latitude;
    public static double longitude;
    private AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    public static AMapLocationClientOption mLocationOption = null;

    /**
     * The plate number travels under "vehicle_number", the same key initData reads; a null or
     * empty number makes the screen locate the device instead.
     */
    @DebugLog
    public static void start(Context context, String plateNumber) {
        Intent intent = new Intent(context, TrackQueryActivity.class);
        intent.putExtra("vehicle_number", plateNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track_query;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tqBinding = getMBinding();
        // The MapView must get onCreate with the saved state before setUpMap reads its map.
        tqBinding.mapView.onCreate(savedInstanceState);
        setOnClickListener(tqBinding.liScanNum);
        // 初始化地图
        setUpMap();
    }

    @Override
    protected void initData() {
        // Reads the extra written by start; if it is absent or empty, only a one-shot location fix
        // is made.
        String number = getString("vehicle_number");
        if (!TextUtils.isEmpty(number)){
            tqBinding.etVehicleNumber.setText(getString(R.string.vehicle_number)+number);
            getTrack(number);
        } else location();
    }

    @Override
    public void onEventBusCome(EventBean messageEvent) {
        super.onEventBusCome(messageEvent);
        // Data for this code is expected to be the vehicle number as a String; it is shown with
        // the same label prefix as in initData and then queried.
        if (messageEvent.getCode() == EventCode.TrackQuery) {
            String vin = (String) messageEvent.getData();
            tqBinding.etVehicleNumber.setText(getString(R.string.vehicle_number)+vin);
            getTrack(vin);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == tqBinding.liScanNum){
            // Opens the scanner with the tag "TrackQuery"; events with code TrackQuery are handled
            // in onEventBusCome.
            QRCodeActivity.start(getContext(),"TrackQuery");
        }
    }

    /**
     * The response is used only when the map exists and the list has at least one point; otherwise
     * the map keeps whatever it showed before.
     */
    private void getTrack(String vehicleNumber){
        EasyHttp.get(this)
                .api(new TrackQueryApi().setEleNumber(vehicleNumber))
                .request(new DialogCallback<HttpData<List<TaskReviewDetBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<TaskReviewDetBean>> result) {
                        super.onSucceed(result);
                        List<TaskReviewDetBean> list = result.getData();
                        if (aMap != null && null != list && list.size() >= 1){
                            // Removes the previous query's markers and overlays; the true argument
                            // keeps the my-location layer.
                            aMap.clear(true);
                            trackList.clear();
                            for (int index = 0; index < list.size(); index++) {
                                // Duplicates are found with contains, which compares coordinates;
                                // for example A, B, A, C becomes A, B, C, so a return to A is
                                // dropped and the line goes straight from B to C.
                                if (!trackList.contains(new LatLng(list.get(index).getLat(), list.get(index).getLng()))) {
                                    trackList.add(new LatLng(list.get(index).getLat(), list.get(index).getLng()));
                                }
                            }

                            // A single distinct point gets only the end marker, because a start
                            // marker would sit on the same spot.
                            if (trackList.size() == 1){
                                MarkerOptions end = new MarkerOptions()
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end))
                                        .position(trackList.get(0));
                                aMap.addMarker(end);
                            }else {

                                // With two or more points, the last point is the end and the first
                                // is the start.
                                MarkerOptions end = new MarkerOptions()
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end))
                                        .position(trackList.get(trackList.size() - 1));
                                aMap.addMarker(end);

                                MarkerOptions start = new MarkerOptions()
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start))
                                        .position(trackList.get(0));
                                aMap.addMarker(start);
                            }


                            // Drops the previous line so that only one track is drawn at a time.
                            if (polyline != null) {
                                polyline.remove();
                            }
                            // The line is 10 px wide and an opaque blue, argb(255, 11, 104, 252).
                            polyline = aMap.addPolyline(new PolylineOptions()
                                    .addAll(trackList)
                                    .width(10)
                                    .color(Color.argb(255, 11, 104, 252)));

                            // The size check above guarantees at least one point, which zoomToSpan
                            // needs.
                            zoomToSpan(trackList);
                        }
                    }
                });
    }

    /**
     * The list must not be empty, since get(0) is read. The bounds include every point of the
     * list. The camera uses 100 px padding and a 100 ms animation.
     */
    public void zoomToSpan(List<LatLng> latlngs) {
        // With one point the bounds have zero span; the loop branch would build the same bounds,
        // so both paths give the same camera move.
        if (latlngs.size() == 1){
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(latlngs.get(0))
                    .build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 100, null);
        }else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latlng : latlngs) {
                builder.include(latlng);
            }
            LatLngBounds bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 100, null);
        }

    }

    /**
     * Takes the map from the MapView only once, loads the custom style into mapStyleOptions,
     * applies it, and sets up the location display.
     */
    private void setUpMap() {
        // 初始化地图
        if (aMap == null) {
            aMap = tqBinding.mapView.getMap();
        }
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        MapUtils.getInstance(this).setupLocationStyle(aMap, 3);
    }

    //初始化定位
    public void location() {
        // Makes a single high-accuracy fix whose result goes to onLocationChanged; any exception
        // is only printed, and then the camera does not move.
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()实现地图生命周期管理
        tqBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause()实现地图生命周期管理
        tqBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)实现地图生命周期管理
        tqBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client exists only if location() ran, which is why it is checked for null.
        tqBinding.mapView.onDestroy();
        //销毁定位客户端
        if(null != mLocationClient){
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success: the fix is stored in the static fields and the camera jumps
        // there without animation. Any other code is only logged with its message.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                //定位成功，移动地图到当前位置
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
