/*
 * Checks the launch screen's three paths: the first-run consent dialog leading to login,
 * cancelling that dialog, and automatic login from cached credentials. The sp_is_first preference
 * decides whether the dialog shows; agreeing clears it, picks up need_sms_verification_code from
 * the server config and starts JPush.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.location.MainLocationActivity;
import com.brivinor.location.ui.activitys.login.LaunchActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.setting.UseProtocolActivity;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

public class LaunchTest extends AppTestCase {

    @Test
    public void firstRunAsksConsentThenOpensLogin() {
        server.setConfig("need_sms_verification_code", "true");
        LaunchActivity launch = launch(LaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_content);
        // The dialog text carries two clickable spans; the second opens the privacy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        UseProtocolActivity privacy = launchNext(UseProtocolActivity.class);
        assertEquals("隐私政策", privacy.getTitle().toString());

        dialog.findViewById(R.id.tv_ok).performClick();
        LoginActivity login = launchNext(LoginActivity.class);
        assertTrue(launch.isFinishing());
        assertFalse((boolean) SPUtils.getParam("sp_is_first", true));
        assertTrue(AppConfig.isNeedSmsCode());
        assertTrue(JPushInterface.isStarted());
        assertFalse(login.isFinishing());
    }

    @Test
    public void cancelCloses() {
        LaunchActivity launch = launch(LaunchActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertTrue(launch.isFinishing());
        // Cancelling keeps the first-run flag set and starts no screen.
        assertTrue((boolean) SPUtils.getParam("sp_is_first", true));
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
    }

    @Test
    public void cachedCredentialsLogInAutomatically() {
        // With the first-run flag off the dialog is skipped and the cached name and password are
        // used to log in.
        SPUtils.setParam("sp_is_first", false);
        server.addUser("13800000001", "secret");
        CacheUtils.setUserNamePassword("13800000001", "secret");
        launch(LaunchActivity.class);
        launchNext(MainLocationActivity.class);

        // the password was changed elsewhere: the next launch opens the login screen
        closeAll();
        // Drops any intents the main screen started in the first round, so launchNext sees only
        // what the second launch starts.
        shadowOf(app).clearNextStartedActivities();
        server.addUser("13800000001", "changed");
        launch(LaunchActivity.class);
        launchNext(LoginActivity.class);
    }
}
