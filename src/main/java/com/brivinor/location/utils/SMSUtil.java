package com.brivinor.location.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SMSUtil {
    /**
     * Opens the SMS app with a message to phone, ready to send.
     */
    public static void sendSMS(Context context, String phone, String text) {
        // ACTION_SENDTO with "smsto:" goes to a messaging app with the text filled in. The user
        // still presses send.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }
}
