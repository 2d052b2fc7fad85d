package com.xbq.xbqcore.utils;

import android.content.Context;
import android.content.Intent;

import com.xbq.xbqcore.ui.pay.PayActivity;

public class NavigationUtils {
    /**
     * Opens the pay screen for the paid features.
     */
    public static void goActPay(Context context) {
        // Pass an Activity; the intent sets no FLAG_ACTIVITY_NEW_TASK, which other contexts need.
        context.startActivity(new Intent(context, PayActivity.class));
    }
}
