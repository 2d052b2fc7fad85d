/*
 * Stand-in for the JPush SDK (a push service, not served by Maven Central): it reaches no push
 * server; a custom message handed to the app as the service would is passed on to the receiver.
 */
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * The user's consent to the push SDK, kept on the phone.
 */
public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putBoolean("auth", auth).apply();
    }

    public static boolean getAuth(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE).getBoolean("auth", false);
    }
}
