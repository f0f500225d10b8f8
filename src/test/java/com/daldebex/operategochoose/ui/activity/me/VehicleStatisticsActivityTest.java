/*
 * Checks the vehicle statistics map. It covers the totals line, an idle filter after moving the
 * map, one marker's popup, and a switch to an area with no vehicles, where the total reads 0.
 */
package com.daldebex.operategochoose.ui.activity.me;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 70: vehicle data statistics on the map: the counts, a category's vehicles, one vehicle. */
@RunWith(RobolectricTestRunner.class)
public class VehicleStatisticsActivityTest {

    @Test
    public void seeStatistics() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VehicleStatisticsActivity.class));
        assertTrue(host.waitUntil(() -> host.find("总计 20") != null, 3000));
        assertNotNull(host.find("租赁中"));
        // Moves the map to the given latitude and longitude at zoom 16, so the filter applies to
        // that view.
        host.moveMap(30.2741, 120.1551, 16);
        host.tap("空闲");
        // The pause lets the filter's request start before the wait for answers.
        host.waitMs(800);
        assertTrue(host.waitUntil(host::answered, 3000));
        // #0 is the first marker. Its popup must show a vehicle number starting QX1000.
        host.tapMarker("#0");
        assertTrue(host.waitUntil(() -> host.screen().contains("QX1000"), 3000));
        host.back(); // the vehicle's popup takes the touches until it is closed
        host.tap("杭州西湖区");
        assertTrue(host.waitUntil(() -> host.find("杭州上城区") != null, 3000));
        host.tap("杭州上城区");
        // The chosen area has no vehicles, so the total drops to 0.
        assertTrue(host.waitUntil(() -> host.find("总计 0") != null, 3000));
    }
}
