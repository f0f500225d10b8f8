/*
 * Settings screen that shows app version, OS version, device model, device id and cache size, and
 * acts on taps on its rows. initView binds the layout and registers the clickable views, so
 * initData and onClick rely on the settingBinding field already being set. onClick matches the
 * tapped view against binding fields. Logout and account cancellation share one path:
 * PersonalUtils.getExit, open LoginActivity2, then close the remaining activities after a delay.
 * Cache clearing works off the main thread, and the push switch calls the JPush library.
 */
package com.daldebex.operategochoose.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.aop.SingleClickAspect;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivitySettingBinding;
import com.daldebex.operategochoose.http.glide.GlideApp;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.manager.CacheDataManager;
import com.daldebex.operategochoose.ui.activity.BrowserActivity;
import com.daldebex.operategochoose.ui.activity.LoginActivity2;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.utils.PersonalUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

/**
 * 设置
 */
public class Setting2Activity extends AppActivity<ActivitySettingBinding> {


    /**
     * Assigned in initView and read by initData and onClick, so both of those depend on initView
     * having run first.
     */
    private ActivitySettingBinding settingBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        settingBinding = getMBinding();
        settingBinding.bottomBtn.tvCommit.setText(getString(R.string.setting_exit));
        // Only the views passed here reach onClick; a new tappable row must be added both here and
        // as a branch in onClick.
        setOnClickListener(settingBinding.bottomBtn.tvCommit, settingBinding.tvDeviseSerialNumber, settingBinding.tvSettingCache, settingBinding.tvCancellation, settingBinding.tvUserAgreement, settingBinding.tvPrivacyPolicy, settingBinding.sbClose);

    }

    @Override
    protected void initData() {
        settingBinding.tvVersionNumber.setText(AppUtils.getAppVersionName());
        settingBinding.tvSysVersionNumber.setText(DeviceUtils.getSDKVersionName());
        settingBinding.tvPhoneModel.setText(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        settingBinding.tvDeviseSerialNumber.setText(DeviceUtils.getUniqueDeviceId());
        // The same CacheDataManager call refreshes this text after the cache is cleared, so both
        // displays are computed the same way.
        settingBinding.tvSettingCache.setText(CacheDataManager.getTotalCacheSize(this));
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Views are compared by identity with the binding fields; a registered view with no
        // matching branch does nothing.
        if (view == settingBinding.bottomBtn.tvCommit) {
            new MessageDialog.Builder(getActivity())
                    // 标题可以不用填写
                    .setMessage("是否退出登录？")
                    .setConfirm(getString(R.string.common_exit))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Account data is cleared before the login screen opens; the 1500 ms
                            // delay gives LoginActivity2 time to start before finishAllActivities
                            // is called with that class.
                            PersonalUtils.getExit(Setting2Activity.this);
                            startActivity(LoginActivity2.class);
                            postDelayed(() -> {
                                        ActivityManager.getInstance().finishAllActivities(LoginActivity2.class);
                                    }, 1500);

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else if (view == settingBinding.tvSettingCache) {
            // 清除内存缓存
            GlideApp.get(getActivity()).clearMemory();
            // 清除本地缓存
            new Thread(() -> {
                CacheDataManager.clearAllCache(this);
                GlideApp.get(getActivity()).clearDiskCache();
                // 设置缓存大小
                post(() -> {
                    settingBinding.tvSettingCache.setText(CacheDataManager.getTotalCacheSize(getActivity()));
                });

            }).start();
        } else if (view == settingBinding.tvCancellation) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("是否注销账号？")
                    // 确定按钮文本
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            PersonalUtils.getExit(Setting2Activity.this);
                            startActivity(LoginActivity2.class);
                            postDelayed(() -> {
                                        ActivityManager.getInstance().finishAllActivities(LoginActivity2.class);
                                    }, 1500);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else if (view == settingBinding.tvUserAgreement) {
            // Both legal pages open in the in-app BrowserActivity.
            BrowserActivity.start(getActivity(), "https://h5.operator.example/ops_UserAgreement.html");
        } else if (view == settingBinding.tvPrivacyPolicy) {
            BrowserActivity.start(getActivity(), "https://h5.operator.example/ops_PrivacyAgreement.html");
        } else if (view == settingBinding.sbClose) {
            // The success toast is shown right after stopPush without checking any result.
            JPushInterface.stopPush(this);
            toast("关闭成功！");
        }
    }

}
