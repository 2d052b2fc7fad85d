/*
 * Covers the settings screens: about, feedback, the agreement pages and the message centre. The
 * save_frist_read_xieyi preference gates the first-use agreement, and MainLocationActivity sends
 * the user to FristUseProtocolActivity while it is unset. Feedback and messages run as a signed-in
 * user and are checked on the server.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivinor.location.ui.activitys.location.MainLocationActivity;
import com.brivinor.location.ui.activitys.setting.AboutActivity;
import com.brivinor.location.ui.activitys.setting.FeedBackActivity;
import com.brivinor.location.ui.activitys.setting.FristUseProtocolActivity;
import com.brivinor.location.ui.activitys.setting.MessageActivity;
import com.brivinor.location.ui.activitys.setting.UseProtocolActivity;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;

import org.junit.Test;

public class SettingTest extends AppTestCase {

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void feedbackReachesTheServer() {
        signIn("13800000001", "secret");
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        // The counter shows the typed length over 120; the text typed is three characters, so
        // 3/120.
        assertEquals("3/120", ((TextView) feedback.findViewById(R.id.tv_number)).getText().toString());
        feedback.findViewById(R.id.tv_submit).performClick();
        // Submission runs in the background; the screen finishing marks its end, after which the
        // server holds the entry as user: text.
        until(feedback::isFinishing);
        assertEquals("[13800000001: 很好用]", server.feedbacks().toString());
        assertTrue(toast().startsWith("您的意见已经提交到后台"));
    }

    @Test
    public void agreementPageShowsTheAsset() {
        // goActProtocol starts UseProtocolActivity with the given title and URL, and this plain
        // agreement page hides the agree button.
        Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
        UseProtocolActivity page = launchNext(UseProtocolActivity.class);
        assertEquals("用户协议", page.getTitle().toString());
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.tv_agree).getVisibility());
    }

    @Test
    public void firstUseAgreementIsAskedUntilAgreed() {
        signIn("13800000001", "secret");
        launch(MainLocationActivity.class);
        // Signed in but with the agreement flag unset, the main screen starts the first-use
        // agreement page.
        FristUseProtocolActivity first = launchNext(FristUseProtocolActivity.class);
        first.findViewById(R.id.tv_no).performClick();
        assertTrue(first.isFinishing());
        // Declining closes the page and leaves the flag false.
        assertEquals(false, SPUtils.getParam("save_frist_read_xieyi", false));

        first = launch(FristUseProtocolActivity.class);
        assertEquals("file:///android_asset/frist_agreement.html", shadowOf((WebView) first.findViewById(R.id.webview)).getLastLoadedUrl());
        first.findViewById(R.id.tv_agree).performClick();
        // Agreeing sets the flag and reopens the main screen.
        assertEquals(true, SPUtils.getParam("save_frist_read_xieyi", false));
        launchNext(MainLocationActivity.class);
    }

    @Test
    public void messagesAgreeToARequestAndListFriends() {
        server.addUser("13800000002", "pw");
        server.addUser("13800000003", "pw");
        signIn("13800000001", "secret");
        // ME's existing friendship with 13800000003 is what the second page lists at the end.
        server.befriend("13800000001", "13800000003");
        signIn("13800000002", "pw");
        // As 13800000002, sends ME a friend request with a remark; the test then signs back in as
        // ME to answer it.
        new com.brivinor.location.ui.viewmodel.FriendViewModel().addFriend("13800000001", "老同学");
        until(() -> server.pendingRequests("13800000001").size() == 1);
        signIn("13800000001", "secret");

        MessageActivity messages = launch(MessageActivity.class);
        ViewPager pager = messages.findViewById(R.id.view_pager);
        RecyclerView requests = pager.getChildAt(0).findViewById(R.id.recyclerview);
        // Page 0 lists pending friend requests, each row starting with the requester's number.
        until(() -> requests.getChildCount() == 1);
        assertTrue(((TextView) requests.getChildAt(0).findViewById(R.id.tv_message)).getText().toString().startsWith("13800000002"));
        requests.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        until(() -> server.isFriend("13800000002", "13800000001"));
        // Agreeing makes them friends under the remark the requester chose, and the emptied
        // request list shows its no-data panel.
        assertEquals("老同学", server.remark("13800000002", "13800000001"));
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.rl_no_data).getVisibility());

        RecyclerView system = pager.getChildAt(1).findViewById(R.id.recyclerview);
        until(() -> system.getChildCount() == 1);
        // Page 1 shows one row for the existing friend, with an elapsed time of 0 minutes since
        // that friendship was just made.
        assertTrue(((TextView) system.getChildAt(0).findViewById(R.id.tv_prompt)).getText().toString().startsWith("(13800000003) 在 0分钟前"));
    }
}
