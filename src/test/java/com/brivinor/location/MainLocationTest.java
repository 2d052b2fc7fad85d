/*
 * Exercises the main location screen for a signed-in user: a simulated GPS fix that is
 * reverse-geocoded, uploaded and drawn on the map, the mine panel's sharing switch and logout, and
 * account deletion guarded by a password. openMain grants the location permission and marks the
 * first-use agreement read before signing in, so the screen opens without the agreement page.
 * findEditText is shared with FriendTest to reach the text field inside a dialog.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.brivinor.location.ui.activitys.location.MainLocationActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class MainLocationTest extends AppTestCase {
    private static final String ME = "13800000001";

    private MainLocationActivity openMain() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SPUtils.setParam("save_frist_read_xieyi", true);
        signIn(ME, "secret");
        return launch(MainLocationActivity.class);
    }

    @Test
    public void showsAndUploadsTheOwnPosition() {
        MainLocationActivity main = openMain();
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区长安街1号");
        // The shadow geocoder comes from the activity's private geocoder field, so the address it
        // returns is the one the app stores and uploads.
        shadowOf((Geocoder) ReflectionHelpers.getField(main, "geocoder")).setFromLocation(Collections.singletonList(address));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.9087);
        location.setLongitude(116.3975);
        location.setTime(System.currentTimeMillis());
        // Simulating a location on the shadow LocationManager hands it to the app's listeners; the
        // upload runs in the background, hence the wait.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        until(() -> server.locations(ME).size() == 1);
        Map<String, Object> uploaded = server.locations(ME).get(0);
        // The uploaded map uses the key latituide as it stands on the server.
        assertEquals(39.9087, (double) uploaded.get("latituide"), 1e-9);
        assertEquals("北京市东城区长安街1号", uploaded.get("address"));
        assertEquals("北京市东城区长安街1号", SPUtils.getParam("save_address", ""));
        // The address and a positive save_time are also kept in preferences.
        assertTrue((long) SPUtils.getParam("save_time", 0L) > 0);
        MarkerOptions marker = (MarkerOptions) ((MapView) main.findViewById(R.id.bmapView)).getMap().getOverlays().get(0);
        assertEquals(116.3975, marker.getPosition().longitude, 1e-9);
    }

    @Test
    public void mineSwitchesSharingAndLogsOut() {
        MainLocationActivity main = openMain();
        FrameLayout mine = main.findViewById(R.id.fl_container);
        assertEquals("ID:" + ME, ((TextView) mine.findViewById(R.id.tv_id)).getText().toString());
        CheckBox sharing = mine.findViewById(R.id.checkbox);
        // The checkbox turns on once the sharing state has loaded, so the test waits before
        // switching it off.
        until(sharing::isChecked);
        sharing.setChecked(false);
        until(() -> !server.isSharing(ME));

        mine.findViewById(R.id.logout).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        launchNext(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logout clears the cached user name and resets the first-use agreement flag.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertFalse((boolean) SPUtils.getParam("save_frist_read_xieyi", true));
    }

    @Test
    public void deletingTheAccountNeedsThePassword() {
        MainLocationActivity main = openMain();
        main.findViewById(R.id.logoutaccount).performClick();
        // The first tap confirms the warning; the second submits the password dialog with its
        // field left empty.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        untilToast("密码不能为空");

        main.findViewById(R.id.logoutaccount).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        findEditText(ShadowDialog.getLatestDialog()).setText("wrong");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        untilToast("密码错误");
        // A wrong password leaves the cached credentials untouched.
        assertEquals("secret", CacheUtils.getUserPassword().getPassword());

        main.findViewById(R.id.logoutaccount).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        findEditText(ShadowDialog.getLatestDialog()).setText("secret");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        launchNext(LoginActivity.class);
        assertFalse(server.hasUser(ME));
        // Success removes the user from the server and empties the cached password.
        assertEquals("", CacheUtils.getUserPassword().getPassword());
    }

    static EditText findEditText(Dialog dialog) {
        return findIn(dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when the
     * tree has none.
     */
    private static EditText findIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
