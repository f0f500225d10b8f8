/*
 * Shows one pending work order on a map with its details and lets the assigned worker cancel it or
 * start handling it. Opening the screen loads the order details over HTTP and fills the labels and
 * two menu lists; it then plans a walking route from the cached current position to the order's
 * point. The walking route result draws a polyline, zooms to both ends and places start and end
 * markers. The field bean stays null until the details arrive, and every button first checks it. A
 * successful start-handling request posts a sticky EnterProcessingState event, and this screen
 * finishes when it receives that code.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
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
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.CancelOrderApi;
import com.daldebex.operategochoose.http.request.EnterProcessingStateApi;
import com.daldebex.operategochoose.http.request.HomeOrderDetailsApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.adapter.MenuAdapter;
import com.daldebex.operategochoose.ui.dialog.AlarmHandlingDialog;
import com.daldebex.operategochoose.ui.dialog.NavigationDialog;
import com.daldebex.operategochoose.utils.AMapUtil;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 未处理订单（待处理）
 */
public class OrderUntreatedActivity extends AppActivity implements RouteSearch.OnRouteSearchListener  {

    // 待处理
    public static final String PENDING = "pending";

    public static AMapLocationClientOption mLocationOption = null;

    private CustomMapStyleOptions mapStyleOptions;
    private TextureMapView mMapView;
    private RecyclerView reView,reView2;
    private RouteSearch mRouteSearch;
    private TextView tvOrderGrabbingTime,tvTypeName,tvRingNum,tvAddress,tvSrc,tvCancellationReason,tv_1;
    private AMap aMap;
    private LinearLayout layout1,layoutGrabbingTime,layoutCancellationReason,llBottom;
    private ImageView imageVehicle; //P点
    private Button btLeft,btRight;
    private RelativeLayout layoutRing;
    private MenuAdapter mAdapter,mAdapter2;
    /**
     * Route end points. searchRouteResult sets the start from the cached location, and the details
     * callback sets the end; both are read later by the walk-route callback to zoom and place
     * markers.
     */
    private double startLat = 0,startLng = 0,endLat = 0,endLng = 0;
    /**
     * This is null until getOrderDetail succeeds, so onClick returns early if a button is tapped
     * before the data loads.
     */
    private HomeMapDetailsBean bean; //订单详情的数据
    /**
     * This is compared as a string with "true"; any other value hides the bottom buttons.
     */
    private String isMyOrder = "true"; //true:是我的订单  false:其他订单
    /**
     * Holds the route line added by the most recent successful walk search.
     */
    private Polyline polyline;

    /**
     * Passes the isMyOrder flag so other workers' orders can be opened without the action buttons.
     */
    @DebugLog
    public static void start(Context context,int id,int orderType,String isMyOrder) {
        Intent intent = new Intent(context, OrderUntreatedActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        intent.putExtra("isMyOrder",isMyOrder);
        context.startActivity(intent);
    }

    /**
     * Without the isMyOrder extra, initData keeps the default "true", so the bottom buttons are
     * shown.
     */
    @DebugLog
    public static void start(Context context,int id,int orderType) {
        Intent intent = new Intent(context, OrderUntreatedActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_untreated;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.map);
        // The TextureMapView must receive onCreate before getMap is called in setUpMap; the other
        // lifecycle overrides below forward the remaining lifecycle events.
        mMapView.onCreate(savedInstanceState);
        reView = (RecyclerView) findViewById(R.id.re_view);
        reView2 = (RecyclerView) findViewById(R.id.re_view2);

        tvOrderGrabbingTime = (TextView) findViewById(R.id.tv_order_grabbing_time);
        layout1 = (LinearLayout) findViewById(R.id.layout_1);
        tvTypeName = (TextView) findViewById(R.id.tv_type_name);
        tvRingNum = (TextView) findViewById(R.id.tv_ring_num);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        layoutRing = (RelativeLayout) findViewById(R.id.layout_ring);
        tvSrc = (TextView) findViewById(R.id.tv_src);
        btLeft = (Button) findViewById(R.id.bt_left);
        btRight = (Button) findViewById(R.id.bt_right);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        layoutGrabbingTime = (LinearLayout) findViewById(R.id.layout_grabbing_time);
        layoutCancellationReason = (LinearLayout) findViewById(R.id.layout_cancellation_reason);
        tvCancellationReason = (TextView) findViewById(R.id.tv_cancellation_reason);
        imageVehicle = (ImageView) findViewById(R.id.image_vehicle);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);

        // All three views route to onClick, which tells them apart by reference.
        setOnClickListener(btLeft,btRight,tvAddress);
        setUpMap();
    }
    /**
     * This is called from both initView and initData. The aMap null check makes sure the map and a
     * single RouteSearch listener are set up only once, while the custom style and location style
     * are applied on every call.
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        }

        //自定义地图样式
        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        // Applies the style options only after MapUtils has filled them from the style file.
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }

        //定位样式
        MapUtils.getInstance(this).setupLocationStyle(aMap,1);
        //10秒后切换定位样式
        postDelayed(() -> {
            MapUtils.getInstance(getActivity()).setupLocationStyle(aMap, 2);
        },10000);

    }

    @Override
    protected void initData() {
        // Reads the flag under the same key that start() puts into the Intent. TextUtils.isEmpty
        // treats a missing extra and an empty one the same, so in both cases the default is kept.
        if (!TextUtils.isEmpty(getString("isMyOrder"))) {
            isMyOrder = getString("isMyOrder");
        }

        if (isMyOrder.equals("true")) { //如果是自己的待处理订单，显示底部的按钮，否则不显示
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // The type-specific layout is only shown once the details arrive; type 5 through 7 orders
        // make layout1 visible.
        layoutRing.setVisibility(View.GONE); //默认隐藏电车
        tvSrc.setBackgroundResource(R.drawable.shape_orange_4);
        tvAddress.setTextColor(getResources().getColor(R.color.cb_blue));
        tvSrc.setText("待处理");

        //订单详情里的列表显示适配器
        mAdapter = new MenuAdapter(getActivity());
        reView.setAdapter(mAdapter);

        //订单详情里取消状态列表显示适配器
        mAdapter2 = new MenuAdapter(getActivity());
        reView2.setAdapter(mAdapter2);

        getOrderDetail();
        setUpMap();
    }

    /**
     * Requests the order using the id and type from the start() extras. On success it fills the
     * labels, builds the first menu list by order type, adds the cancellation list when needed,
     * picks the route end point, and schedules the walk search.
     */
    private void getOrderDetail() {
        EasyHttp.post(this)
                .api(new HomeOrderDetailsApi().setId(getInt("order_id")).setOrderType(getInt("order_type")))
                .request(new DialogCallback<HttpData<HomeMapDetailsBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<HomeMapDetailsBean> data) {
                        bean = data.getData();

                        tvRingNum.setText(bean.getElectricbikeNumber());
                        tvAddress.setText(bean.getAddressDesc());
                        tvOrderGrabbingTime.setText(bean.getVieOrderTime());
                        tvTypeName.setText(bean.getIssueTypeName());


                        // The order type decides the list rows and the right button's text. For
                        // example, type 2 gives two rows (battery number and charge, such as 80%)
                        // and the text 扫码换电. Any type outside 1 to 7 gives an empty list and
                        // leaves the button text unchanged.
                        int orderType = bean.getOrderType();
                        bean.getOrderStatus();

                        List<ListInformationBean> mList = new ArrayList<>();
                        if (orderType == 1) { // 维修
                            mList.add(new ListInformationBean("电池编号：",bean.getBatteryImel()));
                            mList.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume() + "%"));
                            mList.add(new ListInformationBean("故障原因 ：",bean.getIssueTypeName()));
                            btRight.setText("扫码维修");
                        } else if(orderType == 2){ // 换电
                            mList.add(new ListInformationBean("电池编号：",bean.getBatteryImel()));
                            mList.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume() + "%"));
                            btRight.setText("扫码换电");
                        } else if(orderType == 3){ // 调度
                            mList.add(new ListInformationBean("电池编号：",bean.getBatteryImel()));
                            mList.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume() + "%"));
                            mList.add(new ListInformationBean("调度类型：",bean.getIssueTypeName()));
                            mList.add(new ListInformationBean("调度至停车点：",""+"就近调度"));
                            btRight.setText("扫码调度");
                        } else if(orderType == 4){ // 安防
                            mList.add(new ListInformationBean("电池编号：",bean.getBatteryImel()));
                            mList.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume() + "%"));
                            mList.add(new ListInformationBean("安防类型：",bean.getIssueTypeName()));
                            btRight.setText("去处理");
                        } else if(orderType == 5){ // P点
                            // For types 5 to 7 the row shows the size of the vehicle list instead
                            // of battery data. Type 5 also relabels the first field as a parking
                            // point and replaces the bike number with pName.
                            mList.add(new ListInformationBean("P点车辆数：",""+bean.getVehicleList().size()));
                            layout1.setVisibility(View.VISIBLE);
                            imageVehicle.setBackgroundResource(R.drawable.iocn_patrol_treet);
                            btRight.setText("去处理");
                            tv_1.setText("停车点：");
                            tvRingNum.setText(bean.getPName());
                        } else if(orderType == 6){
                            mList.add(new ListInformationBean("P点车辆数：",""+bean.getVehicleList().size()));
                            layout1.setVisibility(View.VISIBLE);
                            btRight.setText("去处理");
                        } else if(orderType == 7){
                            mList.add(new ListInformationBean("P点车辆数：",""+bean.getVehicleList().size()));
                            layout1.setVisibility(View.VISIBLE);
                            btRight.setText("去处理");
                        }
                        mAdapter.setData(mList);

                        // 判断取消状态
                        if (bean.isCancelStatus()) {
                            btLeft.setVisibility(View.GONE);
                            layoutGrabbingTime.setVisibility(View.GONE);
                            reView2.setVisibility(View.VISIBLE);
                            layoutCancellationReason.setVisibility(View.VISIBLE);
                            tvCancellationReason.setText(bean.getNotes());

                            List<ListInformationBean> orderCancellation = new ArrayList<>();
                            orderCancellation.add(new ListInformationBean("订单编号：",bean.getOrderNo()));
                            orderCancellation.add(new ListInformationBean("抢单时间：",bean.getVieOrderTime()));
                            orderCancellation.add(new ListInformationBean("取消时间：",bean.getCancelTime()));
                            orderCancellation.add(new ListInformationBean("取消状态：","取消失败",1));
                            mAdapter2.setData(orderCancellation);
                        }

                        // Types 5 to 7 route to the parking point (pLat/pLng), and all other types
                        // route to the order's own lat/lng.
                        if (orderType == 5 || orderType == 6 || orderType == 7) {
                            endLat = bean.getpLat();
                            endLng = bean.getpLng();
                        } else {
                            endLat = bean.getLat();
                            endLng = bean.getLng();
                        }

                        // A zero or negative coordinate skips the route search. For example,
                        // endLat 0 with endLng 116.3 draws no route and no markers. The search
                        // then runs 300 ms later.
                        if (endLat > 0 && endLng > 0) {
                            postDelayed(() -> searchRouteResult(), 300);
                        }
                    }
                });
    }

    /**
     * Works only when CacheUtils holds non-empty latitude and longitude strings; otherwise nothing
     * happens and no route is drawn. The start is stored in the fields so the walk callback can
     * zoom and mark it later. The result comes back asynchronously in onWalkRouteSearched.
     */
    public void searchRouteResult() {

        String slat = CacheUtils.getLat(); //起点纬度
        String slon = CacheUtils.getLng(); //起点经度
        // Values are compared with "" and passed to Double.parseDouble, so a non-numeric cached
        // string would throw NumberFormatException here.
        if (!slat.equals("") && !slon.equals("")) {
            startLat = Double.parseDouble(slat); //起点纬度
            startLng = Double.parseDouble(slon); //起点经度

            final LatLonPoint mStartPoint = new LatLonPoint(Double.parseDouble(slat), Double.parseDouble(slon));//起点
            final LatLonPoint mEndPoint = new LatLonPoint(endLat, endLng);//终点

            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);


            mRouteSearch.calculateWalkRouteAsyn(query);//异步路径规划步行模式查询

        }
    }

    /**
     * 标记
     * @param lat 终点纬度
     * @param lng 终点经度
     */
    private void setFromAndToMarker(double lat,double lng) {
        LatLonPoint mStartPoint = new LatLonPoint(startLat, startLng);//起点
        LatLonPoint mEndPoint = new LatLonPoint(lat, lng);//终点
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))).showInfoWindow();

    }

    @Override
    @SingleClick
    public void onClick(View view) {

        // The dialog reports which choice was made through yes, and this maps it to a cancel type:
        // yes sends type 1 and no sends type 2. Both send the text the dialog returns as the
        // cause.
        if (view == btLeft) {
            if (bean == null) {
                return;
            }
            new AlarmHandlingDialog.Builder(OrderUntreatedActivity.this)
                    .setTitle("确定要申请取消该订单")
                    .setLiftText("取消")
                    .setRightText("确定")
                    .setListener(new AlarmHandlingDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, boolean yes,String str) {
                            dialog.dismiss();
                            if (yes) {
                                getCancelOrder(1,str);
                            } else {
                                getCancelOrder(2,str);
                            }
                        }
                    })
                    .show();
        } else if (view == btRight) {
            if (bean == null) {
                return;
            }
            // Types 1 to 3 first need the vehicle's QR code, so they open the scanner with PENDING
            // and the order id and type. Every other type calls the processing API directly,
            // without scanning.
            if (bean.getOrderType() == 1 || bean.getOrderType() == 2 || bean.getOrderType() == 3) { //维修，换电，调度扫码
                QRCodeActivity.start(OrderUntreatedActivity.this,PENDING,bean.getId(),bean.getOrderType());
            } else {
                //进入订单处理中状态
                getEnterProcessingState();
            }
        } else if (view == tvAddress) {
            if (bean == null) {
                return;
            }
            // 导航弹窗
            NavigationDialog.Builder builder = new NavigationDialog.Builder(getActivity());
            // Navigation always targets the order's own lat/lng, even for types 5 to 7, whose
            // route was drawn to pLat/pLng.
            builder.setAddress(bean.getLat(),bean.getLng())
                    .show();
        }
    }

    @Override
    public void onEventBusCome(EventBean stickyEvent) {
        // The base handler runs first, then this screen reacts only to EnterProcessingState; every
        // other code is left to the superclass.
        super.onEventBusCome(stickyEvent);
        // EventCode.EnterProcessingState is also the code posted after this screen enters the processing state, so
        // receiving it closes this page.
        if (stickyEvent.getCode() == EventCode.EnterProcessingState) { //结束当前页
            finish();
        }
    }

    /**
     * 进入订单处理中状态
     */
    private void getEnterProcessingState() {
        // Sends isScanCode(false) because this path skips the QR scan, along with the cached
        // location strings as sent. After success it opens the next screen through PersonalUtils
        // with the id and type from the start() extras. It then posts the sticky event that makes
        // onEventBusCome finish this activity.
        EasyHttp.post(this)
                .api(new EnterProcessingStateApi()
                        .setId(bean.getId())
                        .setOrderType(bean.getOrderType())
                        .isScanCode(false)
                        .setElectricbikeNumber(bean.getElectricbikeNumber())
                        .setLat(CacheUtils.getLat()) //纬度
                        .setLng(CacheUtils.getLng()))//经度
                .request(new DialogCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        PersonalUtils.orderJumpTo(getActivity(),getInt("order_id"),getInt("order_type")); //传入订单id和类型
                        // 进入订单处理状态成功
                        EventBusUtil.sendStickyEvent(new EventBean(EventCode.EnterProcessingState,"" + bean.getOrderType()));
                    }
                });
    }

    /**
     * 订单取消
     * @param type   取消类型
     * @param cause 原因
     */
    final void getCancelOrder(int type,String cause) {
        EasyHttp.post(this)
                .api(new CancelOrderApi()
                        .setId(bean.getId())
                        .setOrderType(bean.getOrderType())
                        .setCancelType(type)
                        .setCause(cause))
                .request(new DialogCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        toast("订单取消成功");
                        // EventCode.CancelOrder is sent after a cancel succeeds, before this page finishes.
                        EventBusUtil.sendStickyEvent(new EventBean(EventCode.CancelOrder,"" + bean.getOrderType()));
                        finish();
                    }
                });
    }

    /**
     * Only walking routes are requested, through calculateWalkRouteAsyn, so the bus, drive and
     * ride callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int i) {
        // Draws only for result code 1000 with a non-empty path list. Any other code, a null
        // result or zero paths leaves the map unchanged and shows no message.
        if (i == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {

            List<WalkPath> walkPaths = result.getPaths();
            List<LatLng> walkPathsList = new ArrayList<LatLng>();
            // All steps of all paths are flattened in order into one point list, so several paths
            // become a single continuous polyline. For example, two steps with 3 and 4 points give
            // 7 LatLng entries.
            for (WalkPath walkPath : walkPaths) { //如果要实现分段不同颜色路线的话，可以在这里修改
                List<WalkStep> newSteps = walkPath.getSteps();
                for (WalkStep walkStep : newSteps) {
                    for (LatLonPoint latLonPoint : walkStep.getPolyline()) {
                        walkPathsList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));

                    }

                }

            }

            polyline = aMap.addPolyline(new PolylineOptions()
                    .addAll(walkPathsList)
                    .width(10)
                    .setDottedLine(false) //不使用虚线
                    .setUseTexture(true)
                    .geodesic(false)  //大地测量
                    .color(Color.argb(255, 11, 104, 252)) //透明度+RGB
            );
            // Zooming covers only the start and end points, not every point of the route, before
            // the two markers are added.
            List<BoundsBean> lists = new ArrayList<>();
            lists.add(new BoundsBean(startLat,startLng));
            lists.add(new BoundsBean(endLat,endLng));
            MapUtils.getInstance(this).zoomToSpan(aMap,lists);
            setFromAndToMarker(endLat,endLng);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * The map view has its own rendering lifecycle, so onResume, onPause, onSaveInstanceState and
     * onDestroy are each passed on to it after the activity's own handling.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
