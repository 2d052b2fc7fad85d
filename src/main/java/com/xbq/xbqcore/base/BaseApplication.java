package com.xbq.xbqcore.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the library: keeps the application context for the library's utils.
 */
public class BaseApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getContext returns null.
        application = this;
    }

    public static Context getContext() {
        return application;
    }
}
