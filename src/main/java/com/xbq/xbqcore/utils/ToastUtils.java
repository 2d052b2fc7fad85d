/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.xbq.xbqcore.utils;

import android.widget.Toast;

import com.xbq.xbqcore.base.BaseApplication;

public class ToastUtils {
    public static void showToast(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
