/*
 * Opens the information screen for QX100005 and follows the query button to
 * ReturnLocationActivity. It checks the number and user shown there, then opens the history list
 * and checks that the same user appears.
 */
package com.daldebex.operategochoose.ui.activity;

import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 54: the last scan records of a vehicle, from its information (the return location: VehicleMapFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class ReturnLocationActivityTest {

    @Test
    public void lastScanAndHistory() throws Exception {
        AppHost.logIn("13900000001");
        // Passing the vehicle number as an extra makes the information screen load that vehicle
        // directly, without a scan.
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VehicleInformationActivity.class)
                .putExtra("vehicle_number", "QX100005"));
        assertTrue(host.waitUntil(() -> host.find("tv_car_num") != null, 3000));
        host.tap("tv_query");
        assertTrue(host.waitUntil(() -> host.top() instanceof ReturnLocationActivity, 3000));
        assertEquals("QX100005", text(host, "tv_number2"));
        assertEquals("13700002005", text(host, "tv_user2"));
        host.tap("历史记录");
        assertTrue(host.waitUntil(() -> host.find("tv_phone") != null, 3000));
        // The history row carries the same phone as the last-scan view, so both screens show one
        // user for this vehicle.
        assertEquals("13700002005", text(host, "tv_phone"));
    }
}
