/*
 * Splash screen that shows the uppercased build type label, tells the map SDK its privacy notice
 * was shown, and after one second opens the next screen and finishes. If CacheUtils.isToLogin() is
 * true it goes to MainActivity and first records privacy agreement with the map SDK; otherwise it
 * goes to LoginActivity2. The back key is ignored while it waits.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivitySplashBinding;
import com.daldebex.operategochoose.other.AppConfig;
import com.daldebex.operategochoose.utils.CacheUtils;

/**
 *    启动页
 *
 */
public final class SplashActivity extends AppActivity<ActivitySplashBinding> {

    // 延迟时间
    private static final long SPLASH_DELAY_MILLIS = 1000;
    private ActivitySplashBinding splashBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        splashBinding = getMBinding();
    }

    @Override
    protected void initData() {
        // The text is always set; only its visibility depends on the build.
        splashBinding.ivSplashDebug.setText(AppConfig.getBuildType().toUpperCase());//显示版本类型

        if(AppConfig.isDebug()){//测试
            splashBinding.ivSplashDebug.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE, not GONE, keeps the label's space in the layout in non-debug builds.
            splashBinding.ivSplashDebug.setVisibility(View.INVISIBLE);
        }

        // 预先动态显示高德地图隐私合公政策
        AMapLocationClient.updatePrivacyShow(this, true, true);
        if (CacheUtils.isToLogin()) {  // 判断用户是否已经登录
            postDelayed(() ->{
                AMapLocationClient.updatePrivacyAgree(this, true);
                startActivity(MainActivity.class);
                finish();}, SPLASH_DELAY_MILLIS);
        } else {
            postDelayed(() -> {
                startActivity(LoginActivity2.class);
                finish();
            }, SPLASH_DELAY_MILLIS);
        }
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // 隐藏导航栏和状态栏
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    /**
     * Back does nothing, so the user cannot leave before the delayed navigation runs.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Deprecated
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
