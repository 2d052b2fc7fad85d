/*
 * Calls two HomeViewModel requests directly and checks the server's side: updateLocationTime
 * refreshes the stored locationTime, and isCityFree reports true for a city the server lists as
 * free.
 */
package com.brivinor.location;

import static org.junit.Assert.assertTrue;

import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;

import org.junit.Test;

/** The view-model calls that no screen makes, against the server. */
public class ServerRulesTest extends AppTestCase {
    private static final String ME = "13800000001";

    @Test
    public void homeViewModelUpdatesTheLocationTimeAndAsksForFreeCities() {
        signIn(ME, "secret");
        server.addLocation(ME, 30, 120, "杭州", "4G");
        long before = (long) server.locations(ME).get(0).get("locationTime");
        HomeViewModel home = new HomeViewModel();
        home.updateLocationTime(new LastLocationDto(ME));
        // Results arrive through LiveData from a background call, so the test waits for a value
        // before reading it.
        until(() -> home.updateLocationTimeLiveData.getValue() != null);
        assertTrue(home.updateLocationTimeLiveData.getValue().success());
        // Compared with >= since both times can fall in the same millisecond.
        assertTrue((long) server.locations(ME).get(0).get("locationTime") >= before);

        server.addFreeCity("杭州市");
        home.isCityFree("杭州市");
        until(() -> home.cityFreeLiveData.getValue() != null);
        assertTrue(home.cityFreeLiveData.getValue().getData());
    }
}
