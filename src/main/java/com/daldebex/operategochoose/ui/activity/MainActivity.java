/*
 * Home screen host that first sends user types -1, 1, 5, -3 and 7 to their own screens and
 * finishes. For every other user type, it starts continuous AMap location, fills a ViewPager with
 * four lazily loaded pages (task, order, vehicle map, me) and keeps the pager in step with the
 * bottom navigation. It also checks notification permission and asks the server whether a newer
 * app version exists. Each location fix is written to CacheUtils, and a sticky Distance event or a
 * fully granted location permission restarts location. The bottom navigation view and the location
 * option are public static fields.
 */
package com.daldebex.operategochoose.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.AppFragment;
import com.daldebex.operategochoose.databinding.HomeActivityBinding;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.UpDateAppApi;
import com.daldebex.operategochoose.http.response.UpDateAppBean;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.other.DoubleClickHelper;
import com.daldebex.operategochoose.ui.activity.money.PartnerIncomeActivity;
import com.daldebex.operategochoose.ui.activity.money.ReturnToPartnerActivity;
import com.daldebex.operategochoose.ui.dialog.UpdateDialog;
import com.daldebex.operategochoose.ui.fragment.MeFragment;
import com.daldebex.operategochoose.ui.fragment.OrderFragment;
import com.daldebex.operategochoose.ui.fragment.TaskFragment;
import com.daldebex.operategochoose.ui.fragment.VehicleMapFragment;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.List;

/**
 * 主页活动
 */
public final class MainActivity extends AppActivity<HomeActivityBinding>
        implements BottomNavigationView.OnNavigationItemSelectedListener, AMapLocationListener {
    /**
     * Static so other classes can reach the navigation bar; onDestroy clears it only when it still
     * points to this instance's view.
     */
    public static BottomNavigationView mBottomNavigationView;

    /**
     * 主页viewpager的实现
     */
    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;
    private ViewPager mViewPager;

    /**
     * Opens the home screen on the task page.
     */
    public static void start(Context context) {
        start(context, TaskFragment.class);
    }

    /**
     * The target page travels as a Serializable "index" extra that onNewIntent maps to a pager
     * position. NEW_TASK is added because starting an activity from a non-Activity context
     * requires it.
     */
    public static void start(Context context, @NonNull Class<? extends AppFragment<?, ?>> index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.vp_home_pager);
        mBottomNavigationView = findViewById(R.id.bv_home_navigation);
        // A null tint list leaves menu icons in their own drawable colours instead of a tint.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        Menu menu = mBottomNavigationView.getMenu();
        //屏蔽底部导航栏的长按事件
        for (int i = 0; i < menu.size(); i++) {
            mBottomNavigationView.findViewById(menu.getItem(i).getItemId()).setOnLongClickListener(v -> true);
        }
    }

    @Override
    protected void initData() {
        // Partner types -1, 1 and 5 go to the return-to-partner screen when their rights include
        // "parterprofit_income_details", otherwise to partner income. Type -3 goes to assisted
        // dispatching and type 7 to unlock. Each of these finishes and returns before the pager is
        // built.
        if (CacheUtils.getUserType() == -1 || CacheUtils.getUserType() == 1 || CacheUtils.getUserType() == 5) {
            if (CacheUtils.getUserRights().contains("parterprofit_income_details")) {
                startActivity(ReturnToPartnerActivity.class);
            } else {
                startActivity(PartnerIncomeActivity.class);
            }
            finish();
            return;
        }

        if (CacheUtils.getUserType() == -3) {
            startActivity(AssistDispatchingActivity.class);
            finish();
            return;
        }

        if (CacheUtils.getUserType()==7){
            startActivity(UnlockActivity.class);
            finish();
            return;
        }
        location();
        // The order pages are added in defines positions 0 to 3, which onNewIntent and
        // onNavigationItemSelected hard-code, so reordering pages means updating both.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(TaskFragment.newInstance());
        mPagerAdapter.addFragment(OrderFragment.newInstance());
        mPagerAdapter.addFragment(VehicleMapFragment.newInstance());
        mPagerAdapter.addFragment(MeFragment.newInstance());
        mPagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(mPagerAdapter);

        // Routing the launch intent through onNewIntent makes the first start and later
        // re-deliveries choose the page the same way.
        onNewIntent(getIntent());

        requestPermission(this);

        getUpDateAPP();
    }

    /**
     * Sends the local version name and shows the update dialog only when the server's version code
     * is higher than the local one. For example, server 12 against local 11 shows it, while 11
     * against 11 does not. A null data payload shows nothing.
     */
    private void getUpDateAPP() {
        EasyHttp.get(this)
                .api(new UpDateAppApi().setVersionName(AppUtils.getAppVersionName()))
                .request(new HttpCallback<HttpData<UpDateAppBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpDateAppBean> result) {
                        super.onSucceed(result);
                        UpDateAppBean updateBean = result.getData();
                        if (updateBean != null) {
                            int appVersionCode = AppUtils.getAppVersionCode();
                            //当服务器的版本号大于本地时候才启动更新窗口
                            if (updateBean.getVersionCode() > appVersionCode) {
                                new UpdateDialog.Builder(getActivity())
                                        // 版本名
                                        .setVersionName(updateBean.getVersionName())
                                        // 是否强制更新
                                        .setForceUpdate(updateBean.isToUpdate())
                                        // 更新日志
                                        .setUpdateLog(updateBean.getDescriptive())
                                        // 下载 url
                                        .setDownloadUrl(updateBean.getAppUrl())
                                        .show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // getFragmentIndex yields -1 when the extra names no page held by the adapter, and the
        // current page is then left unchanged. For example, start(context, OrderFragment.class)
        // gives 1, selecting pager page 1 and the home_found item.
        int index = mPagerAdapter.getFragmentIndex(getSerializable("index"));
        if (index == -1) return;
        mViewPager.setCurrentItem(index);
        // Selecting a navigation item also notifies onNavigationItemSelected, which sets the same
        // pager position again.
        switch (index) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(R.id.home_map);
                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.home_me);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any tab tap requests location permission while the CacheUtils flag is set; the callback
        // clears the flag on grant or denial, so the request is made only once per setting of the
        // flag.
        if (CacheUtils.isPermission()){
            getPermission();
        }
        int itemId = item.getItemId();
        if (itemId == R.id.menu_home) {
            mViewPager.setCurrentItem(0);
        } else if (itemId == R.id.home_found) {
            mViewPager.setCurrentItem(1);
        } else if (itemId == R.id.home_map) {//地图页
            mViewPager.setCurrentItem(2);
        } else if (itemId == R.id.home_me) {//我的页
            mViewPager.setCurrentItem(3);
        } else {
            // An unknown item id returns false, so the navigation bar does not mark it selected.
            return false;
        }
        //true 展示effect的效果
        //false 关闭effect的效果
        return true;
    }


    @Override
    public void onBackPressed() {
        // The first back press only shows the exit hint. A second one that DoubleClickHelper
        // counts as a double click moves the task to the background and finishes all activities
        // 300 ms later.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }
        //将任务栈移到后台
        moveTaskToBack(false);
        postDelayed(() -> {
            // 销毁掉所有的界面
            ActivityManager.getInstance().finishAllActivities();
        }, 300);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opting in to EventBus is what delivers onStickyEventBusCome to this activity.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and the navigation listener releases the pages and this activity
        // from views that may outlive it.
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        if (mBottomNavigationView == findViewById(R.id.bv_home_navigation)) {
            mBottomNavigationView = null;
        }
        //定位结束后，回收
        if (mLocationClient != null) {
            mLocationClient.onDestroy(); //销毁定位客户端,同时销毁本地定位服务
        }
    }

    //粘性事件接收
    @Override
    public void onStickyEventBusCome(EventBean bean) {
        // The base handler runs first; only a Distance event restarts location.
        super.receiveStickyEvent(bean);
        if (bean.getCode() == EventCode.Distance) {
            location();
        }
    }

    /**
     * At most one client is kept, because location() destroys the previous one before creating
     * another, so repeated calls do not stack clients.
     */
    private AMapLocationClient mLocationClient;
    public static AMapLocationClientOption mLocationOption;

    /**
     * Uses high-accuracy mode with continuous fixes every 10 000 ms (1000 * 10). Any exception
     * while building or starting the client is printed and swallowed, so location simply does not
     * start.
     */
    public void location() {
        try {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            //初始化client
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            /**
             * 高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
             * 低功耗定位模式：这种定位模式下，不会使用GPS进行定位，只会使用网络定位（Wi-Fi和基站定位）。
             * 仅用设备定位模式：这种定位模式下，不需要连接网络，只使用GPS进行定位，这种模式下不支持室内环境的定位。
             */
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //多次定位
            mLocationOption.setOnceLocation(false);
            //10S请求一次
            mLocationOption.setInterval(1000 * 10);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(@Nullable AMapLocation amapLocation) {
        if (null != amapLocation) {
            // Error code 0 means a valid fix. Latitude, longitude and address are cached as
            // strings, for example a latitude of 30.5 is stored as "30.5".
            if (amapLocation.getErrorCode() == 0){
                double latitude = amapLocation.getLatitude();//纬度
                double longitude = amapLocation.getLongitude();//经度
                String minePosition = amapLocation.getAddress();//地址
                LogUtils.d( "aMap","latitude:" + latitude + ", longitude:" + longitude + ", minePosition:" + minePosition);
                CacheUtils.setLat(latitude + "");
                CacheUtils.setLng(longitude + "");
                CacheUtils.setAddress(minePosition + "");
            } else {
                //定位失败
                LogUtils.e( "AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    /**
     * Asks for both coarse and fine location. Only when every requested permission is granted does
     * it post a sticky LocationPermissionSucceeded event and restart location, but the flag is
     * cleared on partial grant, full grant or denial alike.
     */
    private void getPermission() {
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.LocationPermissionSucceeded, ""));
                            location();
                        }
                        CacheUtils.setPermission(false);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        CacheUtils.setPermission(false);
                    }
                });


    }

    /**
     * 通知权限
     */
    public static void requestPermission(Activity activity) {
        // A result of 0 from JPush means notifications are off, and only then does a
        // non-cancelable dialog offer to open the app's notification settings; "否" just closes it.
        if (JPushInterface.isNotificationEnabled(activity) == 0) {
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage("通知权限未打开，是否前去打开？")
                    .setPositiveButton("是", (di, i) -> JPushInterface.goToAppNotificationSettings(activity))
                    .setNegativeButton("否", null)
                    .show();
        }
    }


}
