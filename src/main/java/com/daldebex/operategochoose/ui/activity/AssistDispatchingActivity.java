/*
 * Lists assist-dispatch unlock records page by page, with pull-to-refresh and load-more. Each
 * record shows a countdown toward the lock time the server returns. getTripListPage fetches a page
 * and works out each record's remaining seconds from the server time and the record's unlock time.
 * It then fills or extends the adapter and restarts a one-second runnable. That runnable counts
 * the values down and marks a record status 1 once its count runs out. Unlock and close-lock
 * events reload page one. For user type -3 the screen also requests location permission, caches a
 * one-shot location fix, checks for an app update and turns the left title into a logout button.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.UnLockRecordApi;
import com.daldebex.operategochoose.http.request.UpDateAppApi;
import com.daldebex.operategochoose.http.response.AssistDispatchingBean;
import com.daldebex.operategochoose.http.response.UpDateAppBean;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.ui.adapter.AssistDispatchingAdapter;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.ui.dialog.UpdateDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description：协助调度
 */
public class AssistDispatchingActivity extends AppActivity implements OnRefreshLoadMoreListener, AMapLocationListener {
    /**
     * Static, so the object is shared across instances; every call to location() replaces it.
     */
    public static AMapLocationClientOption mLocationOption = null;

    //下拉刷新组件
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView tvNull,tvDownTitle;
    private LinearLayout layoutCountDown;

    private AssistDispatchingAdapter tripAdapter;
    private List<AssistDispatchingBean.ListBean> beanList;

    /**
     * currentPage is the page the latest request asked for. lockTime is the lock window in seconds
     * from the latest response and is the upper bound for every countdown.
     */
    private int currentPage = 1,pageSize = 10, lockTime;
    public static final String ASSIST_DISPATCHING = "assistDispatching";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coordination_scheduling;
    }

    @Override
    protected void initView(Bundle bundle) {
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvNull = findViewById(R.id.tv_null);
        tvDownTitle = findViewById(R.id.tv_down_title);
        layoutCountDown = findViewById(R.id.layout_count_down);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        setOnClickListener(R.id.tv_unlock);

        // The countdown header stays hidden until a page with records arrives.
        layoutCountDown.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        beanList = new ArrayList<>();
        tripAdapter = new AssistDispatchingAdapter(this);
        mRecyclerView.setAdapter(tripAdapter);
        // The adapter starts bound to an empty list until the first page loads.
        tripAdapter.setData(beanList);
        getTripListPage();

        tripAdapter.setOnCloseClickListener(InstructionUtils::getCloseLockDispatch);

        // Only user type -3 gets location tracking, the update check and the logout title; other
        // types skip all of them.
        if (CacheUtils.getUserType() == -3) {
            location();
            getPermission();
            setLeftTitle("退出");
            getUpDateAPP();
        }
    }

    @Override
    public void onLeftClick(View view) {
        // Other user types fall through to the base class's left-click handling.
        if (CacheUtils.getUserType() == -3) {
            new MessageDialog.Builder(getActivity()).setMessage("是否退出登录？").setConfirm(getString(R.string.common_exit)).setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    PersonalUtils.getExit(AssistDispatchingActivity.this);
                    startActivity(LoginActivity2.class);
                    // finishAllActivities runs 1500 ms after LoginActivity2 is started and closes
                    // every activity except that one.
                    postDelayed(() -> ActivityManager.getInstance().finishAllActivities(LoginActivity2.class), 1500);
                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }
            }).show();

        } else super.onLeftClick(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_unlock) {
            QRCodeActivity.start(getContext(), ASSIST_DISPATCHING);
        }
    }

    @Override
    public void onRightClick(View view) {
        startActivity(AssistRecordsActivity.class);
    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Either event resets to page one and reloads after 300 ms, so the list is replaced rather
        // than appended to.
        if (eventBean.getCode() == EventCode.UnlockDispatch || eventBean.getCode() == EventCode.CloseLockDispatch){
            postDelayed(()->{
                currentPage = 1;
                getTripListPage();
            },300);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; onFail steps it back if the load fails.
        currentPage++;
        getTripListPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getTripListPage();
    }

    private void getTripListPage() {
        EasyHttp.get(this)
                .api(new UnLockRecordApi()
                        .setCurrent(currentPage)
                        .setPageSize(pageSize))
                .request(new DialogCallback<HttpData<AssistDispatchingBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<AssistDispatchingBean> result) {
                        super.onSucceed(result);
                        // currentPage decides which spinner to stop. Page 1 comes from a refresh,
                        // the first load or an event reload; later pages come from load-more.
                        if (currentPage == 1) {
                            //关闭刷新
                            mRefreshLayout.finishRefresh();
                        } else {
                            //关闭加载
                            mRefreshLayout.finishLoadMore();
                        }

                        AssistDispatchingBean bean = result.getData();
                        // A null body leaves the list and countdown as they were; the spinner has
                        // already been stopped above.
                        if (bean == null) {
                            toast("未获取到数据");
                            return;
                        }

                        tvDownTitle.setText(getString(R.string.unlock) + bean.getLockTime() + getString(R.string.unlock_));
                        lockTime = bean.getLockTime();
                        List<AssistDispatchingBean.ListBean> dataList = bean.getList();
                        if (dataList != null && dataList.size() > 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                // Seconds from the record's unlock time to the server time of this
                                // response, divided by the 1000 ms unit. For example, an unlock at
                                // 10:00:00 with server time 10:00:45 gives 45.
                                long boolTime = TimeUtils.getTimeSpan(result.getTime(), TimeUtils.string2Millis(dataList.get(i).getUnlockTime()), 1000);       //锁车进行时间跟锁车确认时间差
                                long djsTime = lockTime - boolTime;
                                // Only records whose elapsed time lies within 0..lockTime get a
                                // countdown. With lockTime 60 and 45 elapsed, djsTime becomes 15.
                                // Older or future-dated records keep whatever djsTime the bean
                                // already holds.
                                if (boolTime >= 0 && boolTime <= bean.getLockTime()) {
                                    dataList.get(i).setDjsTime(djsTime);

                                }

                            }
                        }

                        if (dataList != null && dataList.size() > 0) {
                            tvNull.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            layoutCountDown.setVisibility(View.VISIBLE);
                            // Page one replaces the adapter contents; later pages append to them.
                            if (currentPage == 1) {
                                tripAdapter.clearData();
                                tripAdapter.setData(dataList);
                            } else tripAdapter.addData(dataList);

                            // The runnable is removed before it is reposted so only one countdown
                            // loop runs. Otherwise each load would add another decrement per
                            // second.
                            removeCallbacks(runnable);
                            postDelayed(runnable,0);
                        } else {
                            // An empty later page keeps what is shown. Only an empty first page
                            // stops the countdown and shows the empty view.
                            if (currentPage == 1) {
                                removeCallbacks(runnable);
                                tvNull.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                layoutCountDown.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Both spinners are stopped, because the failing request may have been
                        // either a refresh or a load-more.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again.
                        if (currentPage > 1) currentPage--;
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallbacks();
        // Releases the location client, if location() ever created one.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
    }


    /****************************************************************获取app更新********************************************************************************/

    /**
     * 获取app更新
     */
    private void getUpDateAPP() {
        EasyHttp.get(this)
                .api(new UpDateAppApi().setVersionName(AppUtils.getAppVersionName()))
                .request(new HttpCallback<HttpData<UpDateAppBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UpDateAppBean> result) {
                        super.onSucceed(result);
                        UpDateAppBean data = result.getData();
                        if (data != null) {
                            int versionCode = AppUtils.getAppVersionCode();
                            // A dialog appears only when the server's version code is higher than
                            // the installed one. A null body, or an equal or lower code, does
                            // nothing.
                            if (data.getVersionCode() > versionCode) {
                                new UpdateDialog.Builder(getActivity())
                                        // 版本名
                                        .setVersionName(data.getVersionName())
                                        // 是否强制更新
                                        .setForceUpdate(data.isToUpdate())
                                        // 更新日志
                                        .setUpdateLog(data.getDescriptive())
                                        // 下载 url
                                        .setDownloadUrl(data.getAppUrl())
                                        .show();
                            }
                        }
                    }
                });

    }


    /**
     * 设置定位权限
     */
    private void getPermission() {
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location restarts only if every requested permission was granted. The
                        // event is sticky, so subscribers that register later still receive it.
                        if (all){
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.LocationPermissionSucceeded, ""));
                            location();
                        }


                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        toast("请手动授予定位权限");
                    }
                });


    }

    private AMapLocationClient mLocationClient;

    /**
     * 启动定位
     */
    public void location() {
        try {
            //初始化定位
            if (mLocationClient != null) mLocationClient.onDestroy();
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //该方法默认为false，true表示只定位一次
            mLocationOption.setOnceLocation(true);
            //单位是毫秒，默认2000
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure while creating or starting the client is only printed, and no position
            // is cached.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a successful fix; the coordinates are cached as strings for other
            // screens to read through CacheUtils.
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                LogUtils.d("aMap", "latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + aMapLocation.getAddress());
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
            } else {
                LogUtils.e("aMap  AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this screen in to event delivery, which the reload in onEventBusCome relies on.
        return true;
    }

    /**
     * 倒计时刷新间隔（毫秒）
     */
    int intervalTime = 1000;

    /**
     * Each tick walks the adapter's items and takes one second off every status-0 record. When the
     * result leaves 0..lockTime, the record is zeroed and set to status 1. For example, djsTime 1
     * becomes 0; on the next tick -1 is out of range, so it is set to 0 with status 1. Records
     * with any other status are left unchanged.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                List<AssistDispatchingBean.ListBean> dataList = tripAdapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    AssistDispatchingBean.ListBean lockCarBean = dataList.get(i);
                    if (lockCarBean.getStatus()==0){
                        long djsTime = lockCarBean.getDjsTime() - 1;
                        LogUtils.a("aaaaaaaaaaaaa  "+ djsTime);
                        if (djsTime >= 0 && djsTime <= lockTime) {
                            //正在倒计时 减去一秒
                            lockCarBean.setDjsTime(djsTime);
                        }else {
                            lockCarBean.setDjsTime(0);
                            lockCarBean.setStatus(1);
                        }

                        // Writes the updated record back at the same position in the adapter.
                        tripAdapter.setItem(i,lockCarBean);
                    }
                }
                // Reposts itself every intervalTime ms, so the loop runs until removeCallbacks
                // stops it or an exception ends it.
                postDelayed(this, intervalTime);
            } catch (Exception e) {
                e.printStackTrace();
                // On any error the loop stops instead of rescheduling.
                removeCallbacks(this);
            }
        }
    };
}
