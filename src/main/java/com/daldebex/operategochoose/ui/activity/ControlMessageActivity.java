/*
 * Shows one vehicle's central-control records for a time window, fetched from the server page by
 * page, as a list and as a track line on a map. initView binds the map view, list and refresh
 * layout, and initData sets a default window of the past day and sends the first request. Refresh,
 * load more and the query button all call setControl, which reads the shared page, startTime and
 * endTime fields. A page-1 response replaces the list and redraws the track, while later pages
 * only add rows to the list, so the line shows first-page points only. The activity passes its
 * lifecycle callbacks on to the map view.
 */
package com.daldebex.operategochoose.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityControlMessageBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ControlMsgApi;
import com.daldebex.operategochoose.http.response.ControlMsgBean;
import com.daldebex.operategochoose.ui.adapter.ControlMsgAdapter;
import com.daldebex.operategochoose.ui.dialog.ControlDialog;
import com.daldebex.operategochoose.ui.dialog.Date2Dialog;
import com.daldebex.operategochoose.utils.MapUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ControlMessageActivity extends AppActivity<ActivityControlMessageBinding> implements BaseAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    public static AMapLocationClientOption mLocationOption;
    public static double latitude;
    public static double longitude;
    private ActivityControlMessageBinding binding;
    private String vehicleNum;
    private ControlMsgAdapter msgAdapter;
    /**
     * One-based page index sent as current. Refresh and query reset it to 1, load more adds one,
     * and an empty later page steps it back.
     */
    private int page = 1;
    /**
     * Sent to the server as "yyyy-MM-dd HH:mm:ss". The date dialog stores the minute form without
     * seconds, and the query button rebuilds both values from the labels with ":00" added.
     */
    private  String startTime;
    private String endTime;
    private final CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    /**
     * Distinct first-page coordinates in arrival order, cleared on every page-1 response.
     */
    private  final List<LatLng> trackList = new ArrayList<>();//轨迹数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_control_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        binding.mapView.onCreate(savedInstanceState);

        // Must run after the map view's onCreate, because setUpMap reads its AMap.
        setUpMap();

        // When this is missing or empty, setControl returns without sending anything.
        vehicleNum = getIntent().getStringExtra("vehicleNum");

        msgAdapter = new ControlMsgAdapter(getContext());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener(this);

        binding.rlStatusRefresh.setOnRefreshListener(this);
        binding.rlStatusRefresh.setOnLoadMoreListener(this);

        setOnClickListener(binding.bottomView,binding.timeQuery.tvStartTime, binding.timeQuery.tvFinalTime,
                binding.timeQuery.ivQuery);
    }

    @Override
    protected void initData() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // The default window starts exactly one calendar day before now.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        startTime = sdf.format(calendar.getTime());
        endTime = sdf.format(new Date(System.currentTimeMillis()));
        // Cutting to 16 characters drops ":ss", so the labels show minutes, in the same form the
        // date dialog writes.
        binding.timeQuery.tvStartTime.setText(startTime.substring(0,16));
        binding.timeQuery.tvFinalTime.setText(endTime.substring(0,16));

        setControl();

    }

    @Override
    public void onClick(View view) {
        if (view == binding.bottomView) {
            // Clicks on the bottom view are registered but do nothing.
            return;
        }
        if (view == binding.timeQuery.tvStartTime || view == binding.timeQuery.tvFinalTime) {
            setTime(view);
        } else if (view == binding.timeQuery.ivQuery) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // 时间跨度以天为单位
            long span = TimeUtils.getTimeSpan(binding.timeQuery.tvFinalTime.getText().toString(),
                    binding.timeQuery.tvStartTime.getText().toString(), simpleDateFormat, 86400000);
            // Accepts the same or the next calendar date, so the window can be close to 48 hours.
            if (span <= 1) {
                startTime = binding.timeQuery.tvStartTime.getText().toString()+":00";
                endTime = binding.timeQuery.tvFinalTime.getText().toString()+":00";
                page = 1;
                setControl();
            }else {
                toast("请选择1天内的时间段");
            }

        }
    }

    /**
     * Posts one request for the current page with 10 rows per page. The callback updates the list
     * and map, and onEnd stops whichever spinner matches the page.
     */
    private void setControl() {
        if (StringUtils.isEmpty(vehicleNum)) {
            return;
        }
        EasyHttp.post(this)
                .api(new ControlMsgApi()
                        .setElectrombileNumber(vehicleNum)
                        .setStartTime(startTime)
                        .setEndTime(endTime)
                        .setCurrent(page)
                        .setPageSize(10)
                ).request(new DialogCallback<HttpData<ControlMsgBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ControlMsgBean> result) {
                        super.onSucceed(result);
                        // With no data the response changes nothing, and onEnd still stops the
                        // spinner.
                        if (result.getData() == null){
                            return;
                        }
                        List<ControlMsgBean.RowsBean> list = result.getData().getRows();
                        // An empty first page clears the list, the track and the map. An empty
                        // later page keeps what is loaded and steps the page back.
                        if (list == null || list.size() <= 0) {
                            toast("暂无中控数据");
                            if (page > 1) {
                                page -= 1;
                                // Finished here because stepping back from page 2 makes page 1
                                // again, and then onEnd would finish a refresh instead of the load
                                // more.
                                binding.rlStatusRefresh.finishLoadMore();
                                return;
                            }
                            msgAdapter.clearData();
                            trackList.clear();
                            aMap.clear(true);
                            return;
                        }
                        if (page == 1) {
                            msgAdapter.clearData();
                            msgAdapter.setData(list);
                            aMap.clear(true);
                            trackList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                // contains uses LatLng equality, so repeated positions are
                                // skipped. Rows at A, A, B give the track A, B.
                                if (!trackList.contains(new LatLng(list.get(i).getLat(),list.get(i).getLng()))) {
                                    trackList.add(new LatLng(list.get(i).getLat(),list.get(i).getLng()));
                                }
                            }
                            // A 10-pixel, fully opaque line through the deduplicated points.
                            aMap.addPolyline(new PolylineOptions()
                                    .addAll(trackList)
                                    .width(10)
                                    .color(Color.argb(255, 11, 104, 252)));
                            zoomToSpan(trackList);

                        } else {
                            // Later pages extend the list only; trackList and the polyline stay as
                            // page 1 left them.
                            msgAdapter.addData(list);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs after both success and failure, and picks the spinner by the page
                        // value at that moment.
                        if (page == 1) {
                            binding.rlStatusRefresh.finishRefresh();
                        } else {
                            binding.rlStatusRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * setControl passes a list with at least one point. A single point at (0,0) leaves the camera
     * as it is. Otherwise the bounds are built from only the first and last points, with 100 px
     * padding and a 100 ms animation.
     */
    public void zoomToSpan(List<LatLng> list) {
        LatLngBounds bounds;
        if (list.size() == 1) {
            if (list.get(0).equals(new LatLng(0,0))) {
                return;
            }
            bounds = new LatLngBounds.Builder().include(list.get(0)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 100, null);
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(list.get(0));
            builder.include(list.get(list.size() - 1));
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 100, null);
        }

    }

    private void setTime(View view) {
        new Date2Dialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new Date2Dialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                        // conversionTime zero-pads each field, so a four-digit year gives a
                        // 16-character "yyyy-MM-dd HH:mm" string.
                        String temp = year + "-" + conversionTime(month) + "-" + conversionTime(day) +
                                " " + conversionTime(hour) + ":" + conversionTime(minute);
                        if (view == binding.timeQuery.tvStartTime) {
                            temp = temp.substring(0, 16);
                            // Plain string comparison follows time order because all fields are
                            // fixed-width and zero-padded: "09:05" sorts before "10:00".
                            if (temp.compareTo(binding.timeQuery.tvFinalTime.getText().toString()) > 0) {
                                toast("开始时间不能大于结束时间");
                            } else {
                                // On a rejected pick, both the field and the label keep their old
                                // values.
                                startTime = temp;
                                binding.timeQuery.tvStartTime.setText(temp);
                            }
                        } else if (view == binding.timeQuery.tvFinalTime) {
                            temp = temp.substring(0, 16);
                            if (binding.timeQuery.tvStartTime.getText().toString().compareTo(temp) > 0) {
                                toast("结束时间不能小于开始时间");
                            } else {
                                endTime = temp;
                                binding.timeQuery.tvFinalTime.setText(temp);
                            }
                        }
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Pads single digits to two characters: 7 gives "07" and 12 gives "12".
     */
    public String conversionTime(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The dialog gets the whole loaded list plus the tapped position, and its width is 340 dp
        // converted to pixels.
        new ControlDialog.Builder(this)
                .setWidth(ConvertUtils.dp2px(340))
                .setBeanList(msgAdapter.getData(),position)
                .show();
    }

    private void setUpMap() {
        // Fetches the AMap from the map view only once and reuses it after that.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        // MapUtils fills the style options first, then they are applied to the map.
        MapUtils.getInstance(this).setMapCustomStyleFile(mapStyleOptions);
        if(mapStyleOptions != null) {
            aMap.setCustomMapStyle(mapStyleOptions);
        }
        // Sets location style mode 1 now, and the delayed call switches it to mode 2 after 10000
        // ms.
        MapUtils.getInstance(this).setupLocationStyle(aMap, 1);
        postDelayed(() -> MapUtils.getInstance(getActivity()).setupLocationStyle(aMap,2), 10000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，重新绘制加载地图
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause()，暂停地图的绘制
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，保存地图当前的状态
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        binding.mapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh always reloads from the first page with the current window.
        page = 1;
        setControl();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request, and an empty result puts it back.
        page += 1;
        setControl();
    }
}
