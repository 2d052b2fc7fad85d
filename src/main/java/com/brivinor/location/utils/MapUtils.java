/*
 * Hands a destination coordinate to an installed map app by building that app's own launch intent,
 * and checks whether a map app is installed by package name. The go methods start the activity
 * directly and catch any failure, including the case where no app handles the intent. Only the
 * Tencent variant tells the user, with a toast. Callers can pair an isInstall check with the
 * matching go method to choose a map.
 */
package com.brivinor.location.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.xbq.xbqcore.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    /**
     * 打开百度地图
     */
    public static void goBaiDuMap(Context context, LatLng pLatLng) {
        try {
            // Intent.getIntent parses an intent: URI, taking the scheme and package from the part
            // after #. The coordinates are declared gcj02, so pLatLng must already be in that
            // system.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:" +
                    pLatLng.latitude + "," + pLatLng.longitude +
                    "|name:目的地" +
                    "&coord_type=gcj02" +
                    "&mode=driving" +
                    "&&src=appname" +
                    "#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;" +
                    "end");
            context.startActivity(intent);
        } catch (Exception e) {
            // Failure is only logged; the user gets no feedback.
            e.printStackTrace();
        }
    }

    /**
     * 判断是否安装了应用
     */
    public static boolean isInstallMap(Context context, String packageName) {
        // Collects the names of the installed packages the manager returns and matches exactly; a
        // null list counts as not installed.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 判断是否安装了高德地图
     */
    public static boolean isInstallGaodeAmap(Context context) {
        return isInstallMap(context, "com.autonavi.minimap");
    }

    public static boolean isInstallTencentMap(Context context) {
        return isInstallMap(context, "com.tencent.map");
    }

    public static boolean isInstallBaiduMap(Context context) {
        return isInstallMap(context, "com.baidu.BaiduMap");
    }

    /**
     * 打开腾讯地图
     */
    public static void goTencentMap(Context context, LatLng pLatLng) {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            // The destination goes after tocoord as latitude,longitude in one value.
            i.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=tvShopName&tocoord=" +
                    pLatLng.latitude + "," + pLatLng.longitude));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed launch here, such as no app handling qqmap, is reported with a toast.
            Toast.makeText(context, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开高德地图应用
     *
     * @param context    上下文
     * @param pLatLng     目的地坐标
     */
    public static void goGaodeMap(Context context, LatLng pLatLng) {
        try {
            // Latitude and longitude go in separate lat and lon parameters, and the app name from
            // PublicUtils goes in sourceApplication.
            Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" +
                    PublicUtils.getAppName() + //应用名称
                    "&poiname=目的地" +
                    "&lat=" + pLatLng.latitude +
                    "&lon=" + pLatLng.longitude +
                    "&dev=0");
            context.startActivity(intent);
        } catch (Exception e) {
            // As with Baidu, failure is only logged.
            e.printStackTrace();
        }
    }

}
