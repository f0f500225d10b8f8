/*
 * Shows order locations as markers over franchise region polygons on an AMap map, and lets the
 * user filter, inspect and grab orders. On start, cached filter selections are turned into request
 * conditions by saveData. grabOrders then fetches the orders, and its onEnd chains getScreening,
 * which loads the filter options and reapplies the cached selections through analogData. Tapping a
 * marker decodes the order ids stored in its snippet and fetches their details into an OrderPopup,
 * whose grab button calls getRobOrder. A runnable repeats the silent order fetch every dialogTime
 * milliseconds while isTiming is true. The map view's lifecycle callbacks must be forwarded from
 * the fragment's own.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.OderFragmentBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GrabOrdersApi;
import com.daldebex.operategochoose.http.request.GrabOrdersDetailApi;
import com.daldebex.operategochoose.http.request.OrderDetailBikeNumberApi;
import com.daldebex.operategochoose.http.request.PositionFranchiseApi;
import com.daldebex.operategochoose.http.request.RobOrderApi;
import com.daldebex.operategochoose.http.request.ScreeningApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.GrabOrdersBean;
import com.daldebex.operategochoose.http.response.OrdersDetailBean;
import com.daldebex.operategochoose.http.response.PositionListBean;
import com.daldebex.operategochoose.http.response.RobOrderBean;
import com.daldebex.operategochoose.http.response.ScreeningBean;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.StackingSchedulingActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;
import com.daldebex.operategochoose.ui.dialog.GrabbingOrdersDialog;
import com.daldebex.operategochoose.ui.popup.GrabbingOrdersPopup;
import com.daldebex.operategochoose.ui.popup.OrderPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the map's marker-click listener and as the location listener for the one-shot request
 * started by location().
 */
public final class OrderFragment extends TitleBarFragment<MainActivity, OderFragmentBinding> implements AMap.OnMarkerClickListener, AMapLocationListener{

    /**
     * setUpMap fills this through MapUtils.setMapCustomStyleFile and then applies it to aMap.
     */
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private AMap aMap;
    private TextureMapView mMapView;
    /**
     * One options object is reused for every order marker, so position, title, snippet and icon
     * are all set again before each addMarker call.
     */
    private MarkerOptions markerOption;
    /**
     * Decoded once in initData; ordersData picks one per marker from the order-type count and the
     * order type.
     */
    private BitmapDescriptor bitmapDescriptor1, bitmapDescriptor3, bitmapDescriptor4, bitmapDescriptor5, bitmapDescriptor6,markLease2, bitmapDescriptor22, bitmapDescriptor33, bitmapDescriptor44;
    /**
     * Filter options from the last successful screening response; onRightClick shows the filter
     * popup only when this is non-empty and fetches it otherwise.
     */
    private List<ScreeningBean.DataBean> screeningBean;
    /**
     * Holds every polygon that drawRegion adds, so clearMark can take them off the map before
     * regions are redrawn.
     */
    private List<Polygon> polygonOperation;
    private List<PositionListBean> positionListBeanList;
    /**
     * The last tapped marker, kept so the next tap can play the not-clicked animation on it before
     * highlighting the new one.
     */
    private Marker mCurrentMemMarker;
    public static String minePosition;
    /**
     * onLocationChanged uses locals of the same names, so these statics are not updated by this
     * class.
     */
    public static double latitude, longitude;
    private OderFragmentBinding odfBinding;
    /**
     * When true, rentStatus is sent as an empty string; when false, as "0". The img_lease button
     * flips it.
     */
    private boolean isRentStatus = true;
    /**
     * Markers added by ordersData, kept so the next response can remove them before drawing new
     * ones.
     */
    private List<Marker> markerList;
    /**
     * Filter conditions sent with every GrabOrdersApi request. They start from the cache through
     * saveData and are replaced by the filter popup's listener.
     */
    private List<GrabOrdersApi.ConditionVO> grabOrdersBeanList;
    private GrabbingOrdersPopup.Builder grabbingOrdersPopup;
    /**
     * Gate for the polling runnable: onFragmentResume sets it, and onPause and onDestroy clear it,
     * so a poll already posted does nothing and is not reposted.
     */
    private boolean isTiming=true;
    /**
     * While this popup is showing, the polling runnable skips its fetch. getOrderPopup replaces it
     * with a new builder each time.
     */
    private OrderPopup.Builder orderPopup;
    /**
     * Poll interval in milliseconds, so 30000 means one silent order refresh every 30 seconds.
     */
    int dialogTime = 30000;
    /*
     *实例化定位服务对象和定位参数
     */
    private AMapLocationClient mLocationClient;
    /**
     * Replaced with fresh options on every location() call.
     */
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Set from outside; the next onFragmentResume clears the map, redraws the regions with zoom,
     * refetches the orders with a dialog, and resets it to false.
     */
    public static boolean isRefresh = false;
    /**
     * Tag passed to QRCodeActivity when scanning is started from this screen.
     */
    public static final String VEHICLE_INFORMATION = "Vehicle_information";

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oder_fragment;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        odfBinding = getMBinding();
        mMapView = findViewById(R.id.map);
        // The TextureMapView needs onCreate with the saved state before getMap; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of the lifecycle.
        mMapView.onCreate(saveInstanceState);// 此方法必须重写
        setOnClickListener(R.id.img_refresh, R.id.tv_scan_code, R.id.img_positioning, R.id.img_lease);
        // An initial popup builder, so the polling runnable's isShowing check has an object before
        // any marker is tapped.
        orderPopup = new OrderPopup.Builder(getAttachActivity());
        setUpMap();
    }

    @Override
    protected void onFragmentResume(boolean first) {
        isTiming = true;
        // onTiming removes any pending run before posting, so repeated resumes never stack more
        // than one scheduled runnable.
        onTiming();
        if (isRefresh){
            // getClearMap also removes markers and polygons, which is why regions and orders are
            // fetched again right after it.
            getClearMap();
            getRegion(1);
            grabOrders(true);
            isRefresh = false;
        }
        super.onFragmentResume(first);

    }

    @Override
    protected void initData() {
        screeningBean = new ArrayList<>();
        polygonOperation = new ArrayList<>();
        markerList= new ArrayList<>();
        grabOrdersBeanList = new ArrayList<>();
        positionListBeanList = new ArrayList<>();
        // Replaces the empty list with conditions rebuilt from the cached filter, so the first
        // request already applies the user's last filter.
        grabOrdersBeanList = saveData();
        grabbingOrdersPopup = new GrabbingOrdersPopup.Builder(getAttachActivity());
        // Each time the filter popup closes, the builder's hint() is called.
        grabbingOrdersPopup.addOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(BasePopupWindow basePopupWindow) {
                grabbingOrdersPopup.hint();
            }
        });
        // Created before the first grabOrders call; ordersData stops adding markers if it is null.
        markerOption = new MarkerOptions();
        //设置Marker平贴地图
        markerOption.setFlat(true);
        bitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_weixiu));
        bitmapDescriptor3 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_diaodu));
        bitmapDescriptor4 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_anfang));
        bitmapDescriptor5 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_xunjie));
        bitmapDescriptor6 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_piliang));
        bitmapDescriptor22 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_2));
        bitmapDescriptor33 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_3));
        bitmapDescriptor33 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_3));
        bitmapDescriptor44 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.order_4));
        markLease2 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(),R.mipmap.vehicle_zu2));

        // The first order fetch shows a loading dialog, and getRegion(1) zooms the camera to fit
        // the franchise regions.
        grabOrders(true);
        getRegion(1);
    }

    /**
     * 定时获取
     */
    private void onTiming(){
        // Dropping the pending callback first keeps a single polling chain alive.
        removeCallbacks(runnableDialog);
        postDelayed(runnableDialog,dialogTime);
    }
    /**
     * Each run fetches orders without a dialog and posts itself again. If the order popup is
     * showing, it returns without reposting, so polling stays stopped until onTiming runs on the
     * next resume.
     */
    Runnable runnableDialog = new Runnable() {
        @Override
        public void run() {
            try {
                if (isTiming){
                    if (orderPopup!=null&& orderPopup.isShowing()){
                        return;
                    }
                    grabOrders(false);
                    postDelayed(this,dialogTime);
                }
            }catch (Exception e){
                e.printStackTrace();
                // Any exception ends the polling chain until onTiming is called again.
                removeCallbacks(runnableDialog);
            }
        }
    };

    /**
     * isShow controls the loading dialog of this request and of the getScreening call chained from
     * it. A user id of 0 means nothing is sent.
     */
    private void grabOrders(boolean isShow) {
        if (CacheUtils.getUserId() == 0){
            return;
        }
        // The request carries the user, the managed region, the rent filter and the current filter
        // conditions.
        EasyHttp.post(this)
                .api(new GrabOrdersApi()
                        .setUserId(CacheUtils.getUserId()+"")
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                        .setRentStatus(isRentStatus?"":"0")
                        .setConditionVOList(grabOrdersBeanList)
                )
                .request(new DialogCallback<HttpData<GrabOrdersBean>>(getActivity(), isShow) {

                    @Override
                    public void onSucceed(HttpData<GrabOrdersBean> result) {
                        ordersData(result.getData());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        getScreening(isShow);
                    }
                });
    }
    /**
     * Updates the filter badge count, replaces all order markers and builds one marker per
     * returned location.
     */
    private void ordersData(GrabOrdersBean grabOrdersBean){
        if (grabOrdersBean == null){
            return;
        }
        List<GrabOrdersBean.OrderListBean> grabOrdersBeanList = grabOrdersBean.getOrderList();
        // Kept in a field because onRightClick hands these per-type counts to the filter popup
        // together with the options.
        screenBeanList = grabOrdersBean.getOrderQuantityList();

        //刷新小红点数字
        if (screenBeanList != null && screenBeanList.size()>0){
            int sum = 0;
            for (GrabOrdersBean.OrderScreenBean orderScreenBean : screenBeanList){
                if (orderScreenBean.getOrderType() == 0){
                    sum = orderScreenBean.getNum();
                }
            }
            setRightTitle(Html.fromHtml("<font color='#333333'>订单筛选</font><font color='#FE3A3B'>(" + sum + ")</font>"));
        }
        //添加之前先删除图标
        if (markerList != null && markerList.size()>0){
            for (int i=0;i<markerList.size();i++){
                markerList.get(i).remove();
            }
        }
        if (grabOrdersBeanList == null || grabOrdersBeanList.size() <= 0 ) {
            return;
        }
        // Marker creation is posted to the UI thread.
        getAttachActivity().runOnUiThread(() -> {
            //在主线程执行的代码
            for (int i = 0; i < grabOrdersBeanList.size(); i++) {
                double lat = grabOrdersBeanList.get(i).getLat();
                double lng = grabOrdersBeanList.get(i).getLng();
                int orderType = grabOrdersBeanList.get(i).getOrderType();
                int orderTypeLengths = grabOrdersBeanList.get(i).getOrderTypeLength();
                List<Long> grabOrdersBeanIds = grabOrdersBeanList.get(i).getIds();
                //转换为字符串传递
                Gson gson = new Gson();
                // Ids are stored in the snippet as a JSON array, for example [101,102].
                // onMarkerClick strips the brackets and splits on commas to get them back.
                String orderId = gson.toJson(grabOrdersBeanIds);
                if (markerOption == null) {
                    // This return leaves the whole lambda, so no later markers are added either.
                    return;
                }
                markerOption.position(new LatLng(lat, lng));
                markerOption.title(orderType + "");
                markerOption.snippet(orderId);
                // The type count is checked before the type, so a point with several order types
                // gets the 2, 3 or 4-and-over group icon whatever its orderType is. Example: count
                // 3 with type 2 uses bitmapDescriptor33, while count 1 with type 2 and rentStatus
                // 0 uses a view showing availableVolume. Types 6 and 7 share one icon, and unknown
                // types fall back to bitmapDescriptor1.
                if (orderTypeLengths == 2) {
                    markerOption.icon(bitmapDescriptor22);
                } else if (orderTypeLengths == 3) {
                    //多种类型订单3
                    markerOption.icon(bitmapDescriptor33);
                } else if (orderTypeLengths >= 4) {
                    //多种类型订单-聚合4
                    markerOption.icon(bitmapDescriptor44);
                } else if (orderType == 1) {
                    //维修
                    markerOption.icon(bitmapDescriptor1);
                } else if (orderType == 2) {
                    if (grabOrdersBeanList.get(i).getRentStatus() == 1){
                        markerOption.icon(markLease2);
                    }else {
                        // A new descriptor is built from an inflated layout for each such marker,
                        // so the marker can show its own text.
                        markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(getActivity(), grabOrdersBeanList.get(i).getAvailableVolume())));
                    }
                } else if (orderType == 4) {
                    markerOption.icon(bitmapDescriptor4);
                } else if (orderType == 5) {
                    markerOption.icon(bitmapDescriptor5);
                } else if (orderType == 3) {
                    markerOption.icon(bitmapDescriptor3);
                }else if (orderType == 6 || orderType == 7){
                    markerOption.icon(bitmapDescriptor6);
                } else {
                    markerOption.icon(bitmapDescriptor1);
                }
                if (markerList != null) {
                    // aMap comes from setUpMap in initView.
                    Marker addMarker = aMap.addMarker(markerOption);
                    markerList.add(addMarker);
                }
            }
        });
    }

    /**
     * Inflates the marker layout without a parent and puts count into its title view, for use with
     * BitmapDescriptorFactory.fromView.
     */
    public View getBitmapView(Context context, String count) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.marker_img_layot, null);
        TextView title = (TextView)inflate.findViewById(R.id.title);
        title.setText(count);
        return inflate;
    }
    /**
     * Per-type order counts from the last order response; ordersData sets it and onRightClick
     * reads it.
     */
    List<GrabOrdersBean.OrderScreenBean> screenBeanList = new ArrayList<>();

    /**
     * Skipped when no user id is cached. A response is accepted only when its code equals "0";
     * otherwise its message is shown as a toast.
     */
    private void getScreening(boolean isShow) {
        if (CacheUtils.getUserId() == 0){
            return;
        }
        EasyHttp.post(this)
                .api(new ScreeningApi()
                        .setUserId(CacheUtils.getUserId()+"")
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                )
                .request(new DialogCallback<ScreeningBean>(getActivity(), isShow) {

                    @Override
                    public void onSucceed(ScreeningBean result) {
                        if (result.getCode().equals("0")) {
                            screeningBean = result.getData();
                            if (screeningBean != null) {
                                // analogData sets the select flags on the same bean objects, so
                                // screeningBean carries the restored selections even though the
                                // returned list is not used.
                                analogData(screeningBean);
                            }
                        } else {
                            toast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * isRefresh 2 redraws the regions but keeps the camera where it is, which the manual refresh
     * button uses; any other value also zooms to fit all region vertices.
     */
    private void getRegion(int isRefresh) {
        EasyHttp.get(this)
                .api(new PositionFranchiseApi()
                        .setFranchiseId(Integer.valueOf(CacheUtils.getFranchiseeAreaId()))
                )
                .request(new DialogCallback<HttpData<List<PositionListBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<PositionListBean>> listHttpData) {
                        List<PositionListBean> positionListBeanList = listHttpData.getData();
                        //清除多边形
                        clearMark();
                        if (OrderFragment.this.positionListBeanList != null){
                            OrderFragment.this.positionListBeanList.clear();
                        }
                        if (positionListBeanList != null && positionListBeanList.size() > 0) {
                            drawRegion(positionListBeanList);
                            // Every vertex of every region goes into one bounds list, so
                            // zoomToSpan frames all regions together.
                            List<BoundsBean> boundsBeanList = new ArrayList<>();
                            for (int i = 0; i < positionListBeanList.size(); i++) {
                                //定位
                                List<PositionListBean.ActualRegionModelListBean> regionModelListBean = positionListBeanList.get(i).getActualRegionModelList();
                                for (int x = 0; x < regionModelListBean.size(); x++) {
                                    BoundsBean data = new BoundsBean(
                                            regionModelListBean.get(x).getLat(),
                                            regionModelListBean.get(x).getLng()
                                    );
                                    boundsBeanList.add(data);
                                }
                            }
                            if (isRefresh != 2) {
                                MapUtils.getInstance(getActivity()).zoomToSpan(aMap, boundsBeanList);
                            }
                        }
                    }
                });
    }

    /**
     * Builds one polygon per region from its ordered vertex list and records each one in
     * polygonOperation for clearMark.
     */
    private void drawRegion(List<PositionListBean> positionListBeanList){
        this.positionListBeanList = positionListBeanList;
        for (int i = 0; i < this.positionListBeanList.size(); i++) {
            List<PositionListBean.ActualRegionModelListBean> regionModelListBean = this.positionListBeanList.get(i).getActualRegionModelList();
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int x = 0; x < regionModelListBean.size(); x++) {
                polygonOptions.add(new LatLng(regionModelListBean.get(x).getLat(), regionModelListBean.get(x).getLng()));
            }
            // The polygon is drawn by MapUtils.paintElec on aMap.
            Polygon polygon = MapUtils.getInstance(getAttachActivity()).paintElec(aMap, polygonOptions, 1);
            if (polygonOperation != null) {
                polygonOperation.add(polygon);
            }
        }
    }

    /**
     * Removes the recorded polygons from the map; the list itself is left as it is.
     */
    private void clearMark() {
        if (polygonOperation != null) {
            for (int i = 0; i < polygonOperation.size(); i++) {
                polygonOperation.get(i).remove();
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_refresh) {
            grabOrders(true);
            getRegion(2);
        } else if (view.getId() == R.id.tv_scan_code) {
            QRCodeActivity.start(getAttachActivity(), VEHICLE_INFORMATION);
        } else if (view.getId() == R.id.img_positioning) {
            getPermission();
        } else if (view.getId() == R.id.img_lease) {
            isRentStatus=!isRentStatus;
            if (isRentStatus){
                odfBinding.imgLease.setImageResource(R.drawable.icon_lease2_visible);
            }else {
                odfBinding.imgLease.setImageResource(R.drawable.icon_lease2_invisible);
            }
            grabOrders(true);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onEventBusCome(EventBean event) {
        super.onEventBusCome(event);
        if (event.getCode() == EventCode.OrderScreen) {
            getScreening(true);
            //关闭窗口
            if (grabbingOrdersPopup != null && grabbingOrdersPopup.isShowing()) {
                grabbingOrdersPopup.dismiss();
            }
        } else if (event.getCode() == EventCode.VehicleInformation){
            getOrderDetailBikeNumber((String) event.getData());
        } else if (event.getCode() == EventCode.LocationPermissionSucceeded){
            getRegion(1);
        }
    }

    /**
     * aMap.clear removes every overlay, so the location style is applied again right after it.
     */
    private void getClearMap(){
        if (aMap!=null){
            aMap.clear();
        }
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(aMap,2);
    }

    @Override
    public void onRightClick(View view) {
        if (screeningBean != null && screeningBean.size() > 0) {
            if (!grabbingOrdersPopup.isShowing()) {
                grabbingOrdersPopup.setList(screeningBean, screenBeanList)
                        .setListener((basePopupWindow, grabOrdersBeanLists) -> {
                             grabOrdersBeanList = grabOrdersBeanLists;
                             grabOrders(true);
                         })
                        .showAsDropDown(odfBinding.titleLayout);
            }
        } else {
            getScreening(true);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }


    /**
     * 初始化AMap对象
     */
    private void setUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MapUtils.getInstance(getAttachActivity()).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) { //把样式自定义地图设置到地图上
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        //绘制精度，蓝点，纹理
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(aMap,2);
        //设置一些amap的属性
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mCurrentMemMarker != null) {
            //放大动画的停止和缩小动画的开始
            mCurrentMemMarker.startAnimation();
            MapUtils.getInstance(getActivity()).setNotClickedMarkerAnim(mCurrentMemMarker);
        }
        mCurrentMemMarker = marker;
        //放大动画的开始和缩小动画的停止
        marker.startAnimation();
        MapUtils.getInstance(getActivity()).setClickedMarkerAnim(mCurrentMemMarker);
        String ids = marker.getSnippet();
        if (TextUtils.isEmpty(ids)){
            return true;
        }
        try {
            grabOrdersDetail(stringToList(ids.substring(1, ids.length() - 1/*减去两边括号*/)));
        }catch (Exception e){
            toast("车辆isd出错，请联系后台");
        }
        return true;
    }
    /**
     * Arrays.asList returns a fixed-size list backed by the split array, so callers can't add to
     * it or remove from it.
     */
    private List<String> stringToList(String strs) {
        String[] str = strs.split(",");
        return Arrays.asList(str);
    }

    /**
     * An empty result means the orders are no longer available, so a toast is shown and the orders
     * are refetched with a dialog to drop the stale marker.
     */
    private void grabOrdersDetail(List<String> grabOrdersBeanIds) {
        if (CacheUtils.getUserId() == 0){
            return;
        }
        EasyHttp.post(this)
                .api(new GrabOrdersDetailApi()
                        .setIds(grabOrdersBeanIds)
                )
                .request(new DialogCallback<HttpData<List<OrdersDetailBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<OrdersDetailBean>> listHttpData) {
                        List<OrdersDetailBean> ordersDetailBeanList= listHttpData.getData();
                        if (ordersDetailBeanList != null && ordersDetailBeanList.size() > 0) {
                            getOrderPopup(ordersDetailBeanList);
                        } else {
                            toast("获取订单失败，可能被别人抢走了~");
                            grabOrders(true);
                        }
                    }
                });
    }

    /**
     * Centres the map on the first order's coordinates, then opens a new OrderPopup for the whole
     * list anchored by vUiLine and MainActivity's bottom navigation. The caller must pass a
     * non-empty list, because element 0 is read without a check.
     */
    private void getOrderPopup(List<OrdersDetailBean> ordersDetailBeanList){
        //地图定位到车辆
        List<BoundsBean> boundsBeanList = new ArrayList<>();
        boundsBeanList.add(new BoundsBean(ordersDetailBeanList.get(0).getLat(),ordersDetailBeanList.get(0).getLng()));
        MapUtils.getInstance(getActivity()).zoomToSpan(aMap, boundsBeanList);
        orderPopup = new OrderPopup.Builder(getAttachActivity());
        orderPopup .setList(ordersDetailBeanList)
                .setListener(new OrderPopup.OnListener() {
                    @Override
                    public void onButtonCenter(BasePopupWindow basePopupWindow, int id, int orderType) {
                        //抢单
                        if (orderType == 6 || orderType == 7){
                            QRCodeActivity.start(getContext(), "StackSchedulingNew", id,orderType);
                        }else {
                            getRobOrder(id + "");
                        }
                    }

                    @Override
                    public void onButtonLeft(BasePopupWindow basePopupWindow, int id, int orderType) {
                        //去调度
                        StackingSchedulingActivity.start(getAttachActivity(),id);
                    }
                }).showAtLocationTop2(odfBinding.vUiLine,MainActivity.mBottomNavigationView);
    }
    /**
     * Looks up orders for a bike number within the cached managed region and opens the same popup
     * as a marker tap. An empty result does nothing.
     */
    private void getOrderDetailBikeNumber(String bikeNumber){
        if (CacheUtils.getUserId() == 0){
            return;
        }
        EasyHttp.post(this)
                .api(new OrderDetailBikeNumberApi()
                        .setElectricbikeNumber(bikeNumber)
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                )
                .request(new DialogCallback<HttpData<List<OrdersDetailBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<OrdersDetailBean>> listHttpData) {
                        List<OrdersDetailBean> ordersDetailBeanList= listHttpData.getData();
                        if (ordersDetailBeanList != null && ordersDetailBeanList.size() > 0) {
                            getOrderPopup(ordersDetailBeanList);
                        }
                    }
                });
    }

    /**
     * On a successful grab, the orders are refetched first, so the grabbed one leaves the map
     * before the dialog opens.
     */
    private void getRobOrder(String vieId) {
        if (CacheUtils.getUserId() == 0){
            return;
        }
        EasyHttp.post(this)
                .api(new RobOrderApi()
                        .setUserId(CacheUtils.getUserId()+"")
                        .setVieId(vieId)
                )
                .request(new DialogCallback<HttpData<RobOrderBean>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<RobOrderBean> result) {
                        grabOrders(true);
                        RobOrderBean robOrderBean = result.getData();

                        // The order type picks the dialog's left button text and its content. Type
                        // 2 sets only the button text, and an unknown type leaves both empty.
                        int orderType = robOrderBean.getOrderType();
                        String liftText = "";
                        String message = "";
                        if (orderType == 1){
                            liftText = "扫码维修";
                            message = "维修类型：" +robOrderBean.getIssueTypeName();
                        }else if(orderType == 2){
                            liftText = "扫码换电";
                        }else if(orderType == 3){
                            liftText = "扫码调度";
                            message = "调度类型：" +robOrderBean.getIssueTypeName();
                        }else if(orderType == 4){
                            liftText = "去安防";
                            message = "安防类型：" +robOrderBean.getIssueTypeName();
                        }else if(orderType == 5){
                            liftText = "去巡街";
                            message = "巡街类型：" +robOrderBean.getIssueTypeName();
                        }else if(orderType == 6){
                            liftText = "去调度";
                            message = "调度类型：" +robOrderBean.getIssueTypeName();
                        }else if(orderType == 7){
                            liftText = "去调度";
                            message = "调度类型：" +robOrderBean.getIssueTypeName();
                        }
                        // A sticky RobOrderOK event carries the order type as a string, so
                        // subscribers that register later still receive it.
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.RobOrderOK,orderType+""));
                        new GrabbingOrdersDialog.Builder(getAttachActivity())
                                .setTitle("恭喜您抢单成功")
                                .setLiftText(liftText)
                                .setRightText("稍后处理")
                                .setContent(message)
                                .setListener(new GrabbingOrdersDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Types 1 to 3 open QRCodeActivity in "pending" mode.
                                        // Types 6 and 7 open StackingSchedulingActivity. Every
                                        // other type, including 4, 5 and unknown ones, opens
                                        // OrderUntreatedActivity.
                                        if (orderType == 1 || orderType == 2 || orderType == 3){
                                            QRCodeActivity.start(getAttachActivity(), "pending", robOrderBean.getId(),orderType);
                                        }else if (orderType == 6 || orderType == 7){
                                            StackingSchedulingActivity.start(getAttachActivity(),robOrderBean.getId());
                                        }else {
                                            OrderUntreatedActivity.start(getAttachActivity(), robOrderBean.getId(), orderType);
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling is restarted in onFragmentResume, not here; this only forwards the resume to the
        // map view.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops the polling chain: the next scheduled run sees false and does not post itself
        // again.
        isTiming = false;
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
        // The location client exists only after location() has run at least once, hence the null
        // check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // A poll that is still posted after destruction finds isTiming false and returns without
        // fetching.
        isTiming = false;
    }

    /**
     * Both coarse and fine location are requested. location() runs only when all of them are
     * granted. On denial, a toast is shown and the app's permission settings open after one
     * second.
     */
    private void getPermission() {
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            location();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        toast("请手动授予定位权限");
                        // 跳转到应用权限系统设置页面
                        postDelayed(() -> XXPermissions.startPermissionActivity(getActivity(), permissions), 1000);
                    }
                });
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                String minePosition = amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果

                LogUtils.d("aMap","latitude:"+latitude+", longitude:"+longitude+", minePosition:"+minePosition);
                CacheUtils.setLat(latitude+"");
                CacheUtils.setLng(longitude+"");
                CacheUtils.setAddress(minePosition+"");
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Any earlier client is destroyed first, so only one location request is active. The request
     * is high-accuracy and one-shot, and its result arrives in onLocationChanged. Exceptions, for
     * example from creating the client, are only printed, so no location is requested.
     */
    public void location() {
        try {
            //初始化定位
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getAttachActivity().getApplicationContext());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            //启动定位
            mLocationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 将缓存中的筛选选中状态还原到新获取的筛选数据上
     */
    private List<ScreeningBean.DataBean> analogData(List<ScreeningBean.DataBean> screeningBeans){
       try {
           String screening = CacheUtils.getScreening();
           if (screening.equals("")) {
               return screeningBeans;
           }
           Gson g = new Gson();
           List<ScreeningBean.DataBean> dataBeans = g.fromJson(screening, ScreeningBean.class).getData();
           for (int i = 0; i < screeningBeans.size(); i++) {
               for (int j = 0; j < dataBeans.size(); j++) {
                   if (screeningBeans.get(i).getOrderType() == dataBeans.get(j).getOrderType()) {
                       screeningBeans.get(i).setSelect(dataBeans.get(j).isSelect());
                       List<ScreeningBean.ValueBean> valueBeans = screeningBeans.get(i).getScreenInfo().getValue();
                       List<ScreeningBean.ValueBean> valueBeansList = dataBeans.get(j).getScreenInfo().getValue();
                       if (valueBeans != null && valueBeans.size() > 0 && dataBeans.size() > 0) {
                           for (int i1 = 0; i1 < valueBeans.size(); i1++) {
                               for (int j2 = 0; j2 < valueBeansList.size(); j2++) {
                                   if (valueBeans.get(i1).getName().equals(valueBeansList.get(j2).getName())) {
                                       screeningBeans.get(i).getScreenInfo().getValue().get(i1).setOneSelect(valueBeansList.get(j2).isOneSelect());
                                       List<ScreeningBean.VehicleNumTypeBean> screeningBean = valueBeans.get(i1).getVehicleNumType();
                                       List<ScreeningBean.VehicleNumTypeBean> dataBean = valueBeansList.get(j2).getVehicleNumType();
                                       if (screeningBean != null && (screeningBean.size() > 0 & dataBean != null) && dataBean.size() > 0) {
                                           for (int vehicle = 0; vehicle < screeningBean.size(); vehicle++) {
                                               for (int vehicle2 = 0; vehicle2 < dataBean.size(); vehicle2++) {
                                                   if (screeningBean.get(vehicle).getName().equals(dataBean.get(vehicle2).getName())) {
                                                       screeningBeans.get(i).getScreenInfo().getValue().get(i1).getVehicleNumType().get(vehicle)
                                                               .setTwoSelect(dataBean.get(vehicle2).isTwoSelect());
                                                   }
                                               }
                                           }
                                       }
                                   }
                               }
                           }
                       }
                   }
               }
           }
       }catch (Exception e){

       }
        return screeningBeans;
    }

    /**
     * Rebuilds the request conditions from the cached filter JSON. Unselected types are skipped,
     * and each selected type adds one ConditionVO with the cached time range. For the type named
     * "换电", start and end come from the cached electric range. For other types, they come from the
     * selected value, and a selected vehicle-number entry overrides them. When several values are
     * selected, the last one wins. Unlike in analogData, parse errors here are not caught.
     */
    private List<GrabOrdersApi.ConditionVO> saveData() {
        List<GrabOrdersApi.ConditionVO> conditionVOS = new ArrayList<>();
        String screening = CacheUtils.getScreening();
        if (screening.equals("")) {
            return conditionVOS;
        }
        Gson g = new Gson();
        List<ScreeningBean.DataBean> dataBeans = g.fromJson(screening, ScreeningBean.class).getData();
        for (int i = 0; i < dataBeans.size(); i++) {
            GrabOrdersApi.ConditionVO conditionVO = new GrabOrdersApi.ConditionVO();
            if (dataBeans.get(i).isSelect()) {
                conditionVO.setOrderType(dataBeans.get(i).getOrderType());//订单类型
                conditionVO.setStartTime(CacheUtils.getStartTime());
                conditionVO.setEndTime(CacheUtils.getEndTime());
                // The cached electric range is set here as well as in the value loop, so a "换电"
                // type with no selected value still gets start and end.
                if (dataBeans.get(i).getName().equals("换电")) {
                    conditionVO.setStart(CacheUtils.getStartElectric() + "");
                    conditionVO.setEnd(CacheUtils.getEndElectric() + "");
                }
                List<ScreeningBean.ValueBean> valueBeans = dataBeans.get(i).getScreenInfo().getValue();
                if (valueBeans != null && valueBeans.size() > 0) {
                    for (int j1 = 0; j1 < valueBeans.size(); j1++) {
                        if (valueBeans.get(j1).isOneSelect()) {
                            ScreeningBean.ValueBean valueBean = valueBeans.get(j1);
                            conditionVO.setIssueType(valueBean.getIssueType() + "");
                            if (dataBeans.get(i).getName().equals("换电")) {
                                conditionVO.setStart(CacheUtils.getStartElectric() + "");
                                conditionVO.setEnd(CacheUtils.getEndElectric() + "");
                            } else {
                                conditionVO.setStart(valueBean.getStart());
                                conditionVO.setEnd(valueBean.getEnd());
                            }
                            List<ScreeningBean.VehicleNumTypeBean> vehicleNumTypeBean = valueBean.getVehicleNumType();
                            if (vehicleNumTypeBean != null && vehicleNumTypeBean.size() > 0) {
                                for (int j2 = 0; j2 < vehicleNumTypeBean.size(); j2++) {
                                    if (vehicleNumTypeBean.get(j2).isTwoSelect()) {
                                        conditionVO.setStart(vehicleNumTypeBean.get(j2).getStart() + "");
                                        conditionVO.setEnd(vehicleNumTypeBean.get(j2).getEnd() + "");
                                    }
                                }
                            }
                        }
                    }
                }
                conditionVOS.add(conditionVO);
            }
        }
        return conditionVOS;
    }
}
