/*
 * Shows a pager of two tagged-vehicle lists, one TaggedListFragment per tag type, with tab titles
 * that carry counts fetched from the server. initData creates a new pager adapter and requests the
 * counts for the region id read from the cache. The callback fills the adapter and binds the
 * ViewPager and TabLayout, using plain titles if the request fails. The activity registers for
 * EventBus, so a VehicleMarkings event reruns initData and rebuilds the counts and lists. The
 * toolbar's right button opens the marking record screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.AppFragment;
import com.daldebex.operategochoose.databinding.ActivityTaggedListBinding;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.TagVehicleCountApi;
import com.daldebex.operategochoose.http.response.TagVehicleCountBean;
import com.daldebex.operategochoose.ui.fragment.TaggedListFragment;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

public class TaggedListActivity extends AppActivity<ActivityTaggedListBinding> {

    /**
     * A new adapter is made on every initData call, so a refresh starts from an empty tab list
     * instead of adding to the old tabs.
     */
    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;
    private ActivityTaggedListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tagged_list;
    }

    @Override
    protected boolean isRegisteredEventBus() {
       // Returning true lets onEventBusCome below receive the VehicleMarkings refresh.
       return true;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The binding is kept in a field because the HTTP callbacks bind the pager after the
        // response arrives.
        binding = getMBinding();
    }

    @Override
    protected void initData() {
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Tabs are attached only inside the callback, so the pager stays empty until the request
        // finishes.
        getTagVehicleCount();
    }

    @Override
    @SingleClick
    public void onRightClick(View view) {
        //打开标记记录界面
        startActivity(MarkingsRecordActivity.class);
    }

    /**
     * 获取tab标题数量
     */
    private void getTagVehicleCount() {
        // The region id is the cached franchisee area id parsed as an Integer. For example, a
        // cached "12" becomes 12.
        EasyHttp.get(this)
                .api(new TagVehicleCountApi().setManageRegionId(Integer.valueOf(CacheUtils.getFranchiseeAreaId())))
                .request(new HttpCallback<HttpData<TagVehicleCountBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TagVehicleCountBean> data) {
                        super.onSucceed(data);
                        TagVehicleCountBean tagVehicleCountBean = data.getData();
                        // The values "1" and "2" select which list each fragment loads. Each title
                        // appends its count, so a warehouseNum of 5 ends the first title with
                        // "(5)".
                        mPagerAdapter.addFragment(TaggedListFragment.newInstance("1"), "仓库车(" + tagVehicleCountBean.getWarehouseNum() + ")");
                        mPagerAdapter.addFragment(TaggedListFragment.newInstance("2"), "疑似丢失(" + tagVehicleCountBean.getLossNum() + ")");

                        binding.vpGamePager.setAdapter(mPagerAdapter);
                        binding.tlHomeTab.setupWithViewPager(binding.vpGamePager);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the same two tabs are added without counts, so both lists
                        // still open.
                        mPagerAdapter.addFragment(TaggedListFragment.newInstance("1"), "仓库车");
                        mPagerAdapter.addFragment(TaggedListFragment.newInstance("2"), "疑似丢失");
                        binding.vpGamePager.setAdapter(mPagerAdapter);
                        binding.tlHomeTab.setupWithViewPager(binding.vpGamePager);
                    }
                });
    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Any other event code is handled only by the base-class call above.
        if(eventBean.getCode() == EventCode.VehicleMarkings){
            initData();
        }
    }
}
