/*
 * AspectJ around-advice for methods marked @CheckNet. Before such a method runs, it checks the
 * active network through the application held by ActivityManager. When there is no connection it
 * shows a toast and skips the method. INSTANCE and aspectOf give the single aspect instance.
 */
package com.daldebex.operategochoose.aop;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.manager.ActivityManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * desc   : 网络检测切面
 */
@Aspect
public class CheckNetAspect {

    /** The single instance and aspectOf() that ajc adds to an aspect, written out as for the others. */
    private static final CheckNetAspect INSTANCE = new CheckNetAspect();

    public static CheckNetAspect aspectOf() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.daldebex.operategochoose.aop.CheckNet * *(..))")
    public void method() {}

    /**
     * 在连接点进行方法替换：没有网络就提示，不执行原方法
     */
    @Around("method() && @annotation(checkNet)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {
        Application application = ActivityManager.getInstance().getApplication();
        // If the application or the ConnectivityManager is unavailable, no check is made and the
        // method simply runs.
        if (application != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                // 判断网络是否连接
                if (info == null || !info.isConnected()) {
                    ToastUtils.show(R.string.common_network_error);
                    // Returning here means the original method body never executes for this call.
                    return;
                }
            }
        }
        // 执行原方法
        joinPoint.proceed();
    }
}
