/*
 * Shows a vehicle's last return or last scan on an AMap map, picked by the int extra under TYPE,
 * with the record passed as a parcelable under ALL_DATA. initView binds the views, starts the map
 * view and styles it through setUpMap. initData then fills the text rows, drops markers and fits
 * the camera to the points collected in boundsBeanList. In scan mode the right title opens a popup
 * of the vehicle's scan history, and picking an entry moves the marker, refits the camera and
 * swaps the shown scan time and phone. The activity's lifecycle callbacks are passed on to the map
 * view.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ScanRecordListApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.ReturnLocationBean;
import com.daldebex.operategochoose.http.response.ScanRecordBean;
import com.daldebex.operategochoose.ui.popup.ScanRecordPopup;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.PhoneUtils2;

import java.util.ArrayList;
import java.util.List;

public class ReturnLocationActivity extends AppActivity {

    /**
     * Intent extra keys read in initData: ALL_DATA holds the ReturnLocationBean, and TYPE selects
     * the mode (1 is the return view, any other value is the scan view).
     */
    public static final String ALL_DATA = "all_data";
    public static final String TYPE = "type";

    private TextureMapView mMapView;
    private AMap aMap;
    private RelativeLayout layout_1;
    private RelativeLayout layout_2;
    private int type;
    private TextView tv_number;
    private TextView tv_number2;
    private TextView tv_user;
    private TextView tv_duration;
    private TextView tv_return_time;
    private TextView tv_time_code;
    private TextView tv_user2;
    private ReturnLocationBean detailBean;
    private CustomMapStyleOptions mapStyleOptions;
    /**
     * Number dialed by tapping tv_user2. It starts as the last scanning user's phone, and a popup
     * selection overwrites it together with tv_user2, so the call targets the number on screen.
     */
    private String phone = "";
    /**
     * Marker for the scan point currently shown. It is set only in the scan branch of initData and
     * is replaced on each popup selection, so one scan marker stays on the map.
     */
    Marker marker;
    /**
     * 点位信息
     */
    List<BoundsBean> boundsBeanList = new ArrayList<>();
    private AMapLocationClient mLocationClient;
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Index of the last popup entry picked, handed to the popup builder each time it opens; -1
     * until an entry has been picked.
     */
    private int aPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mMapView = findViewById(R.id.map);
        layout_1 = findViewById(R.id.layout_1);
        layout_2 = findViewById(R.id.layout_2);
        tv_number = findViewById(R.id.tv_number);
        tv_number2 = findViewById(R.id.tv_number2);
        tv_user = findViewById(R.id.tv_user);
        tv_duration = findViewById(R.id.tv_duration);
        tv_return_time = findViewById(R.id.tv_return_time);
        tv_time_code = findViewById(R.id.tv_time_code);
        tv_user2 = findViewById(R.id.tv_user2);
        setOnClickListener(R.id.tv_user2, R.id.tv_trajectory);
        // The map view must get onCreate with the saved state before setUpMap calls getMap; the
        // remaining lifecycle callbacks are passed on further down.
        mMapView.onCreate(savedInstanceState);
        setUpMap();
    }

    @Override
    protected void initData() {
        // Without the bean no row or marker can be filled, so a missing ALL_DATA extra fails here
        // at once instead of as a null error later.
        detailBean = getParcelable(ALL_DATA);
        type = getInt(TYPE);
        if(detailBean == null){
            throw new IllegalArgumentException("are you ok?");
        }

        tv_number.setText(detailBean.getElectrombileNumber());
        tv_number2.setText(detailBean.getElectrombileNumber());
        tv_user.setText(detailBean.getLastUsePhone());
        tv_duration.setText(detailBean.getRentTime());
        tv_return_time.setText(detailBean.getLastUseTime());
        tv_time_code.setText(detailBean.getLastScanTime());
        phone = detailBean.getLastScanUserPhone();
        tv_user2.setText(phone);

        // All six coordinates are read up front, but return mode plots only the end and customer
        // positions, and scan mode only the scan position.
        double customerLatitude = detailBean.getCustomerLatitude();
        double customerLongitude = detailBean.getCustomerLongitude();
        double endLatitude = detailBean.getEndLatitude();
        double endLongitude = detailBean.getEndLongitude();
        double lastScanLat = detailBean.getScanLat();
        double lastScanLon = detailBean.getScanLon();
        if (type == 1) {
            setTitle("最后还车位置");
            layout_1.setVisibility(View.VISIBLE);
            // INVISIBLE keeps layout_2's space in the layout, while GONE in the other branch
            // removes layout_1 entirely.
            layout_2.setVisibility(View.INVISIBLE);
            // aMap was assigned by setUpMap in initView. The markers and the bounds list get the
            // same two points, so the zoom below frames both.
            MapUtils.getInstance(this).getMarker(aMap, 1, endLatitude, endLongitude);
            MapUtils.getInstance(this).getMarker(aMap, 2, customerLatitude, customerLongitude);
            boundsBeanList.add(new BoundsBean(customerLatitude, customerLongitude));
            boundsBeanList.add(new BoundsBean(endLatitude, endLongitude));
        } else {
            setTitle("最后扫码记录");
            layout_1.setVisibility(View.GONE);
            layout_2.setVisibility(View.VISIBLE);
            //最后扫码位置
            setRightTitle("历史记录");
            marker = MapUtils.getInstance(this).getMarker(aMap, 2, lastScanLat, lastScanLon);

            boundsBeanList.add(new BoundsBean(lastScanLat, lastScanLon));

        }

        // Fits the camera to every point in boundsBeanList: two points in return mode, one in scan
        // mode.
        MapUtils.getInstance(getContext()).zoomToSpan(aMap, boundsBeanList);
    }

    @Override
    public void onRightClick(View view) {
        setScanRecordList();
    }

    /**
     * 扫码记录
     */
    private void setScanRecordList() {
        // Fetches the vehicle's scan records by its number. The popup opens only when the request
        // succeeds, and it is anchored under the title bar.
        EasyHttp.get(this)
                .api(new ScanRecordListApi().setVehicleNumber(detailBean.getElectrombileNumber()))
                .request(new DialogCallback<HttpData<List<ScanRecordBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<ScanRecordBean>> data) {

                        new ScanRecordPopup.Builder(getActivity(),aPosition)
                                .setList(data.getData())
                                .setListener(new ScanRecordPopup.OnListener() {
                                    @Override
                                    public void onSelected(BasePopupWindow popupWindow, int position, double scanLat1, double scanLon, String statuTex, String mobile) {
                                        aPosition = position;
                                        // The old marker is removed before the new one is added,
                                        // so one scan marker remains. The bounds list is cleared
                                        // for the same reason: after picking, say, entry 3, only
                                        // that entry's lat/lon is in the list, and the zoom
                                        // centers on it alone.
                                        marker.remove();
                                        marker = MapUtils.getInstance(getActivity()).getMarker(aMap, 1, scanLat1, scanLon);
                                        boundsBeanList.clear();
                                        boundsBeanList.add(new BoundsBean(scanLat1, scanLon));
                                        MapUtils.getInstance(getContext()).zoomToSpan(aMap, boundsBeanList);
                                        tv_time_code.setText(statuTex);
                                        phone = mobile;
                                        tv_user2.setText(phone);
                                    }
                                })
                                .showAsDropDown(getTitleBar());
                    }
                });
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_user2) {
            PhoneUtils2.callPhone(getActivity(), phone);
        } else if (view.getId() == R.id.tv_trajectory) {
            if (detailBean != null) {
                TrackQueryActivity.start(getActivity(),detailBean.getElectrombileNumber());
            }
        }
    }

    private void setUpMap() {
        // getMap is fetched only once, and later calls reuse the cached instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // MapUtils fills a fresh style object, which is then applied to the map before the
        // location style is set up.
        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if(mapStyleOptions != null) aMap.setCustomMapStyle(mapStyleOptions);
        MapUtils.getInstance(this).setupLocationStyle(aMap, 2);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client is destroyed only when it exists.
        if(null != mLocationClient) mLocationClient.onDestroy();
    }
}
