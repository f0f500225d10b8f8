/*
 * Adds a parking point on the management map, renames an existing point and disables one, checking
 * each step against the server's "parks" list. The map is moved before a point is added or tapped.
 * Each reload is awaited through a toast starting "已加载" together with answered(), and the toast is
 * reset first so an earlier one cannot satisfy the wait. The parks list is fetched once and then
 * polled.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 65: parking points added, and one disabled. */
@RunWith(RobolectricTestRunner.class)
public class ParkingManagementActivityTest {

    @Test
    public void addAndDisable() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ParkingManagementActivity.class));
        // Waits for the region name and the first request before the map is touched.
        assertTrue(host.waitUntil(() -> host.find("武林运营区") != null, 3000));
        host.waitMs(500);
        assertTrue(host.waitUntil(host::answered, 3000));
        // The arguments are latitude, longitude and zoom level 17.
        host.moveMap(30.2760, 120.1600, 17);
        host.tap("tv_commit");
        host.tap("tv_complete_submission");
        // Submitting with no name stops at the empty-name check.
        assertEquals("停车点名称不能为空", ShadowToast.getTextOfLatestToast());
        host.tap("iv_p_name");
        host.type("et_name", "文三路停车点");
        host.tap("iv_virtual_stub");
        host.type("et_signal", "60");
        host.tap("tv_complete_submission");
        List<Map<String, Object>> parks = AppHost.server.data("parks");
        // The list held six points, so the new one is seventh, at index 6. The wait polls this
        // same list reference until it reaches size 7.
        assertTrue(host.waitUntil(() -> parks.size() == 7 && host.answered(), 3000));
        assertEquals("文三路停车点", parks.get(6).get("parkName"));
        // The reset keeps an earlier "已加载" toast from satisfying the wait below.
        ShadowToast.reset();
        host.moveMap(30.2745, 120.1560, 17);
        host.tap("img_refresh");
        assertTrue(host.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已加载") && host.answered(), 3000));
        // Here "#0" selects a marker by position, not by a title.
        host.tapMarker("#0");
        // a renamed point keeps its operate region, which the edit form does not carry
        host.tap("tv_edit");
        host.tap("iv_p_name");
        host.type("et_name", "武林广场停车点");
        ShadowToast.reset();
        host.tap("tv_complete_submission");
        // The renamed row must keep operateId 11 even though the edit form does not send it.
        assertTrue(host.waitUntil(() -> parks.stream().anyMatch(p -> "武林广场停车点".equals(p.get("parkName"))
                && ((Number) p.get("operateId")).intValue() == 11), 3000));
        // the points reloaded, the renamed one among them
        assertTrue(host.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已加载") && host.answered(), 3000));
        host.tapMarker("#0");
        host.tap("tv_enable_disable");
        // Passes once any point other than 龙翔桥停车点 has available equal to 1.
        assertTrue(host.waitUntil(() -> parks.stream().anyMatch(p -> ((Number) p.get("available")).intValue() == 1
                && !"龙翔桥停车点".equals(p.get("parkName"))), 3000));
    }
}
