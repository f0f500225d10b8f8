/*
 * Shows on an AMap map where the vehicle named by the "vehicleNum" intent extra was scanned within
 * a chosen time window, and moves the map to the phone's own location. initView binds the layout,
 * sets up the map before starting location, and wires the two time labels and the query button.
 * initData fills the window with the last seven days and runs the first query. Each successful
 * query replaces codeBeans and rebuilds markerOps with one marker per record, whose snippet holds
 * the record's index so a marker tap can look the record up again. The map view is driven from the
 * activity lifecycle methods.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.UseScanCodeQueryBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ScanCodeQueryApi;
import com.daldebex.operategochoose.http.response.CodeRecordBean;
import com.daldebex.operategochoose.ui.dialog.Date2Dialog;
import com.daldebex.operategochoose.utils.MapUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:扫车查询
 **/
public class VehicleQueryActivity extends AppActivity<UseScanCodeQueryBinding> implements AMapLocationListener {
    /**
     * 地图纹理样式
     */
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    /**
     * 当前用户所在手机位置
     */
    public static double latitude;
    /**
     * Static, so the last successful fix from onLocationChanged is shared by every instance of
     * this activity and, being public, can be read from other classes.
     */
    public static double longitude;
    /**
     * Read once in initData; while it is empty, VehicleScanQuery returns before sending anything.
     */
    private String vehicleNum;   // 车辆编号
    /**
     * 高德地图地图对象
     */
    private AMap aMap;
    private UseScanCodeQueryBinding usqBinding;
    /**
     * 高德地图定位
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * 高德地图定位规则
     */
    public static AMapLocationClientOption mLocationOption = null;


    /**
     * 标记数组
     */
    private List<CodeRecordBean> codeBeans = new ArrayList<>();
    /**
     * 集中的Marker标志
     */
    private final ArrayList<MarkerOptions> markerOps = new ArrayList<>();

    /**
     * 初始化布局
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        usqBinding = getMBinding();
        // The map view gets the saved state in onCreate before setUpMap asks it for the map.
        usqBinding.mapView.onCreate(savedInstanceState);
        // Map setup must run before location(), because onLocationChanged moves the camera through
        // aMap, which setUpMap assigns.
        setUpMap();
        location();
        setOnClickListener(usqBinding.timeQuery.tvStartTime, usqBinding.timeQuery.tvFinalTime,
                usqBinding.timeQuery.ivQuery);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        vehicleNum = intent.getStringExtra("vehicleNum");

        // The full pattern yields 19 characters; the labels keep only the first 16 ("yyyy-MM-dd
        // HH:mm"), while the first query gets the seconds too.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 设置查询当前系统时间往前 7 天时间
        calendar.add(Calendar.DATE, -7);
        String startTime = simpleDateFormat.format(calendar.getTime());
        String endTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        usqBinding.timeQuery.tvStartTime.setText(startTime.substring(0, 16));  // 开始时间
        usqBinding.timeQuery.tvFinalTime.setText(endTime.substring(0, 16));  // 结束时间
        // Runs the first query with the default seven-day window.
        VehicleScanQuery(startTime, endTime);
    }

    @Override
    public void onClick(View v) {
        if (v == usqBinding.timeQuery.tvStartTime || v == usqBinding.timeQuery.tvFinalTime) {
            setTime(v);
        } else if (v == usqBinding.timeQuery.ivQuery) {  // 点击条件搜索
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            // Both labels are parsed with a date-only pattern, which stops at the date, so hour
            // and minute are ignored and the result is end minus start in whole days. For example,
            // start on day 1 and end on day 9 of a month gives 8 and is refused, while day 1 to
            // day 8 gives 7 and is sent.
            long l = TimeUtils.getTimeSpan(usqBinding.timeQuery.tvFinalTime.getText().toString(),
                    usqBinding.timeQuery.tvStartTime.getText().toString(), s, TimeConstants.DAY);
            if (l > 7) {
                toast("请选择7天内的时间段");
            } else {
                // The labels carry no seconds, so ":00" is appended to match the "yyyy-MM-dd
                // HH:mm:ss" form the first query sends.
                VehicleScanQuery(usqBinding.timeQuery.tvStartTime.getText().toString() + ":00",
                        usqBinding.timeQuery.tvFinalTime.getText().toString() + ":00");
            }
        }
    }

    /*** 时间选择器 */
    private void setTime(View v) {
        // Opens a date-and-time picker for the tapped label; the new value is written only if it
        // keeps start not later than end.
        new Date2Dialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new Date2Dialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                        Calendar instance = Calendar.getInstance();
                        instance.set(Calendar.YEAR, year);
                        // Calendar months are zero-based, so the month from the dialog is shifted
                        // down by one.
                        instance.set(Calendar.MONTH, month - 1);
                        instance.set(Calendar.DATE, day);
                        instance.set(Calendar.HOUR_OF_DAY, hour);
                        instance.set(Calendar.MINUTE, minute);

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format = simpleDateFormat.format(instance.getTime());
                        if (v == usqBinding.timeQuery.tvStartTime) {
                            // The labels use the fixed-width, zero-padded "yyyy-MM-dd HH:mm" form,
                            // so a string compare orders them the same way as the times; equal
                            // start and end are accepted, and a refused pick leaves the label
                            // unchanged.
                            if (format.substring(0, 16).compareTo(usqBinding.timeQuery.tvFinalTime.getText().toString()) > 0) {
                                toast("开始时间不能大于结束时间");
                                return;
                            }
                            usqBinding.timeQuery.tvStartTime.setText(format.substring(0, 16));
                        } else if (v == usqBinding.timeQuery.tvFinalTime) {
                            // Same string compare, seen from the end label.
                            if (usqBinding.timeQuery.tvStartTime.getText().toString().compareTo(format.substring(0, 16)) > 0) {
                                toast("结束时间不能小于开始时间");
                                return;
                            }
                            usqBinding.timeQuery.tvFinalTime.setText(format.substring(0, 16));
                        }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * 获取车辆扫车标志
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private void VehicleScanQuery(String startTime, String endTime) {
        // With no vehicle number there is nothing to query, and the map keeps what it shows.
        if (StringUtils.isEmpty(vehicleNum)) {
            return;
        }
        EasyHttp.post(this)
                .api(new ScanCodeQueryApi()
                        .setElectrombileNumber(vehicleNum)
                        .setStartTime(startTime) // 开始时间
                        .setEndTime(endTime)) // 结束时间
                .request(new DialogCallback<HttpData<List<CodeRecordBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<CodeRecordBean>> data) {
                        super.onSucceed(data);
                        // Replaces the records that marker snippets index into, so the old markers
                        // must be removed in both branches below.
                        codeBeans = data.getData();
                        // An empty result removes the markers from the previous query and returns
                        // early.
                        if (codeBeans.size() == 0) {
                            markerOps.clear();
                            if (aMap != null) {
                                aMap.clear(true);
                            }
                            return;
                        }
                        // 清除上一次查询的标记
                        markerOps.clear();
                        // Builds marker i from record i; its snippet is i, which keeps taps
                        // aligned with codeBeans.
                        for (int i = 0; i < codeBeans.size(); i++) {
                            getMapMarker(i);
                        }
                        if (aMap != null) {
                            // Old markers are cleared before the new set is added; the false
                            // argument keeps the camera where it is.
                            aMap.clear(true);
                            aMap.addMarkers(markerOps, false);
                        }
                    }
                });
    }

    /**
     * Marker点的样式设置
     */
    private void getMapMarker(int i) {
        // A fresh view is inflated for each marker and turned into its bitmap icon; the label
        // shows the record index.
        View markerView = View.inflate(getContext(), R.layout.marker_style, null);
        ImageView iv_markerView = markerView.findViewById(R.id.iv_markerView);
        TextView tvMarkerInfo = markerView.findViewById(R.id.marker_info);

        iv_markerView.setImageResource(R.drawable.icon_04);
        tvMarkerInfo.setText(String.valueOf(i));
        // If building one marker fails, the error is printed and that record simply gets no
        // marker; the others still carry their own index, so lookups stay correct.
        try {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(markerView))// 将布局设置为标记点的图标
                    .position(new LatLng(codeBeans.get(i).getLat(),
                            codeBeans.get(i).getLon()))
                    .title("停车点")
                    .snippet(String.valueOf(i));
            markerOps.add(markerOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置主页地图
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = usqBinding.mapView.getMap();
        }
        // 启用地图类型,为定制地图 加载需要使用纹理样式
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }

        // 设置定位的样式
        MapUtils.getInstance(this).setupLocationStyle(aMap, 1);

        aMap.setOnMarkerClickListener(marker -> {
            if (!StringUtils.isEmpty(marker.getSnippet())) {
                // The snippet is the index given in getMapMarker; markers without a snippet are
                // ignored. Returning true marks the tap as handled, so the map's default marker
                // handling does not run.
                CodeRecordBean codeRecordBean = codeBeans.get(Integer.parseInt(marker.getSnippet()));
                usqBinding.reLayout.setVisibility(View.VISIBLE);
                usqBinding.tvVehicleNumber.setText(codeRecordBean.getElectrombileNumber());
                usqBinding.tvTime.setText(codeRecordBean.getTime());
                // The operation label is always the "unlock" string, whatever the record holds.
                usqBinding.tvOperate.setText(getString(R.string.unlock));
            }
            return true;
        });
    }

    /**
     * 位置
     */
    public void location() {
        try {
            // Any exception while creating or starting the client is printed and location is
            // skipped; mLocationClient may then stay null, which onDestroy checks.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            // 每2秒定位一次
            mLocationOption.setInterval(2000);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以下方法销毁、暂停、重启Activity时对地图资源的管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view must follow the activity's resume, pause, save and destroy calls to manage
        // its resources.
        usqBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        usqBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        usqBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        usqBinding.mapView.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client, which is only present if location() got far enough to
            // create it.
            mLocationClient.onDestroy();
        }
    }

    /**
     * 实现AMapLocationListener接口重写onLocationChanged所需方法
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success; only then are the static coordinates updated and the
            // camera centred on them, while other codes are only logged.
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout bound to UseScanCodeQueryBinding, which getMBinding returns in initView.
        return R.layout.use_scan_code_query;
    }
}
