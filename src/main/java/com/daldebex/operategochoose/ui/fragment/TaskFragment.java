/*
 * Hosts the task tabs and two title bar actions, each gated by a right name found in
 * CacheUtils.getUserRights(). initView adds an operation task page and a security task page only
 * when the matching rights are present, so the pager may hold two, one or no pages, and then binds
 * the tab layout to it. initData either blanks the right title or shows an alarm title and fetches
 * the alarm count. It also hides the left icon when the message right is absent. Clicks on the
 * right and left title open the alarm and order message screens.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppFragment;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.TaskFragmentBinding;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.VehicleCountApi;
import com.daldebex.operategochoose.ui.activity.AlarmActivity;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.OrderMessageActivity;
import com.daldebex.operategochoose.utils.CacheUtils;

/**
 * 任务页面
 */
public final class TaskFragment extends TitleBarFragment<MainActivity, TaskFragmentBinding> {
    /**
     * Public and static, so one value is shared by every instance and any class can change it.
     */
    public static boolean isMap=true;

    public static final String SWEEP_OPERATIONS = "sweep_operations";

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;
    private TaskFragmentBinding hfBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.task_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hfBinding = getMBinding();

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        if (CacheUtils.getUserRights().contains("operationTask"))
            mPagerAdapter.addFragment(HomeFragment.newInstance("1"), "运维任务");
        if (CacheUtils.getUserRights().contains("securityTask"))
            mPagerAdapter.addFragment(Home2Fragment.newInstance("2"), "安全任务");
        mPagerAdapter.setLazyMode(true);
        hfBinding.vpHomePager.setAdapter(mPagerAdapter);
        // Binds the tab strip to the pager, so the tabs follow the pages and titles added above.
        hfBinding.tlHomeTab.setupWithViewPager(hfBinding.vpHomePager);
    }

    @Override
    protected void initData() {
        if (!CacheUtils.getUserRights().contains("warntips")) {
            // Without the warntips right, the right title is blanked and no count is requested.
            setRightTitle("");
        } else {
            setRightTitle("报警");
            getVehicleCount();
        }
        if (!CacheUtils.getUserRights().contains("message")) {
            // Without the message right, the left icon is removed; that icon's click opens
            // OrderMessageActivity.
            setLeftIcon(null);
        }
    }

    @Override
    public void onRightClick(View view) {
        startActivity(AlarmActivity.class);
    }

    @Override
    public void onLeftClick(View view) {
        startActivity(OrderMessageActivity.class);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    /**
     * Fetches the alarm count for the cached area and appends it in red after the grey alarm
     * label. onFail does nothing, so a failed request leaves the plain label set in initData.
     */
    private void getVehicleCount() {
        EasyHttp.post(this)
                .api(new VehicleCountApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                .request(new OnHttpListener<HttpData<Long>>() {
                    @Override
                    public void onSucceed(HttpData<Long> result) {
                        long count = result.getData();
                        String alarmCount = "";
                        // Caps the shown text: 1500 becomes "999+", while 42 stays "42".
                        if (count >= 1000) {
                            alarmCount = "999+";
                        } else {
                            alarmCount = "" + count;
                        }

                        // A zero count keeps the plain label from initData, with no brackets.
                        if (count > 0) {
                            String title = "<font color='#333333'>报警</font><font color='#FE3A3B'>(" + alarmCount + ")</font>";
                            setRightTitle(Html.fromHtml(title));
                        }

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
}
