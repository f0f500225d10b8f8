/*
 * Keeps an ordered list of live activities by registering itself for the application's lifecycle
 * callbacks. Creation appends an activity, resume moves it to the end and destruction removes it,
 * so the last element is the one most recently brought forward. init must run before anything is
 * tracked. getTopActivity and the finish methods read and trim that same list.
 */
package com.daldebex.operategochoose.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : Activity 管理类（按启动顺序记录存活的界面）
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile makes an instance built inside the lock visible to threads that take the unlocked
     * fast path in getInstance.
     */
    private static volatile ActivityManager sInstance;

    /** 存活的 Activity，最后一个在最上面 */
    private final List<Activity> mActivitySet = new ArrayList<>();

    private Application mApplication;

    private ActivityManager() {}

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * A second init unregisters from the old application and clears the list first, so callbacks
     * are not received twice and activities from the old registration are dropped.
     */
    public void init(Application application) {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
            mActivitySet.clear();
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 获取栈顶的 Activity
     */
    @Nullable
    public Activity getTopActivity() {
        // Returns null before init or once every tracked activity is gone.
        return mActivitySet.isEmpty() ? null : mActivitySet.get(mActivitySet.size() - 1);
    }

    /**
     * 销毁所有的 Activity
     */
    public void finishAllActivities() {
        // An empty keep list spares no class.
        finishActivities(new ArrayList<>());
    }

    /**
     * 销毁所有的 Activity，除了这些 Class 以外
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... classArray) {
        finishActivities(Arrays.asList(classArray));
    }

    private void finishActivities(List<Class<? extends Activity>> keep) {
        // Iterates over a copy because the loop removes from mActivitySet, and removing from a
        // list while iterating it directly would throw.
        for (Activity activity : new ArrayList<>(mActivitySet)) {
            // Matches the exact runtime class, so a subclass of a kept class is still finished.
            if (keep.contains(activity.getClass())) {
                continue;
            }
            // Activities that are already finishing are not finished again, but they are still
            // removed from the list.
            if (!activity.isFinishing()) {
                activity.finish();
            }
            // onActivityDestroyed will call remove again later, which does nothing for an element
            // that is already absent.
            mActivitySet.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivitySet.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 回到前台的界面放到最上面
        mActivitySet.remove(activity);
        mActivitySet.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivitySet.remove(activity);
    }
}
