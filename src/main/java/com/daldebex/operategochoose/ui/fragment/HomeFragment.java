/*
 * Drives a home screen that shows the user's open work orders either as markers on an AMap map or
 * as a pull-to-refresh list, switched by the shared TaskFragment.isMap flag. Data comes from
 * several EasyHttp requests: region polygons from PositionFranchiseApi, markers and per-type
 * counts from HomeMapPageApi filtered by the cached task label string, and list rows from
 * HomeWorkOrderApi. Each marker's snippet holds JSON of its order ids, which a marker click turns
 * back into a details request whose result opens a TaskPopup. The top label row writes its
 * selection back to the cache and reloads the markers, while sticky events, the static isRefresh
 * flag and a location permission flow trigger further reloads and camera moves. The TextureMapView
 * depends on the lifecycle calls forwarded at the end of the class.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.HomeFragmentBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetBellApi;
import com.daldebex.operategochoose.http.request.HomeMapPageApi;
import com.daldebex.operategochoose.http.request.HomeMapPageDetailsApi;
import com.daldebex.operategochoose.http.request.HomeWorkOrderApi;
import com.daldebex.operategochoose.http.request.PositionFranchiseApi;
import com.daldebex.operategochoose.http.request.SpecialSubmitApi;
import com.daldebex.operategochoose.http.request.SweepOperationsApi;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.HomeMapPageBean;
import com.daldebex.operategochoose.http.response.OrderCompletionBean;
import com.daldebex.operategochoose.http.response.PositionListBean;
import com.daldebex.operategochoose.http.response.WorkOrderBean;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.StackingSchedulingActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;
import com.daldebex.operategochoose.ui.adapter.HomeAdapter;
import com.daldebex.operategochoose.ui.adapter.TopLabelAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.ui.popup.TaskPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public final class HomeFragment extends TitleBarFragment<AppActivity, HomeFragmentBinding> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, HomeAdapter.OnHomeItemClickListener, AMap.OnMarkerClickListener, AMapLocationListener {

    /**
     * Builds the fragment and stores the given type in its arguments under the key "home_type".
     */
    @DebugLog
    public static HomeFragment newInstance(String type) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("home_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binding taken from the base class in initView; later methods use it for the refresh layout,
     * list, empty text and overlay buttons.
     */
    private HomeFragmentBinding homeBinding;
    private HomeAdapter homeAdapter;
    private TopLabelAdapter topLabelAdapter;

    private AMap aMap;
    private CustomMapStyleOptions mapStyleOptions;
    private TextureMapView mMapView;
    private MarkerOptions markerOption;
    private BitmapDescriptor bitmapDescriptor1,//微修
                             bitmapDescriptor22,//同一坐标两个订单
                             bitmapDescriptor33,//同一坐标三个及以上订单
                             bitmapDescriptor3,//调度
                             bitmapDescriptor4,//安防
                             bitmapDescriptor5,//巡街
                             bitmapDescriptor6;//批量
    private RecyclerView topReView;
    /**
     * Polygons currently drawn for the franchise regions, kept so clearMark can remove them before
     * new ones are drawn.
     */
    private List<Polygon> polygonOperation = new ArrayList<>();
    /**
     * Region list from the last region response; drawRegion replaces it with the response list
     * itself.
     */
    private List<PositionListBean> positionListBeanList = new ArrayList<>();
    /**
     * Order markers currently on the map; emptied and refilled on each map page response so
     * markers are never drawn twice.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Label row model: after each map page response its first entry is a synthetic "All" item with
     * order type 0, followed by the per-type counts from the server.
     */
    private List<HomeMapPageBean.OrderNumBean> topList = new ArrayList<>();
    /**
     * Static so any code can ask for a full reload; onFragmentResume checks it, reloads everything
     * and resets it to false.
     */
    public static boolean isRefresh = false;

    //当前被点击的图标
    private Marker mCurrentMemMarker;

    // 声明mLocationClient对象，定位客户端
    private AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象，定位参数
    public static AMapLocationClientOption mLocationOption = null;

    /**
     * {@link OnRefreshLoadMoreListener}
     */

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the work order list, without the loading dialog; the map is
        // left as it is.
        homeWorkOrder(false);
    }

    /**
     * Empty on purpose in effect, since initView turns load-more off and the list always asks for
     * page 1 only.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be taken first because every later step in initView and the callbacks
        // reads homeBinding.
        homeBinding = getMBinding();
        mMapView = (TextureMapView) findViewById(R.id.map);
        topReView = findViewById(R.id.top_button_view);
        setOnClickListener(R.id.img_zh, R.id.img_refresh, R.id.tv_scan_code, R.id.img_positioning);
        // The map view needs the saved state before setUpMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        homeBinding.rlStatusRefresh.setOnRefreshListener(this);
        homeBinding.rlStatusRefresh.setEnableLoadMore(false);
        // Sets up the map last, once mMapView has been created, so aMap exists before initData
        // starts requests that draw on it.
        setUpMap();
    }

    @Override
    protected void onFragmentResume(boolean first) {
        // Only runs the full reload when the flag was raised: the map is cleared, regions redrawn
        // with zoom (type 1), markers and list refetched, then the flag is reset.
        if (isRefresh) {
            getClearMap();
            getRegion(1);
            getHomeMapPage();
            homeWorkOrder(false);
            isRefresh = false;
        }
        super.onFragmentResume(first);
    }

    @Override
    protected void initData() {
        // Removes any markers left from an earlier load before the icons and adapters are built
        // again.
        if (markerList != null && markerList.size() > 0) {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
        }

        // A single flat MarkerOptions is reused for every marker; getHomeMapPage sets position,
        // title, snippet and icon on it before each addMarker call.
        markerOption = new MarkerOptions();
        markerOption.setFlat(true);
        // Icons are decoded once here and reused for all markers; only the type 2 icon is built
        // per marker, because it shows that order's available volume.
        bitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_weixiu));//微修
        bitmapDescriptor3 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_diaodu));//调度
        bitmapDescriptor4 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_anfang));//安防
        bitmapDescriptor5 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_xunjie));//巡街
        bitmapDescriptor6 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_piliang));//批量
        bitmapDescriptor22 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_2));//同一坐标两个订单
        bitmapDescriptor33 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getAttachActivity().getResources(), R.mipmap.order_3));//同一坐标三个及以上订单

        homeAdapter = new HomeAdapter(getAttachActivity());
        homeAdapter.setOnItemClickListener(this);
        homeAdapter.setHomeItemClickListener(this);
        homeBinding.rvStatusList.setAdapter(homeAdapter);

        // Starts the first loads: markers and labels, the work list with a loading dialog, and the
        // regions with zoom to fit.
        getHomeMapPage();
        homeWorkOrder(true);
        getRegion(1);
        topLabelAdapter = new TopLabelAdapter(getActivity());
        topLabelAdapter.setOnItemClickListener(this);

        // The label row scrolls sideways; taps are routed to onItemClick and told apart from the
        // work list by the RecyclerView passed in.
        topReView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        topReView.setAdapter(topLabelAdapter);

    }

    @Override
    public void onStickyEventBusCome(EventBean event) {
        // Any order state change (cancel, processing, grabbed, completed, patrol created) reloads
        // both markers and list; a granted location permission redraws regions; a scan result
        // carries a bike number string that is looked up and shown in the popup.
        super.receiveStickyEvent (event);
        if (event.getCode () == EventCode.CancelOrder || event.getCode () == EventCode.EnterProcessingState || event.getCode () == EventCode.RobOrderOK || event.getCode () == EventCode.OrderCompletion || event.getCode () == EventCode.CreatePatrol) {
            getHomeMapPage();
            homeWorkOrder(false);
        } else if (event.getCode() == EventCode.LocationPermissionSucceeded) {
            getRegion(1);
        } else if (event.getCode() == EventCode.SweepOperations) {
            setSweepOperations((String) event.getData());
        }
    }

    //清理地图上的点
    private void getClearMap() {
        // aMap.clear removes every overlay, including region polygons and markers, so the location
        // style is set again afterwards to restore the user location display.
        if (aMap != null) {
            aMap.clear();
        }
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(aMap, 2);
    }

    //查询区域
    private void getRegion(int type) {
        // Type 1 zooms the camera to fit all region points after drawing; type 2 only redraws and
        // leaves the camera where it is, as used by the refresh button.
        EasyHttp.get(this)
                .api(new PositionFranchiseApi()
                        .setFranchiseId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<PositionListBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<PositionListBean>> data) {
                        List<PositionListBean> positionListBeans = data.getData();
                        // Old polygons are removed even when the response is empty, so an empty
                        // result leaves no regions on the map.
                        clearMark();
                        if (positionListBeanList != null) {
                            positionListBeanList.clear();
                        }
                        if (positionListBeans != null && positionListBeans.size() > 0) {
                            drawRegion(positionListBeans);
                            // Collects the vertices of every region into one list, so zoomToSpan
                            // frames all regions together rather than one at a time.
                            List<BoundsBean> boundsBeanList = new ArrayList<>();
                            for (int i = 0; i < positionListBeans.size(); i++) {
                                List<PositionListBean.ActualRegionModelListBean> actualRegionModelList = positionListBeans.get(i).getActualRegionModelList();
                                for (int j = 0; j < actualRegionModelList.size(); j++) {
                                    boundsBeanList.add(new BoundsBean(actualRegionModelList.get(j).getLat(), actualRegionModelList.get(j).getLng()));
                                }
                            }
                            if (type != 2) {
                                MapUtils.getInstance(getActivity()).zoomToSpan(aMap, boundsBeanList);
                            }
                        }
                    }
                });
    }

    //绘制区域的
    private void drawRegion(List<PositionListBean> positionListBeans) {
        // Keeps the response list itself as the current region list, then builds one polygon per
        // region from its vertex list in order.
        positionListBeanList = positionListBeans;
        for (int i = 0; i < positionListBeanList.size(); i++) {
            List<PositionListBean.ActualRegionModelListBean> modelListBeans = positionListBeanList.get(i).getActualRegionModelList();
            PolygonOptions options = new PolygonOptions();
            for (int j = 0; j < modelListBeans.size(); j++) {
                options.add(new LatLng(modelListBeans.get(j).getLat(), modelListBeans.get(j).getLng()));
            }
            // Draws the polygon through MapUtils with style 1 and records it so clearMark can
            // remove it later.
            Polygon polygon = MapUtils.getInstance(getAttachActivity()).paintElec(aMap, options, 1);
            if (polygonOperation != null) {
                polygonOperation.add(polygon);
            }
        }
    }

    //地图查询拿到坐标点
    private void getHomeMapPage() {
        // A user id of 0 is treated as no user, so no marker request is sent.
        if (CacheUtils.getUserId() == 0) {
            return;
        }
        // The cached label is a comma-separated list of order types, for example "2,5", which
        // becomes ["2", "2"]-style entries ["2","5"] for the request; "0" is the value written
        // when no type is selected.
        String str = CacheUtils.getTaskLabel();
        String[] arr = str.split(",");
        ArrayList<String> strings = new ArrayList<String>(Arrays.asList(arr));

        EasyHttp.post(this)
                .api(new HomeMapPageApi()
                        .setOrderType(strings)
                        .setStatus(0)
                        .setUserId(CacheUtils.getUserId() + ""))
                .request(new DialogCallback<HttpData<HomeMapPageBean>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<HomeMapPageBean> data) {
                        HomeMapPageBean homeMapPageBean = data.getData();
                        if (homeMapPageBean == null) {
                            return;
                        }
                        List<HomeMapPageBean.OrderListBean> orderList = homeMapPageBean.getOrderList();

                        // Marker and label updates run through post so they happen on the UI
                        // thread after the response arrives.
                        post(() -> {
                            if (markerList != null && markerList.size() > 0) {
                                for (int i = 0; i < markerList.size(); i++) {
                                    markerList.get(i).remove();
                                }
                                markerList.clear();
                            }
                            if (orderList != null && orderList.size() > 0) {
                                for (int i = 0; i < orderList.size(); i++) {
                                    double lat = orderList.get(i).getLat();
                                    double lng = orderList.get(i).getLng();
                                    int orderType = orderList.get(i).getOrderType();
                                    // Orders sharing one coordinate come as one entry: the count
                                    // picks a group icon (2 gives bitmapDescriptor22, 3 or more
                                    // gives bitmapDescriptor33) and only a count below 2 falls
                                    // back to the icon for its order type.
                                    int orderTypeLength = orderList.get(i).getOrderTypeLength();//某个坐标点上订单的个数
                                    List<HomeMapPageBean.OrderListBean.IdsBean> idsBeans = orderList.get(i).getIds();
                                    Gson gson = new Gson();
                                    // The ids of all orders at this point are stored as JSON in
                                    // the marker snippet, so onMarkerClick can rebuild the list
                                    // and ask for details without another lookup.
                                    String s = gson.toJson(idsBeans);
                                    // When the options are missing the whole posted block returns,
                                    // which also skips the label row update below.
                                    if (markerOption == null) {
                                        return;
                                    }
                                    markerOption.position(new LatLng(lat, lng));
                                    // The title holds the order type as text, while the snippet
                                    // carries the ids.
                                    markerOption.title(orderType + "");
                                    markerOption.snippet(s);
                                    if (orderTypeLength == 2) {
                                        markerOption.icon(bitmapDescriptor22);
                                    } else if (orderTypeLength >= 3) {
                                        markerOption.icon(bitmapDescriptor33);
                                    } else {
                                        if (orderType == 1) {
                                            markerOption.icon(bitmapDescriptor1);
                                        } else if (orderType == 2) {
                                            // Type 2 markers render a custom view showing the
                                            // order's available volume, so each gets its own icon
                                            // instead of a shared one.
                                            markerOption.icon(BitmapDescriptorFactory
                                                    .fromView(getBitmapView(getActivity(), "" + orderList.get(i).getAvailableVolume())));
                                        } else if (orderType == 4) {
                                            markerOption.icon(bitmapDescriptor4);
                                        } else if (orderType == 5) {
                                            markerOption.icon(bitmapDescriptor5);
                                        } else if (orderType == 3) {
                                            markerOption.icon(bitmapDescriptor3);
                                        } else if (orderType == 6 || orderType == 7) {
                                            markerOption.icon(bitmapDescriptor6);
                                        } else {
                                            markerOption.icon(bitmapDescriptor1);
                                        }
                                    }
                                    if (markerList != null) {
                                        Marker marker = aMap.addMarker(markerOption);
                                        markerList.add(marker);
                                        // 设置下生长动画
                                        if (markerList.size() < 200) {
                                            MapUtils.getInstance(getActivity()).startGrowAnimation(marker);
                                        }
                                    }

                                }
                            }
                            List<HomeMapPageBean.OrderNumBean> orderQuantityList = homeMapPageBean.getOrderQuantityList();
                            if (orderQuantityList != null && orderQuantityList.size() > 0) {
                                // The "All" entry's count is the sum of all per-type counts; with
                                // counts 3 and 5 it shows 8.
                                int size = 0;
                                for (HomeMapPageBean.OrderNumBean bean : orderQuantityList) {
                                    size += bean.getNum();
                                }
                                if (topList != null) {
                                    topList.clear();
                                    topList.add(new HomeMapPageBean.OrderNumBean(size, 0, "全部"));
                                    topList.addAll(orderQuantityList);
                                }
                                // Marks as selected each label whose order type appears in the
                                // cached label string, so "0" selects only "All" and "2,5" selects
                                // types 2 and 5.
                                String s = CacheUtils.getTaskLabel();
                                String[] arr1 = s.split(",");
                                List<String> strings1 = new ArrayList<String>(Arrays.asList(arr1));

                                for (int i = 0; i < topList.size(); i++) {
                                    for (int j = 0; j < strings1.size(); j++) {
                                        if ((topList.get(i).getOrderType() + "").equals(strings1.get(j))) {
                                            topList.get(i).setSelect(true);
                                        }
                                    }
                                }
                                topLabelAdapter.setData(topList);
                            }

                        });

                    }
                });
    }

    /**
     * Inflates the custom marker layout and writes the given text into its title view; the
     * returned view becomes the marker icon through BitmapDescriptorFactory.fromView.
     */
    public View getBitmapView(Context mContext, String num) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marker_img_layot, null);//自定义的marker样式布局
        TextView tvNum = (TextView) view.findViewById(R.id.title);
        tvNum.setText(num);
        return view;
    }

    /**
     * Removes each region polygon from the map and empties the list, so the next drawRegion starts
     * from no polygons.
     */
    private void clearMark() {
        if (polygonOperation != null) {
            for (int i = 0; i < polygonOperation.size(); i++) {
                polygonOperation.get(i).remove();
            }
            polygonOperation.clear();
        }
    }

    //工单列表数据
    private void homeWorkOrder(boolean isShowDialog) {
        // With no user id the pull-to-refresh spinner is still stopped, since no request will end
        // it.
        if (CacheUtils.getUserId() == 0) {
            homeBinding.rlStatusRefresh.finishRefresh();
            return;
        }

        // Asks for the first page of up to 200 orders with status 0; only page 1 is ever
        // requested.
        EasyHttp.post(this)
                .api(new HomeWorkOrderApi()
                        .setStatus(0)
                        .setUserId(CacheUtils.getUserId() + "")
                        .setCurrentPage(1)
                        .setPageSize(200))
                .request(new DialogCallback<HttpData<List<WorkOrderBean>>>(getAttachActivity(), isShowDialog) {

                    @Override
                    public void onSucceed(HttpData<List<WorkOrderBean>> data) {
                        List<WorkOrderBean> orderListBeans = data.getData();
                        setWorkOrder(orderListBeans);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        homeBinding.rlStatusRefresh.finishRefresh();
                    }
                });
    }

    //工单
    private void setWorkOrder(List<WorkOrderBean> orderListBeans) {
        // A non-empty result replaces the adapter rows and shows the list; an empty or null result
        // only hides the list and shows the empty text, leaving the adapter rows as they were.
        if (orderListBeans != null && orderListBeans.size() > 0) {
            if (homeAdapter != null) {
                homeAdapter.clearData();
                homeAdapter.setData(orderListBeans);
            }
            homeBinding.rvStatusList.setVisibility(View.VISIBLE);
            homeBinding.tvNull.setVisibility(View.GONE);
        } else {
            homeBinding.rvStatusList.setVisibility(View.GONE);
            homeBinding.tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_zh:
                // Flips the map/list mode shared with TaskFragment, then updates which views are
                // shown.
                TaskFragment.isMap = !TaskFragment.isMap;
                judgeVisibility();
                break;
            case R.id.img_refresh://刷新
                // Reloads markers and redraws regions with type 2, so the camera is not moved to
                // fit the regions.
                getHomeMapPage();
                getRegion(2);
                break;
            case R.id.tv_scan_code:
                QRCodeActivity.start(getAttachActivity(), "sweep_operations", 3);
                break;
            case R.id.img_positioning:
                // Centring on the user goes through the permission check first; the location fix
                // itself arrives later in onLocationChanged.
                getPermission();
                break;
        }
    }

    //初始化地图
    private void setUpMap() {
        // The map object is fetched only once and reused by all drawing code.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        mapStyleOptions = new CustomMapStyleOptions();
        MapUtils.getInstance(getAttachActivity()).setMapCustomStyleFile(mapStyleOptions);
        // The custom style file is applied first, then the location style, and last the marker
        // click listener that drives the details popup.
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        MapUtils.getInstance(getAttachActivity()).setupLocationStyle(aMap, 2);
        aMap.setOnMarkerClickListener(this);
    }

    //显示隐藏列表
    private void judgeVisibility() {
        // Map mode shows the map, label row and map buttons and hides the list; list mode does the
        // reverse. INVISIBLE keeps the hidden views' layout space.
        if (TaskFragment.isMap) {
            homeBinding.imgRefresh.setVisibility(View.VISIBLE);
            homeBinding.imgPositioning.setVisibility(View.VISIBLE);
            homeBinding.tvScanCode.setVisibility(View.VISIBLE);
            mMapView.setVisibility(View.VISIBLE);
            topReView.setVisibility(View.VISIBLE);
            homeBinding.rlStatusRefresh.setVisibility(View.INVISIBLE);
        } else {
            homeBinding.imgRefresh.setVisibility(View.INVISIBLE);
            homeBinding.imgPositioning.setVisibility(View.INVISIBLE);
            homeBinding.tvScanCode.setVisibility(View.INVISIBLE);
            mMapView.setVisibility(View.INVISIBLE);
            topReView.setVisibility(View.INVISIBLE);
            homeBinding.rlStatusRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     */

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Both RecyclerViews share this listener, so the view passed in decides whether a work
        // order row or a label was tapped.
        if (recyclerView == homeBinding.rvStatusList) {
            WorkOrderBean bean = homeAdapter.getItem(position);
            int orderStatus = bean.getOrderStatus();
            // Status 2 orders open the stacking schedule screen for types 6 and 7 and the
            // untreated order screen for others; all other statuses go through
            // PersonalUtils.orderJumpTo.
            if (orderStatus == 2) {
                if (bean.getOrderType() == 6 || bean.getOrderType() == 7) {
                    StackingSchedulingActivity.start(getAttachActivity(), bean.getId());
                } else {
                    OrderUntreatedActivity.start(getAttachActivity(), bean.getId(), bean.getOrderType());
                }
            } else {
                PersonalUtils.orderJumpTo(getActivity(), bean.getId(), bean.getOrderType());
            }
        } else if (recyclerView == topReView) {
            HomeMapPageBean.OrderNumBean bean = topLabelAdapter.getItem(position);
            // Tapping "All" (type 0) selects only it; tapping any other label deselects "All" and
            // toggles only the tapped one, so "All" and specific types are never selected together
            // after a tap.
            if (bean.getOrderType() == 0) {
                for (int i = 0; i < topList.size(); i++) {
                    topList.get(i).setSelect(topList.get(i).getOrderType() == 0);
                }
            } else {
                for (int i = 0; i < topList.size(); i++) {
                    if (topList.get(i).getOrderType() == 0) {
                        topList.get(i).setSelect(false);
                    } else {
                        // Compares the tapped position with indexes in topList, which matches only
                        // while the adapter shows topList in the same order.
                        if (i == position) {
                            topList.get(i).setSelect(!bean.isSelect());
                        }
                    }
                }
            }
            if (topLabelAdapter == null) {
                return;
            }
            topLabelAdapter.setData(topList);

            // Rebuilds the cached label from the selected types, for example types 2 and 5 give
            // "2,5" after the trailing comma is cut off.
            List<HomeMapPageBean.OrderNumBean> selectedLabel = topLabelAdapter.getData();
            CacheUtils.setTaskLabel("");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedLabel.size(); i++) {
                if (selectedLabel.get(i).isSelect()) {
                    builder.append(selectedLabel.get(i).getOrderType()).append(",");
                }
            }
            if (builder.length() > 0) {
                CacheUtils.setTaskLabel(builder.substring(0, builder.length() - 1));
            } else {
                // With nothing selected the label becomes "0", which on the next load marks only
                // the "All" entry as selected.
                CacheUtils.setTaskLabel("0");
            }
            // Reloads the markers so the map shows only the newly selected order types.
            getHomeMapPage();
        }
    }

    /**
     * {@link HomeAdapter.OnHomeItemClickListener}
     */

    @Override
    public void onItemButtonClick(View view, int id, int type, int status) {
        // Status 2 on a row button opens the QR scanner for the order with mode "pending"; any
        // other status goes through PersonalUtils.orderJumpTo.
        if (status == 2) {//跳转扫描二维码
            QRCodeActivity.start(getAttachActivity(), "pending", id, type);
        } else {
            PersonalUtils.orderJumpTo(getActivity(), id, type);
        }
    }

    @Override
    public void onItemRingClick(View view, String electricbikeNumber, int operateSource) {
        // Passes the bike number and source on to getBell, the same request the popup's bell
        // button uses.
        getBell(electricbikeNumber, operateSource);
    }

    @Override
    public void onItemSubmitClick(int position, int id) {
        new TipsDialog.Builder(getAttachActivity())
                .setTitle("提示")
                .setContent("请确认车辆无误，提交后车辆状态将直接变更为[运营中]")
                .setRightText("确认提交")
                .setLiftText(getString(R.string.common_cancel))
                .setListener(dialog -> {
                    // Sends the submit only after the user confirms the dialog; the response is
                    // read as a raw OrderCompletionBean rather than the HttpData wrapper.
                    EasyHttp.post(getAttachActivity())
                            .api(new SpecialSubmitApi()
                                    .setId(id))
                            .request(new DialogCallback<OrderCompletionBean>(getActivity()) {
                                @Override
                                public void onSucceed(OrderCompletionBean dataBean) {

                                    // A code of "0" means success and removes the row at the
                                    // position given when the button was tapped; any other code
                                    // shows the server message.
                                    if (dataBean.getCode().equals("0")) {
                                        toast("提交成功");
                                        homeAdapter.removeItem(position);
                                    } else {
                                        toast(dataBean.getMessage());
                                    }
                                }
                            });
                })
                .show();
    }

    /**
     * {@link AMap.OnMarkerClickListener}
     */

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The previously clicked marker gets the not-clicked animation back before the new one is
        // marked as clicked, so at most one marker shows the clicked state.
        if (mCurrentMemMarker != null) {
            mCurrentMemMarker.startAnimation();
            MapUtils.getInstance(getActivity()).setNotClickedMarkerAnim(mCurrentMemMarker);
        }

        mCurrentMemMarker = marker;
        marker.startAnimation();
        MapUtils.getInstance(getActivity()).setClickedMarkerAnim(mCurrentMemMarker);

        String snippet = marker.getSnippet();
        // A marker with no snippet carries no order ids, so no details request is made; the click
        // is still consumed.
        if (TextUtils.isEmpty(snippet)) {
            return true;
        }
        Gson gson = new Gson();
        // Parses the snippet JSON written in getHomeMapPage into the details API's own IdsBean
        // type; the round trip through JSON bridges the two bean classes.
        List<HomeMapPageDetailsApi.IdsBean> idsBeans = gson.fromJson(snippet, new TypeToken<List<HomeMapPageDetailsApi.IdsBean>>() {
        }.getType());
        getMapDetails(idsBeans);
        // Returning true marks the click as handled, so the map runs no default marker-click
        // behaviour.
        return true;
    }

    /**
     * Looks up the orders for a scanned bike number and shows them in the same popup used for
     * marker details.
     */
    private void setSweepOperations(String charging) {
        EasyHttp.post(this)
                .api(new SweepOperationsApi()
                        .setElectricbikeNumber(charging))
                .request(new DialogCallback<HttpData<List<HomeMapDetailsBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<HomeMapDetailsBean>> data) {
                        super.onSucceed(data);
                        setPopData(data.getData());
                    }
                });
    }

    //查询坐标点的明细
    private void getMapDetails(List<HomeMapPageDetailsApi.IdsBean> idsBeans) {
        // With no user id, a marker click shows no details.
        if (CacheUtils.getUserId() == 0) {
            return;
        }

        EasyHttp.post(this)
                .api(new HomeMapPageDetailsApi()
                        .setIds(idsBeans))
                .request(new DialogCallback<HttpData<List<HomeMapDetailsBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<HomeMapDetailsBean>> data) {
                        setPopData(data.getData());
                    }
                });
    }

    /**
     * Shows the popup only for a non-empty result; an empty or null list does nothing.
     */
    private void setPopData(List<HomeMapDetailsBean> mapDetailsBeans) {
        if (mapDetailsBeans != null && mapDetailsBeans.size() > 0) {
            new TaskPopup.Builder(getAttachActivity())
                    .setList(mapDetailsBeans)
                    .setListener(new TaskPopup.OnListener() {
                        @Override
                        public void onConfirm(BasePopupWindow popupWindow, int id, int type, int status) {
                            // In the popup, status 2 opens the QR scanner only for types 1 to 3
                            // and the untreated order screen for other types; this differs from
                            // the list row button, which always scans for status 2.
                            if (status == 2) {//跳转扫描二维码
                                if (type == 1 || type == 2 || type == 3) {

                                    QRCodeActivity.start(getAttachActivity(), "pending", id, type);
                                } else {
                                    OrderUntreatedActivity.start(getAttachActivity(), id, type);
                                }
                            } else {
                                PersonalUtils.orderJumpTo(getActivity(), id, type);
                            }
                        }

                        @Override
                        public void onRingTheBell(BasePopupWindow popupWindow, String electricbikeNumber, int operateSource) {
                            getBell(electricbikeNumber, operateSource);
                        }

                    })
                    .showAtLocationTop2(homeBinding.viewLin, MainActivity.mBottomNavigationView);
        }
    }

    /**
     * Sends the ring request with the cached position as the operation location; these values are
     * the strings stored in onLocationChanged.
     */
    private void getBell(String electricbikeNumber, int operateSource) {
        EasyHttp.post(this)
                .api(new GetBellApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Void>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {

                    }
                });
    }

    private void getPermission() {

        XXPermissions.with(getActivity())

                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location starts only when both permissions are granted; a partial grant
                        // does nothing.
                        if (all) {
                            location();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user is told to grant the permission by hand, and after
                        // one second the permission settings page opens for the denied
                        // permissions.
                        toast("请手动授予定位权限");
                        postDelayed(() -> {

                            XXPermissions.startPermissionActivity(getAttachActivity(), permissions);

                        }, 1000);
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means a valid fix; it is cached as strings for later requests and
            // the camera moves there without changing the zoom.
            if (amapLocation.getErrorCode() == 0) {
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                String minePosition = amapLocation.getAddress();
                LogUtils.d("aMap", "latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + minePosition);
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
                CacheUtils.setAddress(minePosition + "");
                LatLng minePos = new LatLng(latitude, longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLng(minePos));

            } else {
                // A failed fix is only logged with its code and text; the camera and cache stay
                // unchanged.
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    public void location() {
        try {
            // Destroys any earlier client first, so repeated taps never leave more than one
            // location client running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            // 初始化定位客户端
            mLocationClient = new AMapLocationClient(getAttachActivity().getApplicationContext());
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();

            //设置定位回调监听，定位结果在onLocationChanged中异步返回
            mLocationClient.setLocationListener(this);
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
            // 设置定位模式
            mLocationOption.setLocationMode(mode);
            // 设置单次定位
            mLocationOption.setOnceLocation(true);
            // 设置两次定位请求之间的时间间隔
            mLocationOption.setInterval(2000);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure while creating or starting the client is only printed, so the camera
            // simply does not move.
            e.printStackTrace();
        }
    }

    //生长动画  的方法
    private void startGrowAnimation(Marker marker) {

        // Scales the marker from half size to full size over 500 ms at a steady rate; a null
        // marker is ignored.
        if (marker != null) {
            Animation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(500);

            marker.setAnimation(animation);
            marker.startAnimation();
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // The map view has to get the same resume, pause, save and destroy calls as the fragment;
        // onResume also reapplies the map/list mode in case the shared flag changed while away.
        mMapView.onResume();
        judgeVisibility();
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client is destroyed with the fragment so it doesn't keep calling back into
        // this listener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registers the fragment for events, which is what makes onStickyEventBusCome receive
        // order and scan events.
        return true;
    }
}
