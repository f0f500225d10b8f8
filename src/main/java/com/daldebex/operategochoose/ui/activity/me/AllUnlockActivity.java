/*
 * Shows the current region name and two buttons that unlock or lock every vehicle in that region.
 * Each button opens a confirmation dialog; confirming posts AllSwitchLockApi with the region id
 * from CacheUtils and the chosen type, and a success shows the server's message. The title bar's
 * right action opens the list of past records.
 */
package com.daldebex.operategochoose.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityAllUnlockBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AllSwitchLockApi;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.utils.CacheUtils;

/**
 * 一键开锁: unlocks (type 0) or locks (type 1) every vehicle of the current region; the right title opens the records.
 */
public class AllUnlockActivity extends AppActivity<ActivityAllUnlockBinding> {

    private TextView tvAllUnlock;
    private TextView tvAllLock;
    private TextView tvRegionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_unlock;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvAllUnlock = findViewById(R.id.tv_all_unlock);
        tvAllLock = findViewById(R.id.tv_all_lock);
        tvRegionName = findViewById(R.id.tv_region_name);
        // Both buttons are sent to onClick, which tells them apart by view identity.
        setOnClickListener(tvAllUnlock, tvAllLock);
    }

    @Override
    protected void initData() {
        // Only the name is shown here; the region id is read again when a request is sent.
        tvRegionName.setText(CacheUtils.getFranchiseeAreaName());
    }

    @Override
    public void onClick(View view) {
        // Record operate types: 0 全部开锁, any other 全部关锁 (AllUnlockRecordAdapter).
        if (view == tvAllUnlock) {
            confirm("是否开锁当前区域的全部车辆？", 0);
        } else if (view == tvAllLock) {
            confirm("是否关锁当前区域的全部车辆？", 1);
        }
    }

    @Override
    public void onRightClick(View view) {
        startActivity(AllUnlockRecordActivity.class);
    }

    /**
     * The request is sent only from onConfirm; cancel just closes the dialog.
     */
    private void confirm(String message, int type) {
        new MessageDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage(message)
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        switchLock(type);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    private void switchLock(int type) {
        // The region id is taken from CacheUtils at the moment the request is built.
        EasyHttp.post(this)
                .api(new AllSwitchLockApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                        .setType(type))
                .request(new DialogCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // The parent callback's own success handling runs before the toast.
                        super.onSucceed(data);
                        // The text shown is the server's message as it comes back.
                        toast(data.getMessage());
                    }
                });
    }
}
