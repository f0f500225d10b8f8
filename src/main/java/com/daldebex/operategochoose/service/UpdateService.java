/*
 * Downloads an APK from the URL passed in the start intent and opens the package installer on it.
 * The system DownloadManager saves the file to the public Downloads folder as qxcx.apk.
 * onStartCommand registers a receiver for the download-complete broadcast before calling
 * startDownload. That receiver calls installApk and then stops the service. On older platforms
 * installApk reads the file back through the download id that startDownload saved. On API 24 and
 * later it builds a FileProvider URI to the same fixed file.
 */
package com.daldebex.operategochoose.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public class UpdateService extends Service {

    private static final String TAG = "UpdateService";
    private DownloadManager dm;

    private long enqueue;
    /**
     * Static, so its value outlives a single service instance and carries over between starts.
     */
    private static String down_url;
    //广播接收者  用来接收下载完成的广播
    private BroadcastReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //intent 是从Activity传过来的 获取其中的数据信息
        try {
            // If the intent is null, the exception is swallowed and down_url keeps whatever an
            // earlier start stored.
            down_url = intent.getStringExtra("downloadUrl");
        } catch (Exception e) {

        }

        // A repeated start builds a new receiver, so the previous one is unregistered first and
        // only one stays registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //当APK文件下载完毕后 自动安装
                LogUtils.d("UpdateService  下载完成", "开始安装");
                installApk();
                //下载完成后 销毁服务
                stopSelf();
            }
        };
        //注册广播接收者 接收下载完成消息
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        startDownload(down_url);
        return super.onStartCommand(intent, flags, startId);
    }

    public void installApk() {
        //安装APK文件
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From API 24 a plain file URI cannot be shared with another app. The file is exposed
        // through FileProvider under the authority packageName + ".provider", with a read grant.
        if(Build.VERSION.SDK_INT>=24) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "qxcx.apk");
            LogUtils.d("UpdateService  imagePath", file+"");
            Uri apkUri = FileProvider.getUriForFile(UpdateService.this, getApplicationContext().getPackageName() + ".provider", file);
            LogUtils.d("UpdateService  下载完成", "getUriForFile"+apkUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }else {
            // Below API 24 the URI comes from DownloadManager and uses the id stored by
            // startDownload, so dm and enqueue must already be set.
            Uri apkUri = dm.getUriForDownloadedFile(this.enqueue);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        LogUtils.d("UpdateService  下载完成", "startActivity");
        // Both branches set FLAG_ACTIVITY_NEW_TASK, because the activity is started from a service
        // rather than an activity.
        startActivity(intent);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startDownload(String url)  {
        // A bad or null URL, or any other error while building or enqueuing the request, stops the
        // service without installing anything.
        try {
            //获取下载管理器
            dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            //创建下载任务 网址从Activity传过来
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType("application/vnd.android.package-archive");
            //保存到公共下载目录 文件名为 qxcx.apk
            File oldApk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "qxcx.apk");
            // Any earlier qxcx.apk is deleted, so the installer later opens the freshly downloaded
            // file at that same path.
            if (oldApk.exists()) {
                oldApk.delete();
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "qxcx.apk");
            //下载中及下载完成后显示通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("下载新版本");
            // installApk needs the returned id on platforms below API 24.
            this.enqueue = dm.enqueue(request);
        } catch (Exception e) {
            //下载失败 停止服务
            stopSelf();
        }

    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onStartCommand.
        unregisterReceiver(this.receiver);
        super.onDestroy();
    }

}
