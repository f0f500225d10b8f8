/*
 * Builds the system message screen, whose pages depend on the cached user rights, and offers a
 * mark-all-read action. initView adds a task review page when the "taskauditmessage" right is
 * present and a ticket message page when the "workordermessage" right is present, then binds them
 * to the pager and tab strip. onRightClick posts a request that marks all messages read, shows the
 * server's message, and broadcasts a sticky READ_MSG event for other screens to pick up.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityMessageBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AllReadMsgApi;
import com.daldebex.operategochoose.ui.fragment.TaskReviewFragment;
import com.daldebex.operategochoose.ui.fragment.TicketMsgFragment;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

public class OrderMessageActivity extends AppActivity<ActivityMessageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityMessageBinding binding = getMBinding();
        binding.titleBar.setTitle(getString(R.string.sys_info));

        //运营角色
        if (CacheUtils.getUserRights().contains("taskauditmessage") && CacheUtils.getUserRights().contains("workordermessage")) {
            binding.tlHomeTab.setVisibility(View.VISIBLE);
        } else {
            binding.tlHomeTab.setVisibility(View.GONE);
        }

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter<>(this);

        if (CacheUtils.getUserRights().contains("taskauditmessage")) {
            pagerAdapter.addFragment(TaskReviewFragment.newInstance(), getString(R.string.task_review));
        }
        if (CacheUtils.getUserRights().contains("workordermessage")) {
            pagerAdapter.addFragment(TicketMsgFragment.newInstance(), getString(R.string.ticket_msg));
            // The "all read" label is only placed on the title bar when the ticket message page is
            // added.
            binding.titleBar.setRightTitle(getString(R.string.all_read));
        }

        binding.vpOrderPager.setAdapter(pagerAdapter);
        binding.tlHomeTab.setupWithViewPager(binding.vpOrderPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(View view) {
        EasyHttp.post(this)
                .api(new AllReadMsgApi())
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        toast(data.getMessage());
                        // A sticky event with a null payload, so a subscriber that registers after
                        // this call still receives READ_MSG.
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.READ_MSG, null));

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
