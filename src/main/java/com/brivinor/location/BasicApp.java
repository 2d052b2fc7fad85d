package com.brivinor.location;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xbq.xbqcore.base.BaseApplication;

import cn.jpush.android.api.JPushInterface;

public class BasicApp extends BaseApplication {
    private static BasicApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getIntance returns null until this line has run in onCreate.
        instance = this;
        ARouter.init(this);
    }

    public static BasicApp getIntance() {
        return instance;
    }

    /**
     * Starts the third-party SDKs; called once the user has consented and the configs arrived.
     */
    public void initThreeSDK() {
        // Runs only when called, not from onCreate.
        JPushInterface.init(this);
    }
}
