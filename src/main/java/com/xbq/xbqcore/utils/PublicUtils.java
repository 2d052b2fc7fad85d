/*
 * Every lookup goes through the package of BaseApplication's context. metadata and
 * getAppVersionName catch NameNotFoundException and return an empty string instead.
 */
package com.xbq.xbqcore.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.xbq.xbqcore.base.BaseApplication;

/**
 * Facts about the installed app: manifest meta-data, name and version.
 */
public class PublicUtils {

    /**
     * The application meta-data value under key as text, or "" when there is none.
     */
    public static String metadata(String key) {
        Context context = BaseApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data. get(key) is used rather
            // than getString, so numeric or boolean values, for example an integer 5, come back as
            // "5".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName() {
        Context context = BaseApplication.getContext();
        // loadLabel resolves the manifest label, whether it is a string resource or literal text.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
