/*
 * Robolectric tests of the 车辆 map tab. mapTab() logs in, opens MainActivity on that tab and waits
 * for its requests. The tests then switch vehicle states, filter by battery range and model, pan
 * the map with host.moveMap, and open a vehicle's popup by marker or by scan. Server vehicles are
 * changed through UnlockActivityTest.vehicle, and view texts are read with
 * UnlockActivityTest.text. Marker titles are vehicle ids, such as 1002 for QX100002, matched as
 * whole words.
 */
package com.daldebex.operategochoose.ui.fragment;

import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.ReturnLocationActivity;
import com.daldebex.operategochoose.ui.activity.UnlockActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 56 and 57: the vehicles on the map by state and filter; a vehicle's detail popup by marker or scan. */
@RunWith(RobolectricTestRunner.class)
public class VehicleMapFragmentTest {

    private static AppHost mapTab() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.tap("车辆");
        assertTrue(host.waitUntil(host::answered, 3000));
        return host;
    }

    @Test
    public void vehiclesByStateAndFilter() throws Exception {
        AppHost host = mapTab();
        host.tap("tv_electricity");
        // the range bar starts at 0-50 %: QX100002, 07, 08, 11, 12, 16, 17, 20
        assertTrue(host.waitUntil(() -> "8".equals(text(host, "tv_electricity_num")), 3000));
        host.tap("tv_motorcycle");
        host.tap("青骑S2");
        host.tap("bt_center");
        // The model filter is applied once the button reads -部分, and the count then narrows to
        // that model within the battery range.
        assertTrue(host.waitUntil(() -> "-部分".equals(text(host, "tv_motorcycle")), 3000));
        // of those, the 青骑S2 ones: QX100007, 11, 17
        assertTrue(host.waitUntil(() -> "3".equals(text(host, "tv_electricity_num")), 3000));
        host.tap("tv_abnormal");
        // Each state button sets the title to the state's name followed by its count in
        // parentheses.
        assertTrue(host.waitUntil(() -> text(host, "tv_title").startsWith("久置("), 3000));
        host.tap("tv_operating");
        assertTrue(host.waitUntil(() -> text(host, "tv_title").startsWith("租赁中("), 3000));
    }

    @Test
    public void shortPansAddUpToAReload() throws Exception {
        AppHost host = mapTab();
        host.tap("tv_electricity");
        assertTrue(host.waitUntil(() -> "8".equals(text(host, "tv_electricity_num")), 3000));
        // Moving the camera here at zoom 16 loads the vehicles around this point; the check waits
        // for marker 1002 among them.
        host.moveMap(30.2841, 120.1551, 16);
        assertTrue(host.waitUntil(() -> host.answered() && HomeFragmentTest.markerTitles(host).matches(".*\\b1002\\b.*"), 3000));
        // QX100002 (id 1002) is charged meanwhile; two pans of about 220 m each reload once they pass 300 m together
        UnlockActivityTest.vehicle("QX100002").put("soc", 90);
        host.moveMap(30.2821, 120.1551, 16);
        // Each pan moves 0.002° of latitude, about 222 m. Neither alone passes 300 m, but the two
        // together, about 444 m, reload. By then QX100002 at 90 % is outside the 0-50 % range, so
        // its marker is gone.
        host.moveMap(30.2801, 120.1551, 16);
        assertTrue(host.waitUntil(() -> host.answered() && !HomeFragmentTest.markerTitles(host).matches(".*\\b1002\\b.*"), 3000));
    }

    @Test
    public void detailPopupByMarkerAndByScan() throws Exception {
        AppHost host = mapTab();
        host.tap("tv_electricity");
        host.waitMs(500);
        assertTrue(host.waitUntil(host::answered, 3000));
        HomeFragmentTest.detour(host, "menu_home", "home_map");
        host.tapMarker("1007");
        assertTrue(host.waitUntil(() -> host.find("QX100007") != null, 3000));
        // Marker 1007 opens QX100007's popup, which shows its battery as 40.0%.
        assertNotNull(host.find("40.0%"));
        host.back();
        host.tap("tv_scan_code");
        // A bare vehicle number is scanned here, unlike the URL in OrderFragmentTest, and the
        // popup opens for QX100005.
        host.scan("QX100005");
        assertTrue(host.waitUntil(() -> host.find("QX100005") != null, 3000));
        host.tap("还车位置：");
        assertTrue(host.waitUntil(() -> host.top() instanceof ReturnLocationActivity, 3000));
        // The 还车位置： row opens ReturnLocationActivity for the same vehicle.
        assertEquals("QX100005", text(host, "tv_number"));
    }
}
