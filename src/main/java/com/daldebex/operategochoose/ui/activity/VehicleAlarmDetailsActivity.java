/*
 * Shows one vehicle alarm, loaded by id, with its details in a bottom sheet and a walking route on
 * a map. start() passes the id and status as extras. initView prepares the map view and route
 * search, and initData reads the extras and requests the details. A successful response fills the
 * views and, when end coordinates are present, starts an asynchronous walking-route search. Its
 * callback draws the line, zooms to both points and adds start and end markers. The processing
 * button leads through a dialog to one or two requests; on success a sticky event is posted and
 * the screen closes.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityVehicleAlarmdetailsBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AlarmProcessingApi;
import com.daldebex.operategochoose.http.request.TagStatusQueryApi;
import com.daldebex.operategochoose.http.request.VehicleAlarmDetailApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.VehicleAlarmDetailBean;
import com.daldebex.operategochoose.ui.dialog.AlarmProcessingDialog;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.AMapUtil;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the route search listener, but only walking queries are issued, so only
 * onWalkRouteSearched does any work.
 */
public class VehicleAlarmDetailsActivity extends AppActivity<ActivityVehicleAlarmdetailsBinding>
        implements RouteSearch.OnRouteSearchListener{

    /**
     * Controls the bottom sheet found in initView; setSheet keeps its peek height at 200dp once
     * the user drags it.
     */
    private BottomSheetBehavior behavior;
    private View bottomSheet;
    private TextureMapView mMapView;
    private AMap aMap;
    private CustomMapStyleOptions mapStyleOptions;
    /**
     * Stays null until the detail request succeeds; getBitmapView reads it without a check, but it
     * is only reached through the route search that starts after bean is set.
     */
    private VehicleAlarmDetailBean bean;
    private int id;
    /**
     * When this is 1, initData hides the processing button, and the detail response also fills the
     * handler name, time, operation remark and alarm type.
     */
    private int status;
    private ActivityVehicleAlarmdetailsBinding binding;
    /**
     * The start point comes from getLat/getLng and the end point from getLatitude/getLongitude of
     * the response; all four stay 0 until the details arrive.
     */
    private double startLat = 0,startLng =0,endLat = 0,endLng = 0;
    /**
     * Created once in setUpMap with this activity as listener, so walk results arrive in
     * onWalkRouteSearched.
     */
    private RouteSearch mRouteSearch;
    private Polyline polyline;

    @DebugLog
    public static void start(Context context, int id,int status) {
        // The extra keys "id" and "status" must match the getInt calls in initData.
        Intent intent = new Intent(context, VehicleAlarmDetailsActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_alarmdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        mMapView = findViewById(R.id.map);
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        setOnClickListener(R.id.bt_vehicle_information,R.id.bt_alarm_processing);
        // Must run after mMapView.onCreate, because setUpMap calls getMap on the view.
        setUpMap();
    }

    @Override
    protected void initData() {
        status=getInt("status");
        // id has to be set before getWarnsDetail, which sends it in the request.
        id=getInt("id");
        getWarnsDetail();
        // With the processing button gone, the vehicle information button gets the dark background
        // and white text.
        if ( status==1){
            binding.btAlarmProcessing.setVisibility(View.GONE);
            binding.btVehicleInformation.setBackgroundResource(R.drawable.shape_black_3);
            binding.btVehicleInformation.setTextColor(getResources().getColor(R.color.white));
        }

        setSheet();
    }

    /**
     * Logs every state change, and pins the peek height to 200dp once a drag starts. In onSlide an
     * offset of -1 means the sheet is fully hidden; the sheet is then collapsed to the 200dp peek,
     * so it cannot stay hidden.
     */
    private void setSheet() {
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                String sRet = null;
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        sRet = "折叠";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        sRet = "拖拉";
                        behavior.setPeekHeight(ConvertUtils.dp2px(200));
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        sRet = "展开";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sRet = "隐藏";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        sRet = "结束";
                        break;
                    default:
                        sRet = "null";
                        break;
                }
                LogUtils.d("AAAAAAAAAAAAAA" , "newState:" + sRet);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                LogUtils.d("BottomSheetDemo" , "slideOffset:" + slideOffset);
                if (slideOffset == -1) {
                    behavior.setPeekHeight(ConvertUtils.dp2px(200));
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }

        });
    }

    /**
     * The null check on aMap stops a second call from creating another RouteSearch. MapUtils loads
     * the style file into the new options before they are applied to the map.
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        }
        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        // Zoom buttons, rotate gestures and the location button are turned off. Scale controls are
        // enabled and then disabled, and the later call leaves them off.
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // Opens vehicle information only once the details have loaded, passing the vehicle number.
        if(view.getId() == R.id.bt_vehicle_information){
            if (bean!=null){
                VehicleInformationActivity.start(getActivity(),bean.getElectrombileNumber());
            }
        }else if(view.getId() == R.id.bt_alarm_processing){

            // The dialog reports two flags. isFinish sends status 1 with no tag. Otherwise isTag
            // runs the tagging flow, and neither flag sends status 2 with no tag. The content text
            // becomes the operation remark in every case.
            new AlarmProcessingDialog.Builder(this)
                    .setListener(new AlarmProcessingDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, boolean isFinish,boolean isTag,String content) {
                            if (isFinish){
                                getAlarmProcessing(dialog, 1, "",content);
                            }else {
                                if (isTag){
                                    // The dialog is dismissed before tagging starts, and the same
                                    // dialog is still handed on to setTagVehicle.
                                    dialog.dismiss();
                                    setTagVehicle(dialog,content);
                                }else {
                                    getAlarmProcessing(dialog, 2, "",content);
                                }
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Sends a GET with the alarm id through a DialogCallback. A response with no data shows a
     * toast and closes the screen, so nothing below runs with a null bean.
     */
    private void getWarnsDetail() {
        EasyHttp.get(this)
                .api(new VehicleAlarmDetailApi().setId(id))
                .request(new DialogCallback<HttpData<VehicleAlarmDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VehicleAlarmDetailBean> data) {
                        super.onSucceed(data);
                        bean = data.getData();
                        if (bean==null){
                            toast("获取详情失败");
                            finish();
                            return;
                        }
                        binding.tvNum.setText(bean.getElectrombileNumber());
                        binding.tvCreatedTime.setText(bean.getCreatedTime());
                        binding.tvWarnAddress.setText(bean.getWarnAddress());
                        binding.tvRemark.setText(bean.getRemark());
                        binding.tvGpsTime.setText(bean.getGpsTime());
                        binding.tvCreatedTime.setText(bean.getCreatedTime());
                        // The battery value gets a percent sign; for example 85 is shown as "85%".
                        binding.tvResidueElectric.setText(bean.getResidueElectric()+"%");
                        binding.tvFinalUpAddress.setText(bean.getFinalUpAddress());
                        if (status==1){
                            binding.tvDealUserName.setText(bean.getDealUserName());
                            binding.tvDealTime.setText(bean.getDealTime());
                            binding.tvOperateRemark.setText(bean.getOperateRemark());
                            // Types 1 to 5 each get their own fixed label; any other value, 0
                            // included, shows the generic alarm label.
                            int type=bean.getType();
                            if (type==1){
                                binding.tvType.setText("非法位移");
                            }else if(type==2){
                                binding.tvType.setText("震动");
                            }else if(type==3){
                                binding.tvType.setText("骑车到区域外");
                            }else if(type==4){
                                binding.tvType.setText("超过规定时间内没有还车");
                            }else if(type==5){
                                binding.tvType.setText("头盔锁非正常开锁");
                            }else {
                                binding.tvType.setText("报警");
                            }

                        }
                        startLat=bean.getLat();
                        startLng=bean.getLng();
                        endLat=bean.getLatitude();
                        endLng=bean.getLongitude();
                        // Both end values must be strictly positive. A zero or negative value
                        // skips the route search, so no line and no markers are drawn.
                        if (endLat>0&&endLng>0){
                            searchRouteResult();
                        }

                    }
                });
    }

    /**
     * Posts the alarm id, vehicle status, tag status and remark. The callers send (1, ""), (2, "")
     * or (2, "2"). Only a true result dismisses the dialog passed in, posts the AlarmProcessing
     * sticky event with an empty payload and closes the screen. Any other result shows the server
     * message and leaves the dialog open.
     */
    final void getAlarmProcessing(BaseDialog dialog,int electrombileStatus,String tagStatus,String operateRemark){
        EasyHttp.post(this)
                .api(new AlarmProcessingApi()
                        .setId(id)
                        .setElectrombileStatus(electrombileStatus)
                        .setTagStatus(tagStatus)
                        .setOperateRemark(operateRemark))
                .request(new DialogCallback<HttpData<Boolean>>(this){
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        if (Boolean.TRUE.equals(data.getData())){
                            dialog.dismiss();
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.AlarmProcessing, ""));
                            toast("处理成功");
                            // The activity finishes 500 ms later rather than at once.
                            postDelayed(() -> finish(),500);
                        }else {
                            toast(data.getMessage());
                        }
                    }
                });
    }


    /**
     * 标记车辆
     */
    final void   setTagVehicle(BaseDialog baseDialog,String content){
        // Asks the server for the vehicle's tag status, using its number and the region id parsed
        // from the cached franchisee area id. Either way, processing is later sent with status 2
        // and tag "2".
        EasyHttp.get(this)
                .api(new TagStatusQueryApi()
                        .setElectrombileNumber(bean.getElectrombileNumber())
                        .setManageRegionId(Integer.valueOf(CacheUtils.getFranchiseeAreaId())

                ))
                .request(new DialogCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        super.onSucceed(data);
                        // A result of 1 closes the processing dialog and asks whether to overwrite
                        // the existing mark. Cancelling sends nothing, so the alarm stays
                        // unprocessed.
                        if (data.getData()==1) {
                            baseDialog.dismiss();
                            new TipsDialog.Builder(getActivity())
                                    .setTitle("车辆标记")
                                    .setContent("车辆已存在【仓库车】状态，是否覆盖为【疑似丢失】？")
                                    .setListener(new TipsDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            // The confirmation dialog is passed in, so a
                                            // successful request dismisses that dialog.
                                            getAlarmProcessing(dialog, 2, "2",content);
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {

                                        }
                                    })
                                    .show();
                        } else {
                            // With any other result, processing is sent at once, and the first
                            // dialog is dismissed when it succeeds.
                            getAlarmProcessing(baseDialog, 2, "2",content);
                        }
                    }
                });
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult() {
        // Needs mRouteSearch from setUpMap and the coordinates from the detail response. The query
        // runs asynchronously and its result arrives in onWalkRouteSearched.
        final LatLonPoint startPoint = new LatLonPoint(startLat, startLng);
        final LatLonPoint endPoint = new LatLonPoint(endLat, endLng);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Start and end markers get custom views built by getBitmapView with 1 and 2. They are added
     * only after a route has been drawn.
     */
    private void setFromAndToMarker() {
        final LatLonPoint startPoint = new LatLonPoint(startLat, startLng);
        final LatLonPoint endPoint = new LatLonPoint(endLat, endLng);
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(startPoint))
                .title("起点")
                .icon(BitmapDescriptorFactory.fromView(getBitmapView(getActivity(),1))));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(endPoint))
                .title("终点")
                .icon(BitmapDescriptorFactory.fromView(getBitmapView(getActivity(),2))));
    }

    /**
     * Inflates the info-window layout with no parent to use as a marker icon. For i == 1 it shows
     * the warn address and the start images; any other value shows the last upload address and the
     * end images.
     */
    public View getBitmapView(Context context,int i) {
        View mView=LayoutInflater.from(context).inflate(R.layout.more_info_window,null);
        ImageView badgeView=mView.findViewById(R.id.badge);
        ImageView markerView=mView.findViewById(R.id.img_marker);
        TextView title=mView.findViewById(R.id.title);
        TextView snippet=mView.findViewById(R.id.snippet);
        if (i==1){
            title.setText(bean.getWarnAddress());
            badgeView.setBackgroundResource(R.drawable.vehicle_start1);
            markerView.setBackgroundResource(R.drawable.vehicle_start);
        }else {
            title.setText(bean.getFinalUpAddress());
            badgeView.setBackgroundResource(R.drawable.vehicle_end1);
            markerView.setBackgroundResource(R.drawable.vehicle_end);
        }
        return mView;
    }

    public static AMapLocationClientOption mLocationOption = null;

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // 1000 is the search SDK's success code. A failure, a null result or an empty path list
        // draws nothing and adds no markers.
        if (errorCode == 1000&&result!=null&&result.getPaths()!=null) {
            if (result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    List<WalkPath> walkPaths = result.getPaths();
                    List<LatLng> lineList=new ArrayList<>();
                    // Every point of every step of every returned path is appended to one list, so
                    // several paths would be joined into a single line.
                    for (WalkPath walkPath:walkPaths){
                        for (WalkStep walkStep:walkPath.getSteps()){
                            for (LatLonPoint latlon :walkStep.getPolyline()){
                                lineList.add(new LatLng(latlon.getLatitude(),latlon.getLongitude()));
                            }

                        }
                    }
                    polyline= aMap.addPolyline(new PolylineOptions()
                            .addAll(lineList)
                            .width(10)
                            .setDottedLine(false)
                            .setUseTexture(true)
                            .geodesic(false)
                            .color(Color.argb(255, 11, 104, 252)));
                    // The zoom covers only the two end points, not every route point, so a route
                    // that bends far outside them may be partly off screen.
                    List<BoundsBean> boundsBeans=new ArrayList<>();
                    boundsBeans.add(new BoundsBean(startLat,startLng));
                    boundsBeans.add(new BoundsBean(endLat,endLng));
                    MapUtils.getInstance(this).zoomToSpan(aMap,boundsBeans);
                    setFromAndToMarker();
                }

            }
        }

    }

    /**
     * Left empty because no bus query is ever issued; the same holds for the drive and ride
     * callbacks below.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // The map view is forwarded each lifecycle call after the activity's own handling, so the
        // map resumes and pauses with the screen.
        mMapView.onResume();

    }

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
        // Saves the map view's state into the same bundle that initView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources when the activity is destroyed.
        mMapView.onDestroy();
    }

}
