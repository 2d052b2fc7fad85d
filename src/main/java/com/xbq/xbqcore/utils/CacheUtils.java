package com.xbq.xbqcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xbq.xbqcore.base.BaseApplication;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.net.common.vo.UserPassword;

import java.util.Collection;
import java.util.HashSet;

/**
 * The signed-in user kept on the phone: credentials, the server's token and the paid features
 * that the server gave at login.
 */
public class CacheUtils {
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_FEATURES = "features";

    private static SharedPreferences preferences() {
        // One private file for the app; apply() writes in the background, but later reads see the
        // change at once.
        return BaseApplication.getContext().getSharedPreferences("xbq_cache", Context.MODE_PRIVATE);
    }

    /**
     * The stored credentials, or null when none were ever stored.
     */
    public static UserPassword getUserPassword() {
        SharedPreferences sp = preferences();
        // Only the presence of the user name decides; a missing password reads as an empty string.
        if (!sp.contains(KEY_USER_NAME)) {
            return null;
        }
        return new UserPassword(sp.getString(KEY_USER_NAME, ""), sp.getString(KEY_PASSWORD, ""));
    }

    /**
     * Stores the credentials; new credentials drop the token and features of the one before.
     */
    public static void setUserNamePassword(String userName, String password) {
        // Dropping the token and features keeps a new user from inheriting the previous user's
        // paid features before setLogin runs.
        preferences().edit().putString(KEY_USER_NAME, userName).putString(KEY_PASSWORD, password)
                .remove(KEY_TOKEN).remove(KEY_FEATURES).apply();
    }

    public static void setLogin(String token, Collection<String> features) {
        // Copied into a HashSet because putStringSet takes a Set; features must not be null.
        preferences().edit().putString(KEY_TOKEN, token).putStringSet(KEY_FEATURES, new HashSet<>(features)).apply();
    }

    public static String getToken() {
        // An empty string when no one has logged in.
        return preferences().getString(KEY_TOKEN, "");
    }

    public static boolean canUse(FeatureEnum feature) {
        // Matched by constant name, so the server's string must equal it exactly, e.g. "LOCATION".
        return preferences().getStringSet(KEY_FEATURES, new HashSet<>()).contains(feature.name());
    }
}
