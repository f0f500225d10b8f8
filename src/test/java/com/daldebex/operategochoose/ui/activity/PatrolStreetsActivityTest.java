/*
 * Creates a street-patrol order. Commit is refused first without a parking point and then without
 * an assignee. The test moves the map, chooses the Wulin region, taps the first marker, picks 吴运维
 * from the personnel list and commits. The screen closing signals success, and the first server
 * order must then have orderType 5 and operatorId 8.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 68: a street-patrol task at a parking point for a person. */
@RunWith(RobolectricTestRunner.class)
public class PatrolStreetsActivityTest {

    @Test
    public void createPatrol() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PatrolStreetsActivity.class));
        // The handle is kept so the test can wait for this screen to close after the final commit.
        Activity patrol = host.top();
        host.tap("tv_commit");
        assertEquals("请选择停车点", ShadowToast.getTextOfLatestToast());
        host.moveMap(30.2741, 120.1551, 17);
        host.tap("运营区域");
        assertTrue(host.waitUntil(() -> host.find("武林运营区") != null, 3000));
        host.tap("武林运营区");
        // A pause and a wait for the answer after the region choice mean the markers are loaded
        // before "#0" is tapped.
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tapMarker("#0");
        host.tap("tv_commit");
        assertEquals("请选择指派人员", ShadowToast.getTextOfLatestToast());
        host.tap("tv_assigned_personnel");
        assertTrue(host.waitUntil(() -> host.find("吴运维") != null, 3000));
        host.tap("吴运维");
        // tv_confirm is tapped after 吴运维 to confirm the choice before committing.
        host.tap("tv_confirm");
        host.tap("tv_commit");
        assertTrue(host.waitUntil(patrol::isDestroyed, 3000));
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        Map<String, Object> order = orders.get(0);
        // The stored order has type 5 and is assigned to operator 8.
        assertEquals(5, ((Number) order.get("orderType")).intValue());
        assertEquals(8, ((Number) order.get("operatorId")).intValue());
    }
}
