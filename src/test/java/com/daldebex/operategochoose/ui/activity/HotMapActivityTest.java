/*
 * Checks parking points on the hot-spot map. The open() method logs in, waits for the chip reading
 * "All (4)", refreshes and waits for the reply, and both tests start from that state. One test
 * reads a point's popup, showing its current vehicles, cap and rentals today, then switches region
 * and sees the total drop to 2. The other test taps state chips and uses noMarker to prove that
 * points outside the chosen state are hidden.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: parking-point capacity on the hot-spot map (state chips, a point's detail popup). */
@RunWith(RobolectricTestRunner.class)
public class HotMapActivityTest {

    /**
     * The returned host has its first refresh answered, so marker taps act on loaded points.
     */
    static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HotMapActivity.class));
        assertTrue(host.waitUntil(() -> host.find("全部(4)") != null, 3000));
        host.tap("img_refresh");
        // A fixed pause comes before polling answered. The region switch below uses the same
        // pause-then-poll pattern.
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        return host;
    }

    /**
     * Passes only when tapMarker throws IllegalStateException for the title. If the tap succeeds,
     * the marker is showing and the test fails with its title in the message.
     */
    static void noMarker(AppHost host, String title) throws Exception {
        try {
            host.tapMarker(title);
            fail("marker " + title + " is shown");
        } catch (IllegalStateException expected) {
            // filtered out
        }
    }

    @Test
    public void checkParkingPointCapacity() throws Exception {
        AppHost host = open();
        host.tapMarker("101");
        // Marker 101's popup names its point. Its counts read 2 current vehicles, a cap of 4 and 4
        // rentals today.
        assertTrue(host.waitUntil(() -> host.find("武林广场东停车点") != null, 3000));
        assertNotNull(host.find("当前车辆：2"));
        assertNotNull(host.find("停车点上限：4"));
        assertNotNull(host.find("今日借车：4"));
        host.tap("关闭");
        host.tap("tv_region");
        host.tap("湖滨运营区");
        // The chosen region holds two points, so the chip reads "All (2)" and marker 105 becomes
        // tappable.
        assertTrue(host.waitUntil(() -> host.find("全部(2)") != null, 3000));
        host.waitMs(500);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tapMarker("105");
        assertTrue(host.waitUntil(() -> host.find("湖滨银泰停车点") != null, 3000));
    }

    @Test
    public void stateChipsFilterThePoints() throws Exception {
        AppHost host = open();
        // The chip labels carry counts of 1 idle, 0 full and 3 normal. Under the idle chip, 101 is
        // hidden and 104 is shown.
        host.tap("空闲(1)");
        noMarker(host, "101");
        host.tapMarker("104");
        assertTrue(host.waitUntil(() -> host.find("延安路停车点") != null, 3000));
        host.back();
        host.tap("爆满(0)");
        noMarker(host, "104");
        // Point 104 stays hidden under both the full and normal chips, while 102 can be tapped
        // under normal.
        host.tap("正常(3)");
        noMarker(host, "104");
        host.tapMarker("102");
    }
}
