/*
 * Tests the virtual-pile editor of one parking point. open() logs in, starts the screen with its
 * extras and waits for an edit button, so each test begins with the pile list loaded. managePiles
 * adds a pile by scan, renames a pile through the input dialog, deletes it, changes the state and
 * saves, then reads the server data. codesOfOtherLengths checks that codes of the wrong length are
 * refused both when scanned and when typed.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** Job 66: a parking point's virtual piles (9-character codes). */
@RunWith(RobolectricTestRunner.class)
public class VirtualPileManagementActivityTest {

    /** As ParkingManagementActivity starts it for park 101 (in use, piles usable for returns). */
    private static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        // The extra keys must match the names the screen reads. Otherwise it would start from the
        // default values.
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VirtualPileManagementActivity.class)
                .putExtra("parkId", 101).putExtra("state", 1).putExtra("available", 0));
        assertTrue(host.waitUntil(() -> host.find("编辑") != null, 3000));
        return host;
    }

    @Test
    public void managePiles() throws Exception {
        AppHost host = open();
        // Held so the test can check later that saving closed this screen.
        Activity piles = host.top();
        host.tap("tv_batch_add");
        host.scan("RS1010009");
        assertTrue(host.waitUntil(() -> host.find("RS1010009") != null, 3000));
        host.tap("编辑");
        host.type("et_input_message", "RS1010010");
        host.tap("tv_input_confirm");
        assertTrue(host.waitUntil(() -> host.find("RS1010010") != null, 3000));
        // The pile renamed to RS1010010 is deleted, so its code must vanish from the list.
        host.tap("删除");
        assertTrue(host.waitUntil(() -> host.find("RS1010010") == null, 3000));
        host.tap("tv_state");
        // Picks the forced virtual-pile return option from the state menu, then confirms it.
        host.tap("强制虚拟桩还车");
        host.tap("确定");
        host.tap("tv_save");
        assertTrue(host.waitUntil(piles::isDestroyed, 3000));
        List<Map<String, Object>> studs = AppHost.server.data("studs");
        // Two piles remain, RS1010002 and the scanned RS1010009. Sorting makes the check
        // independent of the order the server returns them in.
        assertEquals(List.of("RS1010002", "RS1010009"), studs.stream().map(s -> s.get("roadStudCode")).sorted().toList());
        List<Map<String, Object>> parks = AppHost.server.data("parks");
        // The park's pile count must match the two piles left.
        assertEquals(2, ((Number) parks.get(0).get("inParkRoadStud")).intValue());
    }

    @Test
    public void codesOfOtherLengths() throws Exception {
        AppHost host = open();
        host.tap("tv_batch_add");
        // Seven characters instead of nine, so the scanner refuses the code and stays on top.
        host.scan("RS10100");
        assertEquals("未识别到有效编码，请重新扫码", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof QRCodeActivity);
        // Back returns to the pile screen for the typed case.
        host.back();
        host.tap("编辑");
        host.type("et_input_message", "RS10");
        host.tap("tv_input_confirm");
        assertEquals("请输入9位编号", ShadowToast.getTextOfLatestToast());
        // The short code is never added to the list.
        assertNull(host.find("RS10"));
    }
}
