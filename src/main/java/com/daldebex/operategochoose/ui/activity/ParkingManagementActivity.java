/*
 * Shows one operating area on an AMap map, loads the parking spots near the map centre as polygons
 * and markers, and lets the user add a new spot or edit a selected one. After a short delay,
 * initData calls getArea, which picks an area; setAreaInfo then draws that area's boundary and
 * stores its ids in bean. Each time the camera stops inside the boundary at zoom above 14.5,
 * getNearParkSpot redraws the spots. Tapping a marker copies that spot into beanIndex and opens
 * the detail panel. setEdit opens the editor, where the user sizes a rectangle in metres on the
 * areaFence view, and setConfirm sends it as a new or changed spot. The shared fields spotIndex
 * (-1 means a new spot), isEdit and sbLength/sbWidth/sbLength2 tie these steps together, and the
 * corner list travels through the in-memory cache key "viewLng".
 */
package com.daldebex.operategochoose.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityParkingManagementBinding;
import com.daldebex.operategochoose.databinding.ParkManagePopBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AddSpotApi;
import com.daldebex.operategochoose.http.request.GetAreaApi;
import com.daldebex.operategochoose.http.request.GetAreaInfoApi;
import com.daldebex.operategochoose.http.request.GetAreaTypeApi;
import com.daldebex.operategochoose.http.request.GetNearbySpotApi;
import com.daldebex.operategochoose.http.request.ModifySpotApi;
import com.daldebex.operategochoose.http.response.AreaInfoBean;
import com.daldebex.operategochoose.http.response.AreaLngBean;
import com.daldebex.operategochoose.http.response.BoundsBean;
import com.daldebex.operategochoose.http.response.MoreSpotInfoBean;
import com.daldebex.operategochoose.ui.dialog.VirtualPileSignalDialog;
import com.daldebex.operategochoose.ui.popup.DropListPopup;
import com.daldebex.operategochoose.ui.popup.ListPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the location listener: location() starts a one-shot fix, and onLocationChanged
 * moves the camera to it.
 */
public class ParkingManagementActivity extends AppActivity<ActivityParkingManagementBinding> implements AMapLocationListener {

    /**
     * Set once in initView and used by every handler; nothing below checks it for null.
     */
    private ActivityParkingManagementBinding pmBinding;
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * Replaced by a new option object on every location() call.
     */
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Read once in setUpMap and passed to areaFence with every rectangle, so the view can convert
     * between screen pixels and map coordinates.
     */
    private Projection projection = null;
    /**
     * Picks which dimension the seek bar and the plus/minus buttons edit: 1 length, 2 width, 3
     * expansion. It stays 0 until a dimension tab is tapped, and while it is 0 the buttons change
     * no value but still redraw.
     */
    private int widthAdj = 0;
    /**
     * These three values are in metres; setRect and setDottedRect divide them by the map's
     * metres-per-pixel to get pixels.
     */
    private int sbWidth = 0;        //主宽度
    private int sbLength = 0;       //主长度
    private int sbLength2 = 0;      //外扩距离
    private int rotationAngle = 0;  //旋转度数
    private boolean isPatrol = false;   //是否重点巡查
    private boolean isCamera = false;   //是否AI检测
    public static String minePosition;
    public static double latitude;
    public static double longitude;
    /**
     * Index into areaInfoBean of the chosen area. getArea reads the same index again after each
     * reload, and the drop-down selection updates it.
     */
    private int aPosition = 0;
    /**
     * Refilled by getArea and read by the area drop-down; an empty list blocks adding a spot.
     */
    private final List<AreaInfoBean> areaInfoBean = new ArrayList<>();
    /**
     * Holds the boundary points of the current area only. mapClear empties it before a new area is
     * loaded, and isInPolygon tests the map centre against these points.
     */
    private final PolygonOptions polygonOptions = new PolygonOptions();
    /**
     * Spot polygons from the last nearby query, three per spot that has a corner list, so the next
     * query can remove them.
     */
    private final List<Polygon> polygonList = new ArrayList<>();
    /**
     * Area that the nearby and add requests draw their ids from. setAreaInfo replaces it only when
     * the area has boundary points; until then it is an empty bean.
     */
    private AreaLngBean bean = new AreaLngBean();
    /**
     * Last nearby result; it can be null when a response carries no data, and the marker click
     * searches it by id.
     */
    private List<MoreSpotInfoBean> spotList = new ArrayList<>();

    /**
     * These three are rebuilt for every spot inside the response loop, so after a query they hold
     * only the last spot's options.
     */
    private PolygonOptions moreSpotOptions;
    private PolygonOptions disSpotsOptions;
    private PolygonOptions extensionSpotOptions;

    /**
     * Filled by getParkMapMarker while a response is read, then added to the map in one batch.
     */
    private final ArrayList<MarkerOptions> spotMarkerOps = new ArrayList<>();
    /**
     * Markers now on the map; isMarkerShow and the marker click toggle their visibility.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Last spot marker tapped; onEventBusCome taps it again to refresh the detail panel.
     */
    private Marker isMarker;
    /**
     * True while the editor is open. While it is true, a nearby query keeps the existing markers
     * and a camera stop shows the editor again.
     */
    private boolean isEdit = false;
    /**
     * Also the position that must fall inside the area before a spot is submitted.
     */
    private LatLng centerLatLng;            //中心点坐标
    private final int maxLength = 200;      //长度或宽度最大值
    private final int maxLength2 = 100;     //外扩距离最大值
    /**
     * Once true, the dotted expansion outline is drawn. Only the expansion tab and setDrawArea2
     * set it, and nothing below sets it back to false.
     */
    private boolean isExpand = false;
    /**
     * Spot shown in the detail panel and edited by setEdit; it starts as an empty bean until a
     * marker is tapped.
     */
    private MoreSpotInfoBean beanIndex = new MoreSpotInfoBean();
    /**
     * -1 means the editor is adding a new spot, and the marker click sets it to 1 for an existing
     * spot. It is a mode flag, not a list index.
     */
    private int spotIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_management;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        {
            // The MapView must get onCreate with the saved state before setUpMap asks it for its
            // map.
            pmBinding = getMBinding();
            pmBinding.mapView.onCreate(savedInstanceState);
            // Every view listed here is routed to onClick, which tells them apart by identity.
            setOnClickListener(pmBinding.bottomBtn.tvCommit, pmBinding.selectParkingPoint.imgDelete,
                    pmBinding.selectParkingPoint.tvVirtualPileManagement, pmBinding.selectParkingPoint.tvEnableDisable,
                    pmBinding.selectParkingPoint.tvEdit, pmBinding.selectParkingPoint.tvRfidManagement,
                    pmBinding.parkSpotPop.liWidthAdj.viewAmount.btnDecrease, pmBinding.parkSpotPop.liWidthAdj.viewAmount.btnIncrease,
                    pmBinding.parkSpotPop.liWidthAdj.imgQuestion, pmBinding.imgRefresh, pmBinding.imgPositioning, pmBinding.etParkName);
            setUpMap();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // The fence view starts with angle rate 1 and range 0 to 360 at 0 degrees. In the editor
        // its angle changes through the left/right buttons, which call setDegree with the same
        // range.
        pmBinding.areaFence.setAngleRate(1);
        pmBinding.areaFence.setDegree(0, 360, 0);
        pmBinding.areaFence.setCanRotate(false);
        pmBinding.bottomBtn.tvCommit.setText(getString(R.string.new_parking_spot));
        // The area list is requested 220 ms later through the view's message queue, not straight
        // from initData.
        postDelayed(this::getArea, 220);

        // Only the keyboard's search action starts a query. It uses the current text in the name
        // box as the spot-name filter.
        pmBinding.etParkName.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Uses bean as it is now; before an area with a boundary has loaded, this is the
                // empty initial bean.
                getNearParkSpot(bean);
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
    }

    @Override
    public void onEventBusCome(EventBean msg) {
        super.onEventBusCome(msg);
        // For this event code the spots are reloaded. 500 ms later the last tapped marker is
        // tapped again, so the detail panel is filled from the reloaded spotList. The delay is a
        // fixed time and is not tied to the response.
        if (msg.getCode() == 0x1000027) {
            getNearParkSpot(bean);
            postDelayed(() -> {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(isMarker);
                }
            }, 500);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Adding starts from a clean mode: spotIndex -1 makes setEdit clear the inputs, and the
        // width tab then starts at 50 by 10 m. Markers are hidden while the editor is open.
        if (view == pmBinding.bottomBtn.tvCommit) {  //新增停车点
            if (areaInfoBean == null || areaInfoBean.size() == 0) {
                toast("请选择运营区域");
                return;
            }
            isEdit = true;
            spotIndex = -1;
            isMarkerShow(false);
            setEdit();
        } else if (view == pmBinding.selectParkingPoint.imgDelete) {    //关闭选择停车点弹窗
            pmBinding.selectParkingPoint.selectParkingPoint.setVisibility(View.GONE);
            pmBinding.markerInfo.setVisibility(View.VISIBLE);
            pmBinding.bottomBtn.btnLayout.setVisibility(View.VISIBLE);
            isEdit = false;
            isMarkerShow(true);
        } else if (view == pmBinding.selectParkingPoint.tvVirtualPileManagement) {   //虚拟桩管理
            if (beanIndex != null) {
                Intent intent = new Intent(this, VirtualPileManagementActivity.class);
                intent.putExtra("state", beanIndex.getInParkRoadStud());
                intent.putExtra("parkId", beanIndex.getId());
                intent.putExtra("available", beanIndex.getAvailable());
                startActivity(intent);
            } else {
                toast("停车点为空，请返回重试...");
            }
        } else if (view == pmBinding.selectParkingPoint.tvEnableDisable) {    //启用停用停车点
            if (beanIndex == null) {
                return;
            }
            if (beanIndex.getAvailable() == 0) {
                setAreaType(false);
            } else if (beanIndex.getAvailable() == 1) {
                setAreaType(true);
            } else {
                toast("不能修改");
            }
        } else if (view == pmBinding.selectParkingPoint.tvEdit) {   //编辑停车点
            setEdit();
            pmBinding.bottomBtn.btnLayout.setVisibility(View.INVISIBLE);
            isEdit = true;
            pmBinding.selectParkingPoint.getRoot().setVisibility(View.GONE);
        } else if (view == pmBinding.selectParkingPoint.tvRfidManagement) {     //RFID管理
            Intent intent = new Intent(getContext(), RFIDManagementActivity.class);
            if (beanIndex != null) {
                intent.putExtra("state", beanIndex.isRfid());
                intent.putExtra("parkId", beanIndex.getId());
                intent.putExtra("available", beanIndex.getAvailable());
                startActivity(intent);
            } else {
                toast("未获取到数据");
            }
        } else if (view == pmBinding.parkSpotPop.liWidthAdj.viewAmount.btnDecrease) {       //减号
            // The typed number in the box is read first and becomes the base, then reduced by one
            // with a floor of 0. Example: the box shows 37 while sbLength is 40, so sbLength
            // becomes 36. setProgress also fires the seek bar callback, which writes the value
            // back and mirrors it in the box.
            if (widthAdj == 1) {
                sbLength = getAmount(sbLength);
                sbLength = Math.max(0, sbLength - 1);
                pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbLength);
            } else if (widthAdj == 2) {
                sbWidth = getAmount(sbWidth);
                sbWidth = Math.max(0, sbWidth - 1);
                pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbWidth);
            } else if (widthAdj == 3) {
                sbLength2 = getAmount(sbLength2);
                sbLength2 = Math.max(0, sbLength2 - 1);
                pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbLength2);
            }
            // Both outlines are redrawn after every step, whichever dimension changed.
            setRect(sbLength, sbWidth);
            setDottedRect(sbLength2, sbWidth);
        } else if (view == pmBinding.parkSpotPop.liWidthAdj.viewAmount.btnIncrease) {   //加号
            // Returns before any change once the selected dimension is already at its maximum.
            if ((widthAdj == 1 && sbLength >= maxLength) || (widthAdj == 2 && sbWidth >= maxLength) || (widthAdj == 3 && sbLength2 >= maxLength2)) {
                return;
            }
            // The limit check above looks at the stored field, but the new value comes from the
            // box. Example: sbLength 150 with 500 typed gives 501. The seek bar clamps that to its
            // max of 200, and its change callback then stores 200.
            if (widthAdj == 1) {
                sbLength = getAmount(sbLength);
                sbLength += 1;
                pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbLength);
            } else if (widthAdj == 2) {
                sbWidth = getAmount(sbWidth);
                sbWidth += 1;
                pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbWidth);
            } else if (widthAdj == 3) {
                sbLength2 = getAmount(sbLength2);
                sbLength2 += 1;
                pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbLength2);
            }
            setRect(sbLength, sbWidth);
            setDottedRect(sbLength2, sbWidth);
        } else if (view == pmBinding.parkSpotPop.liWidthAdj.imgQuestion) {   //提示
            // Shows a one-line hint that users can return the car within the extended distance
            // outside the spot.
            new ListPopup.Builder(this).setList(new String[]{"用户可以在停车点外扩展距离还车"}).showAsDropDown(view);
        } else if (view == pmBinding.imgRefresh) {    //刷新数据
            // Reloads spots around the current centre with the current name filter.
            getNearParkSpot(bean);
        } else if (view == pmBinding.imgPositioning) {
            // Locating needs permission first, and only a full grant starts location().
            getPermission();
        }
    }

    //选择参数
    @SuppressLint("CheckResult")
    private void setEdit() {
        // Each call sets all editor listeners again, and every new listener replaces the one from
        // the last call. The call ends by opening the name tab and then either loading beanIndex
        // or clearing the inputs, according to spotIndex.
        pmBinding.bottomBtn.btnLayout.setVisibility(View.INVISIBLE);
        pmBinding.markerInfo.setVisibility(View.INVISIBLE);
        pmBinding.parkSpotPop.getRoot().setVisibility(View.VISIBLE);

        //修改名称
        pmBinding.parkSpotPop.ivPName.setOnClickListener(view -> {
            // Every tab first resets all six tabs through setEditInit, so only the tapped tab's
            // panel stays visible and highlighted.
            setEditInit(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.ivPName.setImageResource(R.drawable.select_p_name);
            pmBinding.parkSpotPop.reName.reName.setVisibility(View.VISIBLE);
        });
        //调整宽度
        pmBinding.parkSpotPop.ivWidthAdj.setOnClickListener(view -> {
            setEditInit(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.ivWidthAdj.setImageResource(R.drawable.select_width_adj);
            pmBinding.parkSpotPop.liWidthAdj.liWidthAdj.setVisibility(View.VISIBLE);
            // An existing spot redraws with the size setDrawArea2 loaded, while a new spot starts
            // at 50 m by 10 m. That default is applied again each time this tab is opened on a new
            // spot. The simulated tap then puts the seek bar on length.
            if (spotIndex != -1) {
                setDrawArea(sbLength, sbWidth);
            } else {
                setDrawArea(50, 10);
            }
            pmBinding.parkSpotPop.liWidthAdj.liLength.callOnClick();
        });
        //停车点旋转
        pmBinding.parkSpotPop.ivPRotation.setOnClickListener(view -> {
            setEditInit(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.ivPRotation.setImageResource(R.drawable.select_p_rotation);
            pmBinding.parkSpotPop.liRotation.liRotation.setVisibility(View.VISIBLE);
        });
        //虚拟桩
        pmBinding.parkSpotPop.ivVirtualStub.setOnClickListener(view -> {
            setEditInit(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.ivVirtualStub.setImageResource(R.drawable.select_virtual_stub);
            pmBinding.parkSpotPop.liVirtualStub.liVirtualStub.setVisibility(View.VISIBLE);
            // While this title is shown, onRightClick opens the signal reference dialog instead of
            // the area list; setEditInit clears it again when another tab is opened.
            setRightTitle(R.string.virtual_pile_reference);
        });
        //重点巡查街道
        pmBinding.parkSpotPop.ivKeyPatrolStr.setOnClickListener(view -> {
            setEditInit(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.ivKeyPatrolStr.setImageResource(R.drawable.select_key_patrol_street);
            pmBinding.parkSpotPop.liKeyPatrolStreet.liKeyPatrolStreet.setVisibility(View.VISIBLE);
        });
        //摄像头停车点
        pmBinding.parkSpotPop.ivKeyCamera.setOnClickListener(view -> {
            setEditInit(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.ivKeyCamera.setImageResource(R.drawable.icon_key_camera2);
            pmBinding.parkSpotPop.liKeyPatrolCamera.liKeyCamera.setVisibility(View.VISIBLE);
        });

        //取消编辑
        pmBinding.parkSpotPop.tvCancel.setOnClickListener(view -> {
            // Cancelling puts the area name back in the title. A new spot returns to browsing with
            // its markers, and an existing one returns to its detail panel. setDrawArea(0, 0)
            // zeroes the size, so later camera moves stop redrawing the rectangle.
            isEdit = false;
            pmBinding.parkSpotPop.getRoot().setVisibility(View.GONE);
            if (areaInfoBean != null && areaInfoBean.size() > 0) {
                setRightTitle(areaInfoBean.get(aPosition).getRegionName());
            } else {
                setRightTitle(getString(R.string.operating_area));
            }
            if (spotIndex == -1) {
                pmBinding.markerInfo.setVisibility(View.VISIBLE);
                pmBinding.bottomBtn.btnLayout.setVisibility(View.VISIBLE);
                isMarkerShow(true);
            } else {
                pmBinding.selectParkingPoint.getRoot().setVisibility(View.VISIBLE);
            }
            setDrawArea(0, 0);
        });

        //确认提交
        pmBinding.parkSpotPop.tvCompleteSubmission.setOnClickListener(view -> {
            // Two checks come before sending: the name must not be empty, and the centre under the
            // crosshair must lie inside the area boundary.
            if (StringUtils.isEmpty(pmBinding.parkSpotPop.reName.etName.getText().toString())) {
                toast("停车点名称不能为空");
                return;
            }
            if (!isInPolygon(polygonOptions.getPoints(), centerLatLng)) {
                toast("停车点不在运营区域");
                return;
            }
            setConfirm(pmBinding.parkSpotPop);
        });

        //拖动SeekBar
        pmBinding.parkSpotPop.liWidthAdj.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This callback fires for finger drags and also for every setProgress call from
                // the buttons and tabs. It stores the value in the field for the active tab,
                // copies it into the box, and redraws both outlines.
                if (widthAdj == 1) {
                    sbLength = seekBar.getProgress();
                    pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.setText(String.valueOf(progress));
                } else if (widthAdj == 2) {
                    sbWidth = seekBar.getProgress();
                    pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.setText(String.valueOf(progress));
                } else if (widthAdj == 3) {
                    sbLength2 = seekBar.getProgress();
                    pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.setText(String.valueOf(progress));
                }
                setRect(sbLength, sbWidth);
                setDottedRect(sbLength2, sbWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //长度调整
        pmBinding.parkSpotPop.liWidthAdj.liLength.setOnClickListener(view -> {
            // Selecting length highlights only this tab, loads sbLength into the seek bar and box,
            // and caps the bar at maxLength.
            widthAdj = 1;
            setWidthBg(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.liWidthAdj.liLength.setBackgroundResource(R.color.pink);
            pmBinding.parkSpotPop.liWidthAdj.tvLength.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
            pmBinding.parkSpotPop.liWidthAdj.tvLengthM.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
            pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbLength);
            pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.setText(String.valueOf(sbLength));
            pmBinding.parkSpotPop.liWidthAdj.seekBar.setMax(maxLength);
        });

        //宽度调整
        pmBinding.parkSpotPop.liWidthAdj.liWidth.setOnClickListener(view -> {
            // Same as the length tab, but for sbWidth, also capped at maxLength.
            widthAdj = 2;
            setWidthBg(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.liWidthAdj.liWidth.setBackgroundResource(R.color.pink);
            pmBinding.parkSpotPop.liWidthAdj.tvWidth.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
            pmBinding.parkSpotPop.liWidthAdj.tvWidthM.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
            pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbWidth);
            pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.setText(String.valueOf(sbWidth));
            pmBinding.parkSpotPop.liWidthAdj.seekBar.setMax(maxLength);
        });

        //外扩调整
        pmBinding.parkSpotPop.liWidthAdj.liExpand.setOnClickListener(view -> {
            // Expansion is capped at maxLength2. Opening this tab also sets isExpand, so the
            // dotted outline is drawn from now on.
            widthAdj = 3;
            setWidthBg(pmBinding.parkSpotPop);
            pmBinding.parkSpotPop.liWidthAdj.liExpand.setBackgroundResource(R.color.pink);
            pmBinding.parkSpotPop.liWidthAdj.tvExpand.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
            pmBinding.parkSpotPop.liWidthAdj.tvExpandM.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
            pmBinding.parkSpotPop.liWidthAdj.seekBar.setProgress(sbLength2);
            pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.setText(String.valueOf(sbLength2));
            pmBinding.parkSpotPop.liWidthAdj.seekBar.setMax(maxLength2);
            isExpand = true;
        });

        //左转右转
        pmBinding.parkSpotPop.liRotation.tvToLeft.setOnClickListener(view -> {
            // The angle changes in 5-degree steps and does not wrap: three left taps from 0 give
            // -15, which is passed as is to setDegree.
            rotationAngle -= 5;
            pmBinding.areaFence.setDegree(0, 360, rotationAngle);
        });

        pmBinding.parkSpotPop.liRotation.tvToRight.setOnClickListener(view -> {
            rotationAngle += 5;
            pmBinding.areaFence.setDegree(0, 360, rotationAngle);
        });

        //设置开关颜色
        pmBinding.parkSpotPop.liKeyPatrolStreet.sbKeySwitch.setColor(ContextCompat.getColor(getContext(), R.color.blue_1), ContextCompat.getColor(getContext(), R.color.blue_1));
        pmBinding.parkSpotPop.liKeyPatrolCamera.sbCameraSwitch.setColor(ContextCompat.getColor(getContext(), R.color.blue_1), ContextCompat.getColor(getContext(), R.color.blue_1));

        // callOnClick runs the listener set just above, so the editor always opens on the name
        // tab.
        pmBinding.parkSpotPop.ivPName.callOnClick();

        if (spotIndex != -1) {
            // Length and breadth are cut to whole metres by the int cast, so 12.7 becomes 12. The
            // stored expansion distance also turns isExpand on when it is above 0.
            pmBinding.parkSpotPop.reName.etName.setText(beanIndex.getParkName());
            setDrawArea2((int) beanIndex.getLength(), (int) beanIndex.getBreadth(), beanIndex.getExpandDistance());

            List<MoreSpotInfoBean.ActualRegionModelListBean> list = new ArrayList<>();
            List<MoreSpotInfoBean.ActualRegionModelListBean> actualRegionModelList = beanIndex.getActualRegionModelList();
            // Only the corner points are kept, and the centre point is left out. They are cached
            // under "viewLng", the key setConfirm reads when it sends the spot.
            for (int i = 0; i < actualRegionModelList.size(); i++) {    //去除中心停车点的数据
                if (!actualRegionModelList.get(i).isCenterPark()) {
                    list.add(actualRegionModelList.get(i));
                }
            }
            CacheMemoryStaticUtils.put("viewLng", list);
            // The stored signal value is shown as text, and both switches and their fields take
            // the spot's saved flags.
            pmBinding.parkSpotPop.liVirtualStub.etSignal.setText(beanIndex.getRoadStudRssi() + "");
            isPatrol = beanIndex.isFocusPatrol();
            pmBinding.parkSpotPop.liKeyPatrolStreet.sbKeySwitch.setChecked(isPatrol);
            isCamera = beanIndex.isAiCamera();
            pmBinding.parkSpotPop.liKeyPatrolCamera.sbCameraSwitch.setChecked(isCamera);
        } else {
            // A new spot starts with an empty name, an empty signal and both switches off. The
            // size fields are not reset here; the width tab sets them.
            pmBinding.parkSpotPop.reName.etName.setText("");
            pmBinding.parkSpotPop.liVirtualStub.etSignal.setText("");
            pmBinding.parkSpotPop.liKeyPatrolStreet.sbKeySwitch.setChecked(false);
            pmBinding.parkSpotPop.liKeyPatrolCamera.sbCameraSwitch.setChecked(false);
        }

        //重点巡查街道开关
        pmBinding.parkSpotPop.liKeyPatrolStreet.sbKeySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> isPatrol = isChecked);

        //摄像头停车点开关
        pmBinding.parkSpotPop.liKeyPatrolCamera.sbCameraSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> isCamera = isChecked);
    }

    /**
     * Hides the keyboard, clears the right title, and sets all six tabs to their plain icon with
     * their panels hidden. Callers then highlight one tab.
     */
    private void setEditInit(ParkManagePopBinding binding) {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.getRoot());
        }
        setRightTitle("");
        binding.ivPName.setImageResource(R.drawable.icon_p_name);
        binding.reName.reName.setVisibility(View.GONE);
        binding.ivWidthAdj.setImageResource(R.drawable.icon_width_adj);
        binding.liWidthAdj.liWidthAdj.setVisibility(View.GONE);
        binding.ivPRotation.setImageResource(R.drawable.icon_p_rotation);
        binding.liRotation.liRotation.setVisibility(View.GONE);
        binding.ivVirtualStub.setImageResource(R.drawable.icon_virtual_stub);
        binding.liVirtualStub.liVirtualStub.setVisibility(View.GONE);
        binding.ivKeyPatrolStr.setImageResource(R.drawable.icon_key_patrol_str);
        binding.liKeyPatrolStreet.liKeyPatrolStreet.setVisibility(View.GONE);
        binding.ivKeyCamera.setImageResource(R.drawable.icon_key_camera);
        binding.liKeyPatrolCamera.liKeyCamera.setVisibility(View.GONE);
    }

    /**
     * Gives all three dimension tabs the plain background and text colour, so that only the tab
     * chosen next is highlighted.
     */
    private void setWidthBg(ParkManagePopBinding binding) {
        binding.liWidthAdj.liLength.setBackgroundResource(R.color.colorLine);
        binding.liWidthAdj.liWidth.setBackgroundResource(R.color.colorLine);
        binding.liWidthAdj.liExpand.setBackgroundResource(R.color.colorLine);

        binding.liWidthAdj.tvLength.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        binding.liWidthAdj.tvLengthM.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        binding.liWidthAdj.tvWidth.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        binding.liWidthAdj.tvWidthM.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        binding.liWidthAdj.tvExpand.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        binding.liWidthAdj.tvExpandM.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
    }

    //读取输入框数值，无法解析时沿用当前值
    private int getAmount(int current) {
        try {
            // Example: "42" returns 42, while empty text or "abc" returns the current value. "-5"
            // parses to -5; decrease then floors it at 0, and increase gives -4, which the seek
            // bar clamps to 0.
            return Integer.parseInt(pmBinding.parkSpotPop.liWidthAdj.viewAmount.etAmount.getText().toString());
        } catch (NumberFormatException e) {
            return current;
        }
    }

    //按地图比例尺把米换算成像素，绘制停车点矩形
    public void setRect(int sbLength, int sbWidth) {
        float length = Float.parseFloat(String.valueOf(sbLength));
        float width = Float.parseFloat(String.valueOf(sbWidth));
        // Converts metres to pixels with the map scale: 50 m at 0.5 m per pixel becomes 100 px.
        // Because the scale changes with zoom, the camera listener calls this again while the map
        // moves.
        pmBinding.areaFence.setRect(length / aMap.getScalePerPixel(), width / aMap.getScalePerPixel(), projection);
    }

    /**
     * Draws the dotted outline, larger by the expansion on each side. Example: length 50, width 10
     * and expansion 5 give 60 by 20 m. The length term uses the sbLength field, and nothing is
     * drawn until isExpand is set.
     */
    public void setDottedRect(int sbLength2, int sbWidth) {
        if (isExpand) {
            float length = Float.parseFloat(String.valueOf(sbLength + sbLength2 * 2));
            float width = Float.parseFloat(String.valueOf(sbWidth + sbLength2 * 2));
            pmBinding.areaFence.setRect2(length / aMap.getScalePerPixel(), width / aMap.getScalePerPixel(), projection);
        }
    }

    //提交参数
    @SuppressLint("CheckResult")
    private void setConfirm(ParkManagePopBinding binding) {
        // A new spot needs a virtual-pile signal value. It is posted with capacity 12,
        // use-frequency type 1, the current area's ids from bean, and the cached corner list. An
        // empty signal field would be sent as 0.
        if (spotIndex == -1) {      //添加停车点
            if (binding.liVirtualStub.etSignal.getText().toString().equals("")) {
                toast("请输入虚拟桩");
                return;
            }
            EasyHttp.post(this)
                    .api(new AddSpotApi()
                            .setActualRegionModelList((List<AddSpotApi.ActualRegionModel>) CacheMemoryStaticUtils.get("viewLng"))
                            .setBreadth(sbWidth)
                            .setLength(sbLength)
                            .setCapacity(12)
                            .setFocusPatrol(isPatrol)
                            .setAiCamera(isCamera)
                            .setFranchiseeAreaId(bean.getFranchiseeAreaId())
                            .setFranchiseeId(bean.getFranchiseeId())
                            .setLargeAreaId(bean.getLargeAreaId())
                            .setOperateId(bean.getId())
                            .setExpandDistance(sbLength2)
                            .setParkName(binding.reName.etName.getText().toString())
                            .setRoadStudRssi(Integer.parseInt(!binding.liVirtualStub.etSignal.getText().toString().equals("") ? binding.liVirtualStub.etSignal.getText().toString() : "0"))
                            .setUseFrequencyType(1))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            super.onSucceed(result);
                            // Only a response whose data is true closes the editor, clears the
                            // drawn size and reloads the spots; otherwise the editor stays open.
                            if (Boolean.TRUE.equals(result.getData())) {
                                toast(result.getMessage());
                                isEdit = false;
                                setDrawArea(0, 0);
                                pmBinding.bottomBtn.btnLayout.setVisibility(View.VISIBLE);
                                pmBinding.parkSpotPop.parkSpotPop.setVisibility(View.GONE);
                                getNearParkSpot(bean);
                            }
                        }
                    });
        } else {    //修改停车点
            // Editing sends a PUT keyed by beanIndex's id and keeps its stored capacity. Size,
            // flags, name and signal come from the editor, as for a new spot.
            EasyHttp.put(this)
                    .api(new ModifySpotApi()
                            .setActualRegionModelList((List<AddSpotApi.ActualRegionModel>) CacheMemoryStaticUtils.get("viewLng"))
                            .setBreadth(sbWidth)
                            .setLength(sbLength)
                            .setCapacity(beanIndex.getCapacity())
                            .setFocusPatrol(isPatrol)
                            .setAiCamera(isCamera)
                            .setExpandDistance(sbLength2)
                            .setId(beanIndex.getId())
                            .setParkName(binding.reName.etName.getText().toString())
                            .setRoadStudRssi(Integer.parseInt(!binding.liVirtualStub.etSignal.getText().toString().equals("") ? binding.liVirtualStub.etSignal.getText().toString() : "0"))
                            .setUseFrequencyType(1))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            super.onSucceed(result);
                            // On success the editor and the detail panel both close, and the
                            // reload redraws the changed spot.
                            if (Boolean.TRUE.equals(result.getData())) {
                                toast(result.getMessage());
                                isEdit = false;
                                setDrawArea(0, 0);
                                pmBinding.parkSpotPop.getRoot().setVisibility(View.GONE);
                                pmBinding.bottomBtn.btnLayout.setVisibility(View.VISIBLE);
                                pmBinding.selectParkingPoint.selectParkingPoint.setVisibility(View.GONE);
                                getNearParkSpot(bean);
                            }
                        }
                    });
        }
    }

    @Override
    public void onRightClick(View view) {
        // The same title button does two jobs. The signal reference title opens the signal dialog;
        // any other title opens the area drop-down.
        if (getString(R.string.virtual_pile_reference).contentEquals(getRightTitle())) {
            new VirtualPileSignalDialog.Builder(this).show();
        } else {
            if (areaInfoBean == null || areaInfoBean.size() == 0) {
                toast("暂无运营区域");
                return;
            }
            // Choosing an area stores its index, shows its name and loads its boundary. The mask
            // view covers the screen while the drop-down is open, and its dismiss listener hides
            // it.
            new DropListPopup.Builder(getActivity(), aPosition)
                    .setList(areaInfoBean)
                    .setListener((popupWindow, position, data) -> {
                        aPosition = position;
                        setRightTitle(areaInfoBean.get(position).getRegionName());
                        setAreaInfo(areaInfoBean.get(position).getId());
                    })
                    .addOnDismissListener(popupWindow -> pmBinding.maskView.setVisibility(View.GONE))
                    .showAsDropDown(view);
            pmBinding.maskView.setVisibility(View.VISIBLE);
        }
    }

    //获取所有运营区域
    private void getArea() {
        // Requests the areas for the cached franchisee-area id. The list is refilled on every
        // response, and the area at aPosition is then loaded. An empty result leaves the title and
        // map as they are.
        EasyHttp.get(this)
                .api(new GetAreaApi().setFranchiseeAreaId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<AreaInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AreaInfoBean>> result) {
                        areaInfoBean.clear();
                        if (result.getData() != null) areaInfoBean.addAll(result.getData());
                        if (areaInfoBean.size() == 0) {
                            return;
                        }

                        if (!StringUtils.isEmpty(areaInfoBean.get(aPosition).getRegionName())) {
                            setRightTitle(areaInfoBean.get(aPosition).getRegionName());
                        }

                        setAreaInfo(areaInfoBean.get(aPosition).getId());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void setAreaInfo(int id) {
        EasyHttp.get(this)
                .api(new GetAreaInfoApi().setId(id))
                .request(new DialogCallback<HttpData<AreaLngBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<AreaLngBean> data) {
                        AreaLngBean bean = data.getData();
                        if (bean == null) {
                            return;
                        }

                        // clear(true) removes all overlays but keeps the my-location layer.
                        // mapClear also empties the old boundary points, so the boundary check
                        // only sees the new area.
                        mapClear();

                        List<AreaLngBean.SeeingRegionModelListBean> seeingRegionModelList = bean.getSeeingRegionModelList();
                        // Only an area with boundary points becomes the current bean, is drawn,
                        // and gets the camera fitted to its points. Otherwise the previous bean
                        // stays, and the camera goes to the cached position at zoom 18, with a
                        // parse error only logged.
                        if (seeingRegionModelList != null && bean.getSeeingRegionModelList().size() > 0) {
                            for (int i = 0; i < bean.getSeeingRegionModelList().size(); i++) {
                                polygonOptions.add(new LatLng(bean.getSeeingRegionModelList().get(i).getLat(), bean.getSeeingRegionModelList().get(i).getLng()));
                            }
                            ParkingManagementActivity.this.bean = bean;
                            paintElec(polygonOptions, Color.argb(255, 76, 170, 160), Color.parseColor("#804CAAA0"));

                            List<BoundsBean> boundBeans = new ArrayList<>();
                            for (int i = 0; i < bean.getSeeingRegionModelList().size(); i++) {
                                boundBeans.add(new BoundsBean(bean.getSeeingRegionModelList().get(i).getLat(), bean.getSeeingRegionModelList().get(i).getLng()));
                            }
                            MapUtils.getInstance(getContext()).zoomToSpan(aMap, boundBeans);
                        } else {
                            if (aMap != null) {
                                try {
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(CacheUtils.getLat()), Double.parseDouble(CacheUtils.getLng())), 18f));
                                } catch (Exception e) {
                                    LogUtils.e("转换坐标报错 " + e.getMessage());
                                }
                            }
                        }
                    }

                    // Overridden with an empty body, so nothing here reacts to a failed request.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Asks for spots within 500 m of the current map centre, filtered by the text in the name box.
     * centerLatLng is set by onCameraChangeFinish, or from the current camera before the first stop.
     */
    public void getNearParkSpot(AreaLngBean bean) {
        // centerLatLng is null only until the first camera stop; after that it is the last stopped
        // centre.
        if (centerLatLng == null) {
            centerLatLng = aMap.getCameraPosition().target;
        }
        // Looks for spots within 500 m whose names match the search box, using the area ids from
        // the given bean.
        EasyHttp.get(this)
                .api(new GetNearbySpotApi()
                        .setLargeAreaId(bean.getLargeAreaId())
                        .setFranchiseeId(bean.getFranchiseeId())
                        .setFranchiseeAreaId(bean.getFranchiseeAreaId())
                        .setOperateId(bean.getId())
                        .setLat(centerLatLng.latitude)
                        .setLng(centerLatLng.longitude)
                        .setMeter(500)
                        .setParkName(pmBinding.etParkName.getText().toString()))
                .request(new DialogCallback<HttpData<List<MoreSpotInfoBean>>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<MoreSpotInfoBean>> result) {
                        // The result can be null, which the check below treats like an empty list.
                        spotList = result.getData();
                        // Old polygons, and outside edit mode old markers, are removed from the map
                        // before the new result is drawn. This also happens when the result is empty.
                        for (int i = 0; i < polygonList.size(); i++) {
                            polygonList.get(i).remove();
                        }

                        polygonList.clear();

                        spotMarkerOps.clear();
                        if (!isEdit) {
                            for (int i = 0; i < markers.size(); i++) {
                                markers.get(i).remove();
                            }
                            markers.clear();
                        }
                        if (spotList == null || spotList.size() <= 0) {
                            toast("附近暂无停车点");
                            return;
                        }

                        toast("已加载" + spotList.size() + "个停车点");
                        // Corner points of an enabled spot (available 0) go to the blue polygon,
                        // and those of any other spot go to the red one. The expanded corners form
                        // the outline only when the expansion distance is above 0. The centre
                        // point becomes a marker option, but only outside edit mode.
                        for (int i = 0; i < spotList.size(); i++) {
                            moreSpotOptions = new PolygonOptions();
                            disSpotsOptions = new PolygonOptions();
                            extensionSpotOptions = new PolygonOptions();
                            List<MoreSpotInfoBean.ActualRegionModelListBean> list = spotList.get(i).getActualRegionModelList();
                            if (list != null) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (!list.get(j).isCenterPark()) {
                                        if (spotList.get(i).getAvailable() == 0) {
                                            moreSpotOptions.add(new LatLng(list.get(j).getLat(), list.get(j).getLng()));
                                        } else {
                                            disSpotsOptions.add(new LatLng(list.get(j).getLat(), list.get(j).getLng()));
                                        }
                                        if (spotList.get(i).getExpandDistance() > 0) {
                                            extensionSpotOptions.add(new LatLng(list.get(j).getExpandLat(), list.get(j).getExpandLng()));
                                        }
                                    } else {
                                        if (!isEdit) {
                                            getParkMapMarker(spotList.get(i).getId(), spotList.get(i).getAvailable(), list.get(j).getLat(), list.get(j).getLng());
                                        }
                                    }
                                }
                                // All three polygons are added for every spot with a corner list,
                                // even when one has no points. So 4 spots add 12 entries to
                                // polygonList.
                                if (aMap != null) {
                                    Polygon moreSpot = aMap.addPolygon(moreSpotOptions
                                            .strokeWidth(2)
                                            .strokeColor(ContextCompat.getColor(getContext(), R.color.blue_1))
                                            .fillColor(Color.parseColor("#4D1677FF")));
                                    polygonList.add(moreSpot);
                                    Polygon disSpots = aMap.addPolygon(disSpotsOptions
                                            .strokeWidth(2)
                                            .strokeColor(ContextCompat.getColor(getContext(), R.color.app_color))
                                            .fillColor(Color.parseColor("#4DFE3A3B")));
                                    polygonList.add(disSpots);
                                    Polygon extensionSpot = aMap.addPolygon(extensionSpotOptions
                                            .strokeWidth(2)
                                            .strokeColor(ContextCompat.getColor(getContext(), R.color.blue_1))
                                            .fillColor(Color.TRANSPARENT));
                                    polygonList.add(extensionSpot);
                                }
                            }
                        }
                        // Markers are swapped in one batch only when new options exist. The false
                        // argument tells addMarkers not to move the camera to fit them. In edit
                        // mode no options are built, so the existing markers stay.
                        if (aMap != null && spotMarkerOps.size() != 0) {
                            for (Marker marker : markers) {
                                marker.remove();
                            }
                            markers.clear();
                            markers.addAll(aMap.addMarkers(spotMarkerOps, false));
                        }
                    }
                });
    }

    /**
     * Sends the wanted state for the selected spot: false disables it and true enables it. The
     * stored availability changes only when the server answers true.
     */
    public void setAreaType(boolean available) {
        EasyHttp.get(this)
                .api(new GetAreaTypeApi().setId(beanIndex.getId()).setAvailable(available))
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        super.onSucceed(result);
                        // The server switched the spot: enabling makes it 0, disabling 1.
                        if (Boolean.TRUE.equals(result.getData())) {
                            beanIndex.setAvailable(available ? 0 : 1);
                        }
                        if (bean != null) {
                            getNearParkSpot(bean);
                            // The spots are reloaded whenever bean is present, even if the switch
                            // was refused; the panel update below uses whatever value beanIndex
                            // holds.
                            postDelayed(() -> {
                                if (beanIndex.getAvailable() == 0) {
                                    // Runs 500 ms after the refresh is started, not when it
                                    // finishes. beanIndex was switched above.
                                    pmBinding.selectParkingPoint.ivParkPoint.setImageResource(R.drawable.parking_point);
                                    pmBinding.selectParkingPoint.tvEnableDisable.setText(getString(R.string.disable));
                                } else if (beanIndex.getAvailable() == 1) {
                                    pmBinding.selectParkingPoint.ivParkPoint.setImageResource(R.drawable.disable_parking_point);
                                    pmBinding.selectParkingPoint.tvEnableDisable.setText(getString(R.string.enable));
                                }
                            }, 500);
                        }
                    }
                });
    }

    /**
     * 判断点是否在多边型内
     */
    private boolean isInPolygon(List<LatLng> polygons, LatLng target) {
        // Builds a hidden polygon from the points, asks the map whether it contains the target,
        // and removes it again. So each call adds one polygon and removes it within the same call.
        Polygon polygon = aMap.addPolygon(new PolygonOptions().addAll(polygons));
        polygon.setVisible(false);
        boolean inside = polygon.contains(target);
        polygon.remove();
        return inside;
    }

    //绘制运营区域
    private void paintElec(PolygonOptions options, int strokeColor, int fillColor) {
        // The area polygon is not kept in any list, so only mapClear takes it off the map.
        if (aMap != null) {
            aMap.addPolygon(options.strokeWidth(2).strokeColor(strokeColor).fillColor(fillColor));
        }
    }

    //停车点Marker
    private void getParkMapMarker(int id, int available, double latitude, double longitude) {
        // Inflates a marker view whose icon shows whether the spot is enabled. The spot id goes
        // into the snippet as text, and the marker click parses it back to find the spot. If
        // building the marker fails, the spot gets no marker.
        View view = View.inflate(getContext(), R.layout.marker_style, null);
        ImageView ivMarkerView = view.findViewById(R.id.iv_markerView);

        try {
            if (available == 0) {
                ivMarkerView.setImageResource(R.drawable.icon_parking_point);
            } else {
                ivMarkerView.setImageResource(R.drawable.icon_disable_parking_point);
            }
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(latitude, longitude))
                    .title("停车点")
                    .snippet(String.valueOf(id));
            spotMarkerOps.add(options);
            LogUtils.e("gggggggg id= " + id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mapClear() {
        if (aMap != null) {
            // The guard means that without a map the boundary points are kept too.
            aMap.clear(true);
            polygonOptions.getPoints().clear();
        }
    }

    //显示或隐藏全部停车点Marker
    private void isMarkerShow(boolean v) {
        // Posted to the UI queue, so the loop runs after the current handler and sees the markers
        // present at that time.
        post(() -> {
            for (Marker item : markers) {
                item.setVisible(v);   //设置标记物是否可见
            }
        });
    }

    /**
     * Stores the size and redraws both outlines. A length of 0 also passes 0 as expansion, so
     * setDrawArea(0, 0) draws both outlines at zero size and stops later redraws.
     */
    private void setDrawArea(int sbLength, int sbWidth) {
        this.sbLength = sbLength;
        this.sbWidth = sbWidth;
        setRect(sbLength, sbWidth);
        setDottedRect(sbLength == 0 ? 0 : sbLength2, sbWidth);
    }

    /**
     * Loads a saved spot's full size. A positive expansion turns isExpand on, so its dotted
     * outline shows without opening the expansion tab.
     */
    private void setDrawArea2(int sbLength, int sbWidth, int sbLength2) {
        this.sbLength = sbLength;
        this.sbWidth = sbWidth;
        this.sbLength2 = sbLength2;
        if (sbLength2 > 0) {
            isExpand = true;
        }
        setRect(sbLength, sbWidth);
        setDottedRect(this.sbLength2, sbWidth);
    }

    private final AMap.OnCameraChangeListener changeListener = new AMap.OnCameraChangeListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // While the map moves, the centre crosshair shows and the editor panel is hidden; it
            // comes back when the camera stops in edit mode.
            pmBinding.centerMarker.setVisibility(View.VISIBLE);
            pmBinding.parkSpotPop.getRoot().setVisibility(View.GONE);

            // Redraws on every camera move because the metres-per-pixel scale changes with zoom.
            // The solid rectangle is redrawn only while length and width are both
            // non-zero. setDrawArea(0, 0) stops both redraws.
            if (sbLength != 0 && sbWidth != 0) {
                setRect(sbLength, sbWidth);
            }
            if (sbLength2 != 0 && sbWidth != 0) {
                setDottedRect(sbLength2, sbWidth);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // When the camera stops, the editor panel reappears in edit mode and the centre is
            // recorded for the next query and submission.
            if (isEdit) {
                pmBinding.parkSpotPop.getRoot().setVisibility(View.VISIBLE);
            }
            centerLatLng = cameraPosition.target;

            //动态修改地图标记物
            if (isInPolygon(polygonOptions.getPoints(), centerLatLng)) {
                pmBinding.markerInfo.setText("拖动地图选择位置");
                pmBinding.areaFence.setVisibility(View.VISIBLE);
                if (aMap != null && bean != null) {
                    if (aMap.getCameraPosition().zoom > 14.5) {
                        getNearParkSpot(bean);
                    }
                }
            } else {
                pmBinding.markerInfo.setText("不在运营区域");
                pmBinding.areaFence.setVisibility(View.GONE);
            }
            // The fence view gets the current projection after every stop, inside the area or not.
            pmBinding.areaFence.getSpinRect(projection);
        }
    };

    private final AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Only markers with a snippet are handled, and every spot marker has its id there. All
            // other markers are hidden, and the camera zooms to 18 on the tapped spot within 100
            // ms.
            if (!StringUtils.isEmpty(marker.getSnippet())) {
                isMarker = marker;
                post(() -> {
                    //隐藏其他Marker
                    for (Marker mk : markers) {
                        mk.setVisible(marker.getSnippet().equals(mk.getSnippet()));
                    }
                });
                //地图移动至该点
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 18), 100, null);
                // Marks edit mode as editing an existing spot; this is not a list position.
                spotIndex = 1;
                //根据ID找到对应的点
                for (int i = 0; i < spotList.size(); i++) {
                    if (spotList.get(i).getId() == Integer.parseInt(marker.getSnippet())) {
                        beanIndex = spotList.get(i);
                    }
                }

                LogUtils.e("gggggggg 此时下标= " + spotIndex);
                LogUtils.e("gggggggg 此时数据= " + beanIndex.toString());

                pmBinding.selectParkingPoint.selectParkingPoint.setVisibility(View.VISIBLE);
                pmBinding.markerInfo.setVisibility(View.INVISIBLE);
                pmBinding.bottomBtn.btnLayout.setVisibility(View.INVISIBLE);

                //显示是否启用
                if (beanIndex.getAvailable() == 0) {
                    pmBinding.selectParkingPoint.ivParkPoint.setImageResource(R.drawable.parking_point);
                    pmBinding.selectParkingPoint.tvEnableDisable.setText(getString(R.string.disable));
                } else if (beanIndex.getAvailable() == 1) {
                    pmBinding.selectParkingPoint.ivParkPoint.setImageResource(R.drawable.disable_parking_point);
                    pmBinding.selectParkingPoint.tvEnableDisable.setText(getString(R.string.enable));
                } else {
                    pmBinding.selectParkingPoint.ivParkPoint.setImageResource(R.drawable.parking_point);
                    pmBinding.selectParkingPoint.tvEnableDisable.setText(getString(R.string.isDisable));
                }
                //显示虚拟桩状态
                if (beanIndex.getInParkRoadStud() == 0) {
                    pmBinding.selectParkingPoint.tvStateInfo.setText(R.string.disable);
                    pmBinding.selectParkingPoint.tvStateInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                } else if (beanIndex.getInParkRoadStud() == 1) {
                    pmBinding.selectParkingPoint.tvStateInfo.setText(R.string.virtual_piles_can_be_used_to_return_the_car);
                    pmBinding.selectParkingPoint.tvStateInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
                } else if (beanIndex.getInParkRoadStud() == 2) {
                    pmBinding.selectParkingPoint.tvStateInfo.setText(R.string.mandatory_virtual_pile_return);
                    pmBinding.selectParkingPoint.tvStateInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.red7));
                } else {
                    pmBinding.selectParkingPoint.tvStateInfo.setVisibility(View.INVISIBLE);
                }
                //显示RFID
                if (beanIndex.isRfid()) {
                    pmBinding.selectParkingPoint.tvRfidStateInfo.setText(R.string.enable);
                    pmBinding.selectParkingPoint.tvRfidStateInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
                } else {
                    pmBinding.selectParkingPoint.tvRfidStateInfo.setText(R.string.disable);
                    pmBinding.selectParkingPoint.tvRfidStateInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                }
                //显示名称
                pmBinding.selectParkingPoint.tvFixedPosition.setText(beanIndex.getParkName());
                //显示地址
                pmBinding.selectParkingPoint.tvFixedTips.setText(beanIndex.getAddress());
            }
            // Returning true consumes the tap, so the map skips its default marker handling.
            return true;
        }
    };

    @Override
    protected boolean isRegisteredEventBus() {
        // Needed so onEventBusCome receives the reload event.
        return true;
    }

    //---------------------------------地图显示--------------------------------------
    private void setUpMap() {
        // The map, its projection and both listeners are set only the first time.
        if (aMap == null) {
            aMap = pmBinding.mapView.getMap();
            projection = aMap.getProjection();      //获取当前屏幕投影
            aMap.setOnCameraChangeListener(changeListener);             //监听相机
            aMap.setOnMarkerClickListener(markerClickListener);
        }

        //自定义风格
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if (mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }

        //定位
        MapUtils.getInstance(this).setupLocationStyle(aMap, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has no lifecycle of its own, so each activity callback is passed on to it here.
        pmBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pmBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        pmBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pmBinding.mapView.onDestroy();
        // Also clears the shared in-memory cache that holds the "viewLng" corner list.
        CacheMemoryStaticUtils.clear();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    //---------------------------------定位--------------------------------------
    private void getPermission() {
        // Asks for coarse and fine location. Only a full grant starts locating. A denial shows a
        // toast and, after one second, opens the permission settings page.
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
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
                        postDelayed(() -> XXPermissions.startPermissionActivity(getActivity(), permissions), 1000);
                    }
                });

    }

    //初始化定位
    public void location() {
        try {
            //client用于启动定位
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //mLocationOption用于设置定位参数
            mLocationOption = new AMapLocationClientOption();
            //注册监听函数
            mLocationClient.setLocationListener(this);
            // Requests one high-accuracy fix. Any exception while the client is created or started
            // is printed, and no location is taken.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 设置定位模式为高精度模式
            mLocationOption.setOnceLocation(true);      //只定位一次
            mLocationOption.setInterval(2000);          //设置定位间隔,单位毫秒
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //定位信息
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a fix was found. The camera moves to it but keeps its zoom, and
            // the address is only logged.
            if (amapLocation.getErrorCode() == 0) {
                // 获取纬度
                double dLatitude = amapLocation.getLatitude();
                // 获取经度
                double dLongitude = amapLocation.getLongitude();
                // 地址，如果option中设置isNeedAddress为false，则没有此结果
                String address = amapLocation.getAddress();
                LogUtils.d("aMap", "latitude:" + dLatitude + ", longitude:" + dLongitude + ", minePosition:" + address);

                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(dLatitude, dLongitude)));
            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }
}
