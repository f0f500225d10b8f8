/*
 * Tests the special battery swap list against the server's "swaps" data. open() logs in and waits
 * for the listed QX100020 row. The first test adds QX100009, opens its battery lock, finishes the
 * swap and swipe-deletes QX100020. The second rescans a vehicle already listed, and the third
 * finishes a swap and finds it in the history.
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

/** Jobs 45 and 46: special battery swap (scan to create, open the battery lock, finish, delete) and its history. */
@RunWith(RobolectricTestRunner.class)
public class SpecialBatterySwapActivityTest {

    /**
     * Shared by all three tests; it returns only once the list has loaded, so the taps that follow
     * find their rows.
     */
    static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SpecialBatterySwapActivity.class));
        assertTrue(host.waitUntil(() -> host.find("QX100020") != null, 3000));
        return host;
    }

    @Test
    public void specialBatterySwap() throws Exception {
        AppHost host = open();
        // Read once here; later assertions look at its first entry's status and at its size.
        List<Map<String, Object>> swaps = AppHost.server.data("swaps");
        host.tap("扫码添加特殊换电车辆");
        host.scan("QX100009");
        assertTrue(host.waitUntil(() -> host.top() instanceof SpecialBatterySwapActivity && host.find("QX100009") != null, 3000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // the new swap is the first row
        host.tap("开电池仓");
        // Waits for both the server's batteryLock flag and host.answered(), so the finish tap does
        // not overlap the app's handling of the unlock reply.
        assertTrue(host.waitUntil(() -> Integer.valueOf(1).equals(UnlockActivityTest.vehicle("QX100009").get("batteryLock")) && host.answered(), 3000));
        host.tap("完成换电");
        assertTrue(host.waitUntil(() -> host.find("QX100009") == null, 3000));
        // The finished swap is the first entry, now with status 1, and the vehicle's soc is set to
        // 100.
        assertEquals(1, swaps.get(0).get("status"));
        assertEquals(100, UnlockActivityTest.vehicle("QX100009").get("soc"));
        host.swipe("QX100020");
        host.tap("tv_delete");
        assertTrue(host.waitUntil(() -> host.find("QX100020") == null, 3000));
        // The list holds two swaps, as it did at the start: the duplicate-scan test sees 2 with
        // nothing added, and here one add plus one delete brings it back to 2.
        assertEquals(2, swaps.size());
    }

    @Test
    public void aListedVehicleIsNotAddedTwice() throws Exception {
        AppHost host = open();
        host.tap("扫码添加特殊换电车辆");
        host.scan("QX100020");
        assertTrue(host.waitUntil(() -> "该车辆已在特殊换电列表中".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The refusal keeps the scanner screen on top instead of returning to the list.
        assertTrue(host.top() instanceof QRCodeActivity);
        assertEquals(2, AppHost.server.<List<?>>data("swaps").size());
    }

    @Test
    public void seeSpecialSwapHistory() throws Exception {
        AppHost host = open();
        host.tap("完成换电");
        assertTrue(host.waitUntil(() -> host.find("QX100020") == null, 3000));
        host.tap("换电记录");
        assertTrue(host.waitUntil(() -> host.top() instanceof BatterySwapRecordActivity
                && host.find("车辆编号：QX100020") != null && host.find("车辆编号：QX100015") != null, 3000));
        assertTrue(host.find("45") != null && host.find("100") != null);
    }
}
