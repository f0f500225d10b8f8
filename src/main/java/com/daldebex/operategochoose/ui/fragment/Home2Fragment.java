/*
 * Home screen for security orders, shown as map markers and as a list. initView creates the map
 * before initData starts the first requests, because their callbacks draw on aMap. getRegion
 * fetches fence polygons and can zoom to them. homeSecurity fetches orders, and setSecurity turns
 * them into list rows, a count label and markers. Tapping a marker, or a scan event, fetches order
 * details into a TaskPopup whose buttons open other screens or ring a bike. The locate button asks
 * for location permission, then runs a single location fix that moves the camera and caches the
 * coordinates.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.HomeFragmentBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetBellApi;
import com.daldebex.operategochoose.http.request.HomeMapPageDetailsApi;
import com.daldebex.operategochoose.http.request.HomeSecurityApi;
import com.daldebex.operategochoose.http.request.PositionFranchiseApi;
import com.daldebex.operategochoose.http.request.SweepOperationsApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.HomeMapPageBean;
import com.daldebex.operategochoose.http.response.PositionListBean;
import com.daldebex.operategochoose.http.response.SecurityBean;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;
import com.daldebex.operategochoose.ui.adapter.Home2Adapter;
import com.daldebex.operategochoose.ui.adapter.HomeAdapter;
import com.daldebex.operategochoose.ui.adapter.TopLabelAdapter;
import com.daldebex.operategochoose.ui.popup.TaskPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 *    Synopsis    : 首页
 */
public final class Home2Fragment extends TitleBarFragment<AppActivity, HomeFragmentBinding>
        implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, HomeAdapter.OnHomeItemClickListener, AMap.OnMarkerClickListener, AMapLocationListener{
    /**
     * Set once in initView from getMBinding; every visibility toggle and the refresh header go
     * through it.
     */
    private HomeFragmentBinding homeBinding;

    public static  double latitude;                                       //纬度
    public static double longitude;                                       //经度
    public static String minePosition;

    /**
     * Horizontal strip holding the single order-count label; it is visible only while orders
     * exist.
     */
    private RecyclerView topReView;
    private Home2Adapter homeAdapter2;
    private TopLabelAdapter topLabelAdapter;

    /**
     * One options object is reused for every marker, and each order overwrites its position,
     * title, snippet and icon. addMarker must therefore run before the next overwrite.
     */
    private MarkerOptions markerOption;
    /**
     * Markers for the security orders now on the map; setSecurity removes all of them before
     * adding the new set.
     */
    private List<Marker> markerList2;
    /**
     * Icon shared by every security marker, decoded once in initData.
     */
    private BitmapDescriptor bitmapDescriptor4;

    /**
     * Fence data last drawn; drawRegion replaces this reference with the response list.
     */
    private List<PositionListBean> positionListBeanList;

    /**
     * When set to true by other code, the next onFragmentResume clears the map, redraws the
     * fences, reloads the orders and sets it back to false.
     */
    public static boolean isRefresh = false;

    private AMap aMap;
    private TextureMapView mMapView;                                      //地图
    private CustomMapStyleOptions mapStyleOptions; //地图样式
    /**
     * Polygons drawn for the fences; clearMark removes each from the map and then empties the
     * list.
     */
    private List<Polygon> polygonOperation;
    /**
     * Last tapped marker, kept so its highlight animation can be swapped back when another marker
     * is tapped.
     */
    private Marker mCurrentMemMarker;

    /**
     * Replaced on each location() call; onDestroy releases whichever client is current.
     */
    private AMapLocationClient mLocationClient = null;                     //定位客户端
    /**
     * Static and overwritten on every location() call.
     */
    public static AMapLocationClientOption mLocationOption = null;          //定位参数

    /**
     * 新建实例
     */
    @DebugLog
    public static Home2Fragment newInstance(String repairs_type) {
        Home2Fragment fragment = new Home2Fragment();
        Bundle bundle = new Bundle();
        // The type string travels in the arguments bundle under the key home_type, so it is kept
        // when the fragment is re-created.
        bundle.putString("home_type", repairs_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        homeBinding = getMBinding();
        mMapView = (TextureMapView) findViewById(R.id.map);
        topReView = (RecyclerView) findViewById(R.id.top_button_view);
        setOnClickListener(R.id.img_zh,R.id.img_refresh,R.id.tv_scan_code,R.id.img_positioning);

        // The map view must receive onCreate with the saved state before setUpMap calls getMap.
        // The lifecycle overrides at the end forward the other map view callbacks in the same way.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        homeBinding.rlStatusRefresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used; onLoadMore is empty.
        homeBinding.rlStatusRefresh.setEnableLoadMore(false);

        // Creating aMap here, before initData runs, means the first request callbacks have a map
        // to draw on.
        setUpMap();
    }

    @Override
    protected void onFragmentResume(boolean hidden) {
        // The flag is consumed once. getRegion(1) zooms to the fences, and homeSecurity(2) reloads
        // without a dialog callback.
        if (isRefresh){
            getClearMap();
            getRegion(1);

            homeSecurity(2);
            isRefresh = false;
        }

        super.onFragmentResume(hidden);
    }

    @Override
    protected void initData() {
        // These lists are created here, which is why clearMark and setSecurity still check them
        // for null when called earlier.
        polygonOperation = new ArrayList<>();
        markerList2 = new ArrayList<>();                                        //初始化标注点

        positionListBeanList = new ArrayList<>();                               //初始化电子围栏数据

        markerOption = new MarkerOptions();
        // Flat markers lie on the map surface instead of facing the screen.
        markerOption.setFlat(true);
        bitmapDescriptor4 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_anfang));


        // 默认加载 安防订单 列表
        homeAdapter2 = new Home2Adapter(getAttachActivity());
        homeAdapter2.setOnItemClickListener(this);
        homeBinding.rvStatusList.setAdapter(homeAdapter2);
        // Type 1 makes the first order load go through DialogCallback.
        setData(1);

        // Type 1 also moves the camera so that every fence vertex is in view.
        getRegion(1);                                                           //获取电子围栏数据

        // 顶部按钮
        topLabelAdapter = new TopLabelAdapter(getActivity());
        // The same listener serves both recycler views; onItemClick tells them apart by the
        // recyclerView reference, so label taps have no effect.
        topLabelAdapter.setOnItemClickListener(this);
        topReView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));//水平滚动
        topReView.setAdapter(topLabelAdapter);
    }

    @Override
    public void onStickyEventBusCome(EventBean event) {
        super.receiveStickyEvent(event);
        // Each of these order-state events carries the order type as a String, which is cast
        // directly. Only "4", the type this class gives security orders, triggers a reload.
        if (event.getCode() == EventCode.CancelOrder || event.getCode() == EventCode.EnterProcessingState || event.getCode() == EventCode.RobOrderOK
                || event.getCode() == EventCode.OrderCompletion || event.getCode() == EventCode.CreatePatrol) {
            //订单状态变化，类型为安防时刷新数据
            if (((String) event.getData()).equals("4")) {
                // Type 2 reloads silently, with no DialogCallback.
                homeSecurity(2);
            }
        } else if (event.getCode() == EventCode.LocationPermissionSucceeded) {
            // Fences are redrawn and zoomed once location permission has been granted elsewhere.
            getRegion(1);
        } else if (event.getCode() == EventCode.SweepOperations2) {                          //  根据车牌号进行一键任务
            // The event data is the scanned bike number, which is looked up and shown in the
            // popup.
            setSweepOperations((String) event.getData());
        }
    }

    /*
     *  清除数据点
     * */
    private void getClearMap() {
        if (aMap != null) {
            // clear removes every overlay on the map, the location dot included, so the location
            // style is applied again on the next line.
            aMap.clear();
        }
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(this.aMap, 2);
    }

    /*
     *  获取电子围栏数据
     * */
    private void getRegion(int type) {
        // Fences are requested for the cached franchisee area id.
        EasyHttp.get(this)
                .api(new PositionFranchiseApi()
                        .setFranchiseId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<PositionListBean>>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<PositionListBean>> data) {
                        List<PositionListBean> positionListBeanList = data.getData();
                        // Old polygons are removed on every success, so an empty or null response
                        // leaves the map with no fences.
                        clearMark();

                        // Clearing the field matters only when the response is empty; otherwise
                        // drawRegion replaces the reference.
                        if (Home2Fragment.this.positionListBeanList != null) {
                            Home2Fragment.this.positionListBeanList.clear();
                        }
                        if (positionListBeanList != null && positionListBeanList.size() > 0) {
                            drawRegion(positionListBeanList);

                            // 视野展示电子围栏
                            List<BoundsBean> boundsBeanList = new ArrayList<>();
                            // Every vertex of every fence goes into one bounds list, so the zoom
                            // covers all fences together. For example, fences with 4 and 5
                            // vertices give 9 points.
                            for (int i = 0; i < positionListBeanList.size(); i++) {
                                List<PositionListBean.ActualRegionModelListBean> actualRegionModelList = positionListBeanList.get(i).getActualRegionModelList();
                                for (int j = 0; j < actualRegionModelList.size(); j++) {
                                    boundsBeanList.add(new BoundsBean(actualRegionModelList.get(j).getLat(), actualRegionModelList.get(j).getLng()));
                                }
                            }
                            // Type 2 (the refresh button) leaves the camera where it is; any other
                            // type zooms to the bounds.
                            if (type != 2) {
                                MapUtils.getInstance(getActivity()).zoomToSpan(aMap, boundsBeanList);
                            }
                        }
                    }
                });
    }

    /*
     *  绘制用户预设的电子围栏
     * */
    private void drawRegion(List<PositionListBean> positionListBeanList) {
        // The response list itself becomes the field, so it stays the current fence data until the
        // next response.
        this.positionListBeanList = positionListBeanList;               //电子围栏
        for (int i = 0; i < this.positionListBeanList.size(); i++) {
            List<PositionListBean.ActualRegionModelListBean> actualRegionModelList = this.positionListBeanList.get(i).getActualRegionModelList();
            // One polygon per fence, with vertices added in the order the server sent them.
            PolygonOptions polygonOption = new PolygonOptions();
            for (int j = 0; j < actualRegionModelList.size(); j++) {
                polygonOption.add(new LatLng(actualRegionModelList.get(j).getLat(), actualRegionModelList.get(j).getLng()));
            }
            // paintElec adds the polygon to aMap and returns it, which lets clearMark remove it
            // later.
            Polygon polygon = MapUtils.getInstance(getAttachActivity()).paintElec(aMap, polygonOption, 1);
            if (polygonOperation != null) {
                polygonOperation.add(polygon);
            }
        }
    }

    /**
     * Forwards the type unchanged. Type 1 requests through DialogCallback, and any other type uses
     * a plain listener.
     */
    private void setData(int type){

        homeSecurity(type);

    }

    /**
     * 删除电子围栏
     */
    private void clearMark() {
        if (polygonOperation != null) {
            for (int i = 0; i < polygonOperation.size(); i++) {
                // Each polygon is taken off the map before the list is emptied, so calling this
                // again does nothing further.
                polygonOperation.get(i).remove();
            }
            polygonOperation.clear();
        }
    }


    /*
     *  查询安防订单（免费安防）
     * */
    private void homeSecurity(int type) {
        // A user id of 0 sends no request. In that case onEnd never runs, so finishRefresh is
        // called here.
        if (CacheUtils.getUserId() == 0) {
            homeBinding.rlStatusRefresh.finishRefresh();
            return;
        }

        // Both branches send the same request and finish the refresh header in onEnd. Type 1
        // relies on DialogCallback's own handling, while the other branch toasts the exception
        // message on failure.
        if (type == 1) {
            EasyHttp.post(this)
                    .api(new HomeSecurityApi()
                            .setUserId(CacheUtils.getUserId() + "")
                    )

                    .request(new DialogCallback<HttpData<List<SecurityBean>>>(getAttachActivity()) {
                        @Override
                        public void onSucceed(HttpData<List<SecurityBean>> data) {
                            List<SecurityBean> securityBeanList = data.getData();
                            setSecurity(securityBeanList);
                        }

                        @Override
                        public void onEnd(Call call) {
                            // super.onEnd runs first, so DialogCallback finishes its
                            // end-of-request work before the header closes.
                            super.onEnd(call);
                            homeBinding.rlStatusRefresh.finishRefresh();
                        }
                    });
        } else {
            EasyHttp.post(this)
                    .api(new HomeSecurityApi()
                            .setUserId(CacheUtils.getUserId() + "")
                    )

                    .request(new OnHttpListener<HttpData<List<SecurityBean>>>() {
                        @Override
                        public void onSucceed(HttpData<List<SecurityBean>> data) {
                            List<SecurityBean> securityBeanList = data.getData();
                            setSecurity(securityBeanList);
                        }

                        @Override
                        public void onFail(Exception e) {
                            toast(e.getMessage());
                        }

                        @Override
                        public void onEnd(Call call) {
                            // The refresh header is closed on both success and failure.
                            homeBinding.rlStatusRefresh.finishRefresh();
                        }
                    });
        }


    }

    /*
     *  安防数据处理
     * */
    private void setSecurity(List<SecurityBean> securityBeanList) {
        // The whole update is posted to run as a queued task, not inside the HTTP callback itself.
        post(() -> {
            // Old markers are removed even when the new list is empty, so an empty response leaves
            // no order markers.
            if (markerList2 != null && markerList2.size() > 0) {
                for (int j = 0; j < markerList2.size(); j++) {
                    markerList2.get(j).remove();
                }
                markerList2.clear();
            }

            if (securityBeanList != null && securityBeanList.size() > 0) {

                if (homeAdapter2 != null) {
                    // Clearing before setData replaces the rows instead of appending to them.
                    homeAdapter2.clearData();
                    homeAdapter2.setData(securityBeanList);
                }
                topReView.setVisibility(View.VISIBLE);                  //显示安防
                List<HomeMapPageBean.OrderNumBean> orderData = new ArrayList<>();
                // A single label whose count is the number of orders; for example, 12 orders give
                // a count of 12.
                orderData.add(new HomeMapPageBean.OrderNumBean(securityBeanList.size(), 0, "安防", true));
                if (topLabelAdapter != null){
                    topLabelAdapter.setData(orderData);
                }

                homeBinding.rvStatusList.setVisibility(View.VISIBLE);
                homeBinding.tvNull.setVisibility(View.INVISIBLE);

                // One marker per order, each placed at the order's lat/lng.
                for (int i = 0; i < securityBeanList.size(); i++) {                  // 全局订单标注点
                    double lat = securityBeanList.get(i).getLat();
                    double lng = securityBeanList.get(i).getLng();
                    if (markerOption == null) {
                        return;
                    }
                    markerOption.position(new LatLng(lat, lng));
                    // Title "4" and the order id as the snippet let onMarkerClick rebuild the
                    // order's ids from the marker alone.
                    markerOption.title(4 + "");
                    markerOption.snippet(securityBeanList.get(i).getId() + "");
                    markerOption.icon(bitmapDescriptor4);
                    if (markerList2 != null) {
                        Marker marker = aMap.addMarker(markerOption);
                        markerList2.add(marker);

                        // Markers grow in only while there are fewer than 200 orders; with 200 or
                        // more they appear without animation.
                        if (securityBeanList.size() < 200) {
                            MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
                        }
                    }
                }
            } else {
                // A null or empty list hides the list and label and shows the empty-state view.
                homeBinding.rvStatusList.setVisibility(View.INVISIBLE);
                homeBinding.tvNull.setVisibility(View.VISIBLE);
                topReView.setVisibility(View.INVISIBLE);                  //隐藏安防
            }
        });
    }

    private void setUpMap() {
        // 初始化Map对象
        if (aMap == null) {
            // getMap is called only once; later calls keep the existing map object.
            aMap = mMapView.getMap();
        }

        mapStyleOptions = new CustomMapStyleOptions();
        // MapUtils loads the style file into the options, which are then applied to the map.
        MapUtils.getInstance(getAttachActivity()).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        //小蓝点
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(aMap, 2);
        // Marker taps come to onMarkerClick in this fragment.
        aMap.setOnMarkerClickListener(this);            //标注点点击监听
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.img_zh) {                                                         //切换地图与列表显示方式
            // TaskFragment.isMap is static shared state; toggling it here also decides the mode
            // onResume applies later.
            TaskFragment.isMap = !TaskFragment.isMap;
            judgeVisibility();                  //判断是否显示地图模式

        } else if (viewId == R.id.img_refresh) {                                             //刷新
            // The refresh button reloads orders through DialogCallback and redraws the fences
            // without moving the camera.
            setData(1);
            getRegion(2);
        } else if (viewId == R.id.tv_scan_code) {                                            //扫码
            QRCodeActivity.start(getAttachActivity(), "sweep_operations",4);

        }else if (viewId == R.id.img_positioning) {                                            //定位我的位置

            // The location fix starts only after the permission request is granted.
            getPermission();

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads without DialogCallback; onEnd then closes the header.
        setData(2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /*
     *  判断地图与列表
     * */
    private void judgeVisibility(){
        // Map mode shows the map with the refresh and scan buttons and hides the list; list mode
        // does the opposite. INVISIBLE keeps the layout space.
        if (TaskFragment.isMap) {
            homeBinding.imgRefresh.setVisibility(View.VISIBLE);            //显示 刷新、扫码按钮
            homeBinding.tvScanCode.setVisibility(View.VISIBLE);
            mMapView.setVisibility(View.VISIBLE);
            homeBinding.rlStatusRefresh.setVisibility(View.INVISIBLE);
        } else {
            homeBinding.imgRefresh.setVisibility(View.INVISIBLE);
            homeBinding.tvScanCode.setVisibility(View.INVISIBLE);
            mMapView.setVisibility(View.INVISIBLE);
            homeBinding.rlStatusRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {          //item 点击列表跳转
        // Only rows of the order list respond to taps.
        if (recyclerView == homeBinding.rvStatusList) {
            SecurityBean homeBean = homeAdapter2.getItem(position);
            // Orders with status 2 open the untreated-order screen; other statuses go through
            // orderJumpTo. Both pass 4 as the order type.
            if (homeBean.getOrderStatus() == 2) {
                OrderUntreatedActivity.start(getAttachActivity(), homeBean.getId(),4);      //注意传入的id
            } else {
                PersonalUtils.orderJumpTo(getActivity(), homeBean.getId(),4);
            }
        }
    }

    @Override
    public void onItemButtonClick(View view, int id, int amount, int type) {                    //item 安防 点击事件
        // Type 2 opens the scan screen in "pending" mode with the id and amount; any other type
        // goes to the detail jump.
        if (type == 2) {                                                                            //判断是否是 待处理订单 （待处理的订单到扫码页面）
            QRCodeActivity.start(getAttachActivity(), "pending", id,amount);
        } else {
            PersonalUtils.orderJumpTo(getActivity(), id, amount);
        }
    }

    @Override
    public void onItemRingClick(View view, String electricbikeNumber, int operateSource) {      //响铃
        getBell(electricbikeNumber, operateSource);
    }

    /*
     *  点击 标注点
     * */
    @Override
    public boolean onMarkerClick(Marker marker) {                                               //标注点点击事件
        // The previous marker's animation is switched back to the not-clicked style before the new
        // marker is highlighted.
        if (mCurrentMemMarker != null) {
            mCurrentMemMarker.startAnimation();
            MapUtils.getInstance(getActivity()).setNotClickedMarkerAnim(mCurrentMemMarker);
        }
        mCurrentMemMarker = marker;
        marker.startAnimation();
        MapUtils.getInstance(getActivity()).setClickedMarkerAnim(mCurrentMemMarker);
        // Title and snippet hold the order type and id set in setSecurity.
        String type = marker.getTitle();
        String id = marker.getSnippet();

        if (TextUtils.isEmpty(id)) {
            // Returning true consumes the tap, so AMap's default marker handling does not run,
            // even for markers without an id.
            return true;
        }

        List<HomeMapPageDetailsApi.IdsBean> dataBeanList = new ArrayList<>();           // 标注点添加到 订单Id 列表
        // Both strings are parsed as ints; for a security marker with snippet "1057" this builds
        // IdsBean(1057, 4). A non-numeric title or snippet throws NumberFormatException.
        dataBeanList.add(new HomeMapPageDetailsApi.IdsBean(Integer.parseInt(id), Integer.parseInt(type)));
        getMapDetails(dataBeanList);                               //获取地图点详情
        return true;
    }

    /**
     * 获取首页地图标注点信息
     *
     * @param idsBeanList
     */
    private void getMapDetails(List<HomeMapPageDetailsApi.IdsBean> idsBeanList) {
        // With no logged-in user id, nothing is requested and no popup opens.
        if (CacheUtils.getUserId() == 0) {
            return;
        }

        EasyHttp.post(this)
                .api(new HomeMapPageDetailsApi()
                        .setIds(idsBeanList)
                )

                .request(new DialogCallback<HttpData<List<HomeMapDetailsBean>>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<HomeMapDetailsBean>> data) {
                        List<HomeMapDetailsBean> detailsBeanList = data.getData();

                        // The details go straight to the popup; an empty result shows nothing.
                        setPopData(detailsBeanList);
                    }
                });
    }

    /**
     * 通过车牌号扫码进行任务
     *
     * @param code
     */
    private void setSweepOperations(String code) {
        EasyHttp.post(this)
                .api(new SweepOperationsApi()
                        .setElectricbikeNumber(code))

                .request(new DialogCallback<HttpData<List<HomeMapDetailsBean>>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<HomeMapDetailsBean>> data) {
                        // super.onSucceed runs first so DialogCallback's own success handling
                        // still happens.
                        super.onSucceed(data);
                        List<HomeMapDetailsBean> dataDeatils = data.getData();
                        setPopData(dataDeatils);
                    }
                });
    }

    private void setPopData(List<HomeMapDetailsBean> detailsBeanList){
        // The popup opens only when there is at least one detail entry.
        if (detailsBeanList != null && detailsBeanList.size() > 0){
            new TaskPopup.Builder(getAttachActivity())
                    .setList(detailsBeanList)
                    .setListener(new TaskPopup.OnListener() {
                        @Override
                        public void onConfirm(BasePopupWindow popup, int id,int orderType, int type) {
                            // Type 2 marks a real-time order. Order types 1 to 3 go to the scan
                            // screen in "pending" mode, and any other type goes to the
                            // untreated-order screen.
                            if (type == 2){                                                                         //实时订单点的操作
                                if (orderType == 1 || orderType == 2 || orderType == 3) {
                                    QRCodeActivity.start(getAttachActivity(), "pending", id,orderType);
                                } else {
                                    OrderUntreatedActivity.start(getAttachActivity(), id,orderType);
                                }

                            }else {
                                // Any other popup type opens the order's detail page.
                                PersonalUtils.orderJumpTo(getActivity(), id,orderType);                               //跳转到详情页
                            }
                        }

                        @Override
                        public void onRingTheBell(BasePopupWindow popup, String code, int type) {
                            getBell(code, type);
                        }
                    })
                    .showAtLocationTop2(homeBinding.viewLin, MainActivity.mBottomNavigationView);
        }
    }

    private void getBell(String code, int type) {
        // The ring request sends the bike number, the operate source and the coordinates cached by
        // onLocationChanged, so it reports the last successful fix.
        EasyHttp.post(this)
                .api(new GetBellApi()
                        .setElectricbikeNumber(code)
                        .setOperateSource(type)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng())
                )

                .request(new DialogCallback<HttpData<Void>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                    }
                });
    }

    private void startGrowAnimation(Marker marker) {
        if (marker != null) {
            // Scales the marker from half size to full size in both axes.
            Animation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f);
            //设置Marker的动画效果
            scaleAnimation.setInterpolator(new LinearInterpolator());
            //整个移动所需要的时间
            scaleAnimation.setDuration(500);
            //给Marker设置动画效果
            marker.setAnimation(scaleAnimation);
            //开始动画
            marker.startAnimation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // AMap reports a successful fix with error code 0; any other code is only logged.
            if (amapLocation.getErrorCode() == 0) {

                // These locals hide the static fields of the same names, so the values go only to
                // the log, CacheUtils and the camera.
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                String minePosition = amapLocation.getAddress();

                LogUtils.d("aMap", "latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + minePosition);
                //赋值给全局属性，方便后去使用
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
                CacheUtils.setAddress(minePosition + "");

                // The camera jumps to the fix without animation and keeps the current zoom.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            } else {
                //定位失败
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    public void location() {
        try {
            // Each call releases the previous client, then builds a new client and option object.
            // mLocationClient always refers to the most recent client, which is the one onDestroy
            // releases.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getAttachActivity().getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            // 设置定位回调监听
            mLocationClient.setLocationListener(this);

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Each call asks for one fix; pressing the locate button again calls location() again
            // for another.
            mLocationOption.setOnceLocation(true);                  //单次定位

            mLocationOption.setInterval(2000);                      //定位间隔
            /**
             * 设置定位参数
             */
            mLocationClient.setLocationOption(mLocationOption);

            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {

            // A failure here is only printed; no location request runs and the user sees nothing.
            e.printStackTrace();
        }

    }

    /**
     * 获取权限
     */
    private void getPermission() {
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant starts no location fix.
                        if (all) {
                            location();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        toast("请手动授予定位权限");

                        // After the toast, the permission settings page for the denied permissions
                        // opens 1000 ms later.
                        postDelayed(() -> XXPermissions.startPermissionActivity(getActivity(), permissions), 1000);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs this resume call to keep rendering.
        mMapView.onResume();
        // The mode is applied again on every resume because the static isMap may have changed
        // while the fragment was away.
        judgeVisibility();                                          //判断是否显示地图模式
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
        // The map view is destroyed together with the fragment, and the current location client is
        // released; earlier clients were already released inside location().
        mMapView.onDestroy();
        if(null != mLocationClient){
            mLocationClient.onDestroy();
        }
    }

}
