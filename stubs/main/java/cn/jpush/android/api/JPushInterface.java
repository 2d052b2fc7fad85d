/*
 * Stand-in for the JPush SDK (a push service, not served by Maven Central): it reaches no push
 * server; a custom message handed to the app as the service would is passed on to the receiver.
 */
package cn.jpush.android.api;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    private static boolean started;

    /**
     * Starts the push service, only with the user's consent.
     */
    public static void init(Context context) {
        started = JCollectionAuth.getAuth(context);
    }

    public static boolean isStarted() {
        return started;
    }

    /**
     * Empty here, while the JPush SDK removes the alias on its server.
     */
    public static void deleteAlias(Context context, int sequence) {
    }
}
