/*
 * Stand-in for the JPush SDK (a push service, not served by Maven Central): it reaches no push
 * server; a custom message handed to the app as the service would is passed on to the receiver.
 */
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * The user's consent to the push SDK.
 */
public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
