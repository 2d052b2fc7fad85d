package com.xbq.xbqcore.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * The time as "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    public static String getCurrentTime(Timestamp time) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; the locale
        // fixes the digits, not the zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time);
    }
}
