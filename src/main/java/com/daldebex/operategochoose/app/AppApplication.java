/*
 * Application entry point that sets up every shared library once at process start. onCreate hands
 * off to initSdk, which configures toasts, the title bar and refresh-layout defaults, activity
 * tracking, the database and the HTTP client. It then sets up logging and, after the first launch,
 * analytics and push, followed by a network-loss toast and a global RxJava error handler. Memory
 * callbacks are passed on to Glide so its image cache can shrink.
 */
package com.daldebex.operategochoose.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.jpush.android.api.JPushInterface;

import com.hjq.bar.TitleBar;
import com.hjq.bar.initializer.LightBarInitializer;
import com.hjq.http.EasyConfig;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastBlackStyle;
import com.hjq.umeng.UmengClient;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.http.glide.GlideApp;
import com.daldebex.operategochoose.http.model.ReleaseServer;
import com.daldebex.operategochoose.http.model.RequestHandler;
import com.daldebex.operategochoose.http.model.TestServer;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.other.AppConfig;
import com.daldebex.operategochoose.other.DebugLoggerTree;
import com.daldebex.operategochoose.other.SmartBallPulseFooter;
import com.daldebex.operategochoose.other.ToastInterceptor;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.Constants;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * desc   : 开发中的 Application 是 AOP 面向切片编程测试入口
 */
public final class AppApplication extends Application {

    /**
     * The annotation tags this method for startup-time logging; all the work happens in initSdk.
     */
    @DebugLog("启动耗时")
    @Override
    public void onCreate() {
        super.onCreate();
        initSdk(this);
    }

    @Override
    public void onLowMemory() {
        // Lets Glide empty its in-memory image cache.
        super.onLowMemory();
        // 清理所有图片内存缓存
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // Passes the trim level on, so Glide frees as much as the system asks.
        super.onTrimMemory(level);
        // 根据不同级别去清理
        GlideApp.get(this).onTrimMemory(level);
    }

    /**
     * 初始化一些第三方框架
     */
    public static void initSdk(Application application) {
        // Static and given the Application, so it can be called outside onCreate; ActivityManager
        // must be initialized here before the network callback asks it for the top activity.
        XXPermissions.setDebugMode(AppConfig.isDebug());
        ToastUtils.init(application, new ToastBlackStyle(application) {
            @Override
            public int getCornerRadius() {
                // Reads the toast corner radius from a dimension resource, so it scales with
                // screen density.
                return (int) (application.getResources().getDimension(R.dimen.dimen_30dp));
            }
        });
        // 设置 Toast 拦截器
        ToastUtils.setToastInterceptor(new ToastInterceptor());
        // Applies to every TitleBar created after this point, so it must be set before the first
        // activity inflates one.
        TitleBar.setDefaultInitializer(new LightBarInitializer() {

            @Override
            public Drawable getBackgroundDrawable(Context context) {
                return new ColorDrawable(ContextCompat.getColor(application, R.color.common_primary_color));
            }

            @Override
            public Drawable getBackIcon(Context context) {
                return ContextCompat.getDrawable(context, R.drawable.icon_back);
            }

            @Override
            protected TextView createTextView(Context context) {
                return new AppCompatTextView(context);
            }

            @Override
            public TextView getTitleView(Context context) {
                TextView textView = super.getTitleView(context);
                return textView;
            }

            @Override
            public TextView getRightView(Context context) {
                TextView textView = super.getRightView(context);
                // setTextSize(float) is in sp, so the right-hand text is 14sp in this color.
                textView.setTextColor(ContextCompat.getColor(context, R.color.cb3));
                textView.setTextSize(14);
                return textView;
            }
        });

        // 初始化智能刷新
        // 默认智能刷新的头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(context, R.color.common_accent_color)));
        // 默认智能刷新的尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new SmartBallPulseFooter(context));
        // 全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // 刷新头部是否跟随内容偏移
            layout.setEnableHeaderTranslationContent(true)
                    // 刷新尾部是否跟随内容偏移
                    .setEnableFooterTranslationContent(true)
                    // 加载更多是否跟随内容偏移
                    .setEnableFooterFollowWhenNoMoreData(true)
                    // 内容不满一页时是否可以上拉加载更多
                    .setEnableLoadMoreWhenContentNotFull(true)
                    // 仿苹果越拉越难的阻尼效果
                    .setEnableOverScrollDrag(false);
        });

        // activity生命周期
        ActivityManager.getInstance().init(application);
        // The database is initialized before anything that may read cached data.
        LitePal.initialize(application);

        // 网络请求框架初始化
        ReleaseServer server;

        // TestServer is assignable to ReleaseServer, so debug builds swap the server without
        // changing the rest of the setup.
        if (AppConfig.isDebug()) server = new TestServer();
        else server = new ReleaseServer();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read timeouts are 20 seconds each; the write timeout keeps OkHttp's default.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS);

        // into() installs this as the global EasyHttp configuration for all later requests.
        EasyConfig.with(builder.build())
                // 是否打印日志
                .setLogEnabled(AppConfig.isDebug())
                // 设置服务器配置
                .setServer(server)
                // 设置请求处理策略

                .setHandler(new RequestHandler(application))
                // 设置请求重试次数
                .setRetryCount(1)
                // 添加请求头
                .addHeader("Content-Type", "application/json")
                .addHeader(Constants.Head_Token, CacheUtils.getToken())
                .addHeader(Constants.Head_Type, CacheUtils.getLoginType())
                .into();


        // 日志打印初始化
        if (AppConfig.isLogEnable()) Timber.plant(new DebugLoggerTree());

        // Pre-initialization always runs; full analytics and push start only when
        // CacheUtils.isFirstIn() reports that this is not the first launch.
        UmengClient.preInit(application);
        // 友盟统计分析平台
        if (!CacheUtils.isFirstIn()){
            UmengClient.init(application);
            //极光推送
            JPushInterface.setDebugMode(AppConfig.isDebug());    // 设置开启日志,发布时请关闭日志
            JPushInterface.init(application);            // 初始化 JPush
            JPushInterface.initCrashHandler(application);// 初始化 JPush 崩溃处理
            JPushInterface.resumePush(application);// 恢复推送服务
        }


        ConnectivityManager connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        // registerDefaultNetworkCallback requires API 24 (N), so older devices get no network-loss
        // toast.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {

                @Override
                public void onLost(@NonNull Network network) {
                    Activity activity = ActivityManager.getInstance().getTopActivity();
                    // Stays silent when the top activity cannot report a lifecycle.
                    if (!(activity instanceof LifecycleOwner)) {
                        return;
                    }
                    // The toast appears only when the app is in the foreground, meaning the top
                    // activity is RESUMED.
                    if (((LifecycleOwner) activity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ToastUtils.show(R.string.common_network_error);
                    }
                }
            });
        }

        setRxJavaErrorHandler();
    }

    /**
     * Rxjava的全局异常捕捉
     */
    private static void setRxJavaErrorHandler() {
        // Undeliverable, IO and interrupted errors are absorbed; null-pointer, illegal-argument
        // and illegal-state errors go to the current thread's uncaught-exception handler; any
        // other type reaches none of the branches and is absorbed.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (e instanceof UndeliverableException) {
                    // 这块就是捕获到了取消订阅后仍然调用onError的异常 这个是不用理会的
                    // PS:我不处理这种异常
                    Throwable er = e.getCause();
                } else if (e instanceof IOException) {
                    // 这块是走的网络请求失败的异常，我不处理这种异常。即便发生了这种异常，接口会走失败的
                    return;
                } else if (e instanceof InterruptedException) {
                    // 这块是取消订阅时，没有来得及取消的异常，其实也是不处理的
                    return;
                } else if (e instanceof NullPointerException || e instanceof IllegalArgumentException) {
                    // Passing the error to the thread's uncaught handler makes these programming
                    // errors surface just as an uncaught throw would.
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                } else if (e instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
