/*
 * Around-advice for @Permissions methods. It finds a live Activity, requests the annotation's
 * permissions through XXPermissions, and runs the original method only inside the grant callback
 * once all are granted. Because proceed happens later in that callback, the advised call returns
 * before the method body runs.
 */
package com.daldebex.operategochoose.aop;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldebex.operategochoose.manager.ActivityManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.List;

import timber.log.Timber;

/**
 * desc   : 权限申请切面
 */
@Aspect
public class PermissionsAspect {

    /** The single instance and aspectOf() that ajc adds to an aspect, written out as for the others. */
    private static final PermissionsAspect INSTANCE = new PermissionsAspect();

    public static PermissionsAspect aspectOf() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.daldebex.operategochoose.aop.Permissions * *(..))")
    public void method() {}

    /**
     * 在连接点进行方法替换：申请权限，全部授予后才执行原方法
     */
    @Around("method() && @annotation(permissions)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Permissions permissions) {
        Activity activity = null;
        // 方法参数值集合
        for (Object arg : joinPoint.getArgs()) {
            // The first Activity among the arguments is used, even if later arguments are also
            // Activities.
            if (arg instanceof Activity) {
                activity = (Activity) arg;
                break;
            }
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // Falls back to ActivityManager's top activity when no argument qualifies or the found
            // one is finishing or destroyed.
            activity = ActivityManager.getInstance().getTopActivity();
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // With no usable activity, the request is never made and the method never runs.
            Timber.e("The activity has been destroyed and permission requests cannot be made");
            return;
        }
        XXPermissions.with(activity).permission(permissions.value()).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant (all == false) runs nothing.
                if (!all) {
                    return;
                }
                try {
                    // 获得权限，执行原方法
                    joinPoint.proceed();
                } catch (Throwable e) {
                    // The callback cannot throw checked Throwables, so a failure from the original
                    // method is logged here and goes no further.
                    Timber.e(e);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // A denial only logs; the never flag is not used.
                Timber.w("Permissions denied: %s", denied);
            }
        });
    }
}
