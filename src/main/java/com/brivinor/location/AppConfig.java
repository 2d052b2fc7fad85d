package com.brivinor.location;

import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.utils.PublicUtils;

public class AppConfig {
    /**
     * Whether this is a paid build: the manifest meta-data IS_TOLL.
     */
    public static boolean isToll() {
        // Anything but "true" (any case) reads as false, and so does null.
        return Boolean.parseBoolean(PublicUtils.metadata("IS_TOLL"));
    }

    /**
     * Whether registering needs an SMS code, as the server's configs said at launch.
     */
    public static boolean isNeedSmsCode() {
        return (boolean) SPUtils.getParam("save_need_sms_code", false);
    }
}
