/*
 * Stand-in for the pay screen (a billing service, not rebuilt): it sells nothing and never marks a
 * feature paid; it only says that the feature is not paid.
 */
package com.xbq.xbqcore.ui.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开通会员");
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("未付费：该功能需要开通会员后使用");
        setContentView(textView);
    }
}
