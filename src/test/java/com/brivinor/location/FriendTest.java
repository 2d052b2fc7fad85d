/*
 * Drives the friend list screen against the location server: empty and paged loading, the
 * long-press menu, the pay gate for unpaid users, and the ask-and-agree exchange that ends on a
 * friend's location and navigation. Each test seeds ME and a run of numbered friends, signs in,
 * then opens FriendActivity. The exchange switches phones by closing all screens and signing in as
 * the other user, with deliverPushes handing over the server's pushes.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendLocationActivity;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.ui.pay.PayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FriendTest extends AppTestCase {
    private static final String ME = "13800000001";
    private static final String FRIEND = "13900000000";

    private FriendActivity openFriends(boolean paid, int friends) {
        addFriends(paid, friends);
        return launch(FriendActivity.class);
    }

    /**
     * Friend numbers are the first ten digits of FRIEND plus the index: i = 0 gives 13900000000
     * and i = 11 gives 139000000011, which is why tests name friend 0 as "1390000000" + 0.
     * Granting LOCATION makes ME a paid user.
     */
    private void addFriends(boolean paid, int friends) {
        server.addUser(ME, "secret");
        if (paid) {
            server.grantFeature(ME, "LOCATION");
        }
        for (int i = 0; i < friends; i++) {
            server.addUser(FRIEND.substring(0, 10) + i, "pw");
            server.befriend(ME, FRIEND.substring(0, 10) + i);
        }
        signIn(ME, "secret");
    }

    private RecyclerView list(FriendActivity friends) {
        return friends.findViewById(R.id.recyclerview);
    }

    /**
     * Rows arrive after the background load, so this waits until a child exists at position before
     * returning that row's materisl view.
     */
    private View row(FriendActivity friends, int position) {
        until(() -> list(friends).getChildCount() > position);
        return list(friends).getChildAt(position).findViewById(R.id.materisl);
    }

    @Test
    public void emptyListShowsThePanel() {
        FriendActivity friends = openFriends(false, 0);
        until(() -> friends.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listLoadsMorePages() {
        FriendActivity friends = openFriends(false, 12);
        RecyclerView list = list(friends);
        // 11 items for 12 friends is the first page of rows plus the trailing load-more row, so
        // not every friend has loaded yet.
        until(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, friends.findViewById(R.id.rl_no_data).getVisibility());

        // the session ends, so the next page fails; once signed in again, the retry row fetches it
        server.clear();
        // Scrolling to position 10 brings up the trailing row and asks for the next page;
        // addFriends below rebuilds the same users and friendships so the retried page matches.
        list.scrollToPosition(10);
        untilToast("请先登录");
        addFriends(false, 12);
        until(() -> "加载失败，点击重试".equals(((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString()));
        list.getChildAt(list.getChildCount() - 1).performClick();
        // 13 is all 12 friends plus the trailing row.
        until(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void menuEditsRemarkSendsSosAndDeletes() {
        FriendActivity friends = openFriends(false, 2);
        // The SOS text quotes this saved address.
        SPUtils.setParam("save_address", "北京市长安街1号");
        // Menu positions as used here: 0 edits the remark, 1 deletes, 2 sends the SOS text and 3
        // leads to paying. Delete runs last so that row 0 stays friend 0 throughout.
        row(friends, 0).performLongClick();
        chooseItem(0);
        MainLocationTest.findEditText(ShadowDialog.getLatestDialog()).setText("老王");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        until(() -> "老王".equals(server.remark(ME, "1390000000" + 0)));
        // The row label starts with the remark and " - ", and the wait covers the list refreshing
        // after the server update.
        until(() -> ((TextView) row(friends, 0).findViewById(R.id.tv_friend)).getText().toString().startsWith("老王 - "));

        row(friends, 0).performLongClick();
        chooseItem(2);
        // The SOS text goes out as an intent, read here from the started-activity queue without
        // launching it.
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("smsto:13900000000", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(ME + "向您发送了一条紧急求救短信，当前TA正位于北京市长安街1号"));

        row(friends, 0).performLongClick();
        chooseItem(3);
        launchNext(PayActivity.class);

        row(friends, 0).performLongClick();
        chooseItem(1);
        // Two friends minus the deleted one, plus the trailing row.
        until(() -> list(friends).getAdapter().getItemCount() == 1 + 1);
        assertFalse(server.isFriend(ME, "1390000000" + 0));
    }

    @Test
    public void unpaidTapGoesToPay() {
        FriendActivity friends = openFriends(false, 1);
        // For an unpaid user both the row tap and the add-friend button lead to PayActivity; each
        // launchNext consumes one started intent.
        row(friends, 0).performClick();
        launchNext(PayActivity.class);
        friends.findViewById(R.id.fab_add_friend).performClick();
        launchNext(PayActivity.class);
        friends.findViewById(R.id.action_back).performClick();
        assertTrue(friends.isFinishing());
    }

    @Test
    public void askingAFriendThenViewingTheirLocation() {
        FriendActivity friends = openFriends(true, 1);
        String friend = "1390000000" + 0;
        server.addLocation(friend, 31.2304, 121.4737, "上海市人民广场", "WIFI");
        row(friends, 0).performClick();
        // The ask dialog is not up right after the click, so the test waits until one is showing
        // before tapping.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        until(() -> server.pendingAsks(friend) == 1);

        // the friend's phone gets the ask and agrees
        closeAll();
        signIn(friend, "pw");
        // A FriendActivity is opened as the friend so that the pushed ask has a screen to show its
        // dialog over.
        launch(FriendActivity.class);
        deliverPushes(friend);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains(ME + "请求查看您的位置信息"));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        until(() -> server.pendingAsks(friend) == 0);

        // the reply reaches this phone; then the tap opens the friend's location
        closeAll();
        signIn(ME, "secret");
        friends = launch(FriendActivity.class);
        deliverPushes(ME);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains(friend + "同意了您的查看位置申请"));
        row(friends, 0).performClick();
        FriendLocationActivity location = launchNext(FriendLocationActivity.class);
        until(() -> location.findViewById(R.id.card_view).getVisibility() == View.VISIBLE);
        assertEquals("地点：上海市人民广场", ((TextView) location.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("网络：WIFI", ((TextView) location.findViewById(R.id.tv_network)).getText().toString());
        // The time label must hold a date and time in yyyy-MM-dd HH:mm:ss form after its prefix.
        assertTrue(((TextView) location.findViewById(R.id.tv_time)).getText().toString().matches("时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        MarkerOptions marker = (MarkerOptions) ((MapView) location.findViewById(R.id.bmapView)).getMap().getOverlays().get(0);
        assertEquals(31.2304, marker.getPosition().latitude, 1e-9);

        location.findViewById(R.id.tv_navigation).performClick();
        // Item 0 picks a navigation app that is not installed, so only a toast comes back. Item 1
        // is Baidu Map, which works once its package is registered with the shadow package manager
        // and yields an intent aimed at that package with the friend's coordinates.
        chooseItem(0);
        untilToast("未安装高德地图");
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baidu);
        location.findViewById(R.id.tv_navigation).performClick();
        chooseItem(1);
        Intent navigation = shadowOf(app).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", navigation.getPackage());
        assertTrue(navigation.getDataString().contains("latlng:31.2304,121.4737"));
    }

    @Test
    public void friendWhoStoppedSharingCannotBeAsked() {
        FriendActivity friends = openFriends(true, 1);
        // With sharing turned off for the friend on the server, the tap ends in a toast instead of
        // the ask dialog.
        server.setSharing("1390000000" + 0, false);
        row(friends, 0).performClick();
        untilToast("用户已经关闭共享位置");
    }
}
