/*
 * Launches route guidance to a point in one of two external map apps, each identified by its
 * package name. Each method first scans the installed packages, then builds an intent from a URI
 * string with Intent.getIntent and starts it. It logs URI parse errors and shows a toast when the
 * app is absent.
 */
package com.daldebex.operategochoose.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;

import java.net.URISyntaxException;
import java.util.List;

public class MapJumpUtils {

    /**
     * 高德地图跳转
     *
     * @param context     上下文
     * @param endLatitude 结束纬度
     * @param endLongitude  结束经度
     * @param name        目的地名称
     */
    public static void goGaodeMap(Context context, double endLatitude, double endLongitude, String name) {
        LogUtils.e("sssssssssssssssssss latitude= "+endLatitude+"   longtitude="+endLongitude);
        // Only URISyntaxException is caught, so this install check is what keeps startActivity
        // from being called for an app that isn't there.
        if (isInstallApk(context, "com.autonavi.minimap")) {
            try {
                // Coordinates are appended with Java's default double formatting, e.g. 30.5
                // becomes "30.5". The name is percent-encoded before it goes into the URI.
                Intent intent = Intent.getIntent("amapuri://openFeature?featureName=OnRideNavi&rideType=elebike&sourceApplication==&poiname=" + Uri.encode(name) + "&lat=" + endLatitude + "&lon=" + endLongitude + "&dev=0");
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                LogUtils.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 百度地图跳转
     *
     * @param context    上下文
     * @param latitude   纬度
     * @param longtitude 经度
     * @param name       地点名称
     */
    public static void goBaiduMap(Context context, double latitude, double longtitude, String name) {
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            try {
                // The coordinates are joined by a comma, so 30.5 and 114.3 give latlng:30.5,114.3,
                // followed by the encoded name after |name:. The #Intent;...;end suffix lets
                // getIntent parse the string into an intent with that scheme and package.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + latitude + "," + longtitude + "|name:" + Uri.encode(name) +
                        "&mode=riding&region=" +
                        "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                LogUtils.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否存在apk
     */
    public static boolean isInstallApk(Context context, String packageName) {
        // Makes a linear pass over every installed package with flags 0, comparing names exactly.
        // It returns false when nothing matches, including for a null or empty name.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            String packName = packageInfos.get(i).packageName;
            if (packName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
