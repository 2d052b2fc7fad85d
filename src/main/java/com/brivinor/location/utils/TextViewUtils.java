/*
 * Turns part of a string resource into a coloured clickable link inside a TextView.
 */
package com.brivinor.location.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextViewUtils {
    /**
     * Shows the string stringId with the characters from start to end (exclusive) as a link in
     * colorId that calls onClick.
     */
    public static void setSpan(Context context, TextView textView, int stringId, boolean underline, int colorId,
                               int start, int end, View.OnClickListener onClick) {
        SpannableString span = new SpannableString(context.getString(stringId));
        // The span draws with the given colour and underline flag instead of the default link
        // style, and forwards each click to the listener.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, colorId));
                ds.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        // Without LinkMovementMethod, the TextView would not pass taps to the span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
