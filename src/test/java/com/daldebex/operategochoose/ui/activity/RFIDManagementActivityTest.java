/*
 * Edits a parking point's RFID tags. The open() method logs in and starts the tag screen with a
 * park id plus the state and available extras. The first test, on park 101, adds a scanned tag,
 * edits and deletes a row, then turns RFID off and saves, checking the server's "rfids" and
 * "parks" lists. The second test checks that a 15-character scan and a 4-character edit are
 * refused, and that park 103, which has no tags, cannot be saved.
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

/** Job 67: a parking point's RFID tags (16-character codes). */
@RunWith(RobolectricTestRunner.class)
public class RFIDManagementActivityTest {

    /** As ParkingManagementActivity starts it for a park in use with RFID on. */
    private static AppHost open(int parkId) throws Exception {
        AppHost.logIn("13900000001");
        // The extras are state true and available 0.
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), RFIDManagementActivity.class)
                .putExtra("parkId", parkId).putExtra("state", true).putExtra("available", 0));
    }

    @Test
    public void manageTags() throws Exception {
        AppHost host = open(101);
        Activity tags = host.top();
        // Waits until park 101's list shows tag RF10100000000001.
        assertTrue(host.waitUntil(() -> host.find("RF10100000000001") != null, 3000));
        host.tap("tv_batch_add");
        host.scan("RF10100000000009");
        assertTrue(host.waitUntil(() -> host.find("RF10100000000009") != null, 3000));
        // The end state of 02 and 09 shows the edit and delete acted on the 01 row, not on the
        // scanned 09. The 01 row is renamed to 10 and then removed.
        host.tap("编辑");
        host.type("et_input_message", "RF10100000000010");
        host.tap("tv_input_confirm");
        assertTrue(host.waitUntil(() -> host.find("RF10100000000010") != null, 3000));
        host.tap("删除");
        assertTrue(host.waitUntil(() -> host.find("RF10100000000010") == null, 3000));
        // RFID is turned off before saving, so the first park row's rfid flag ends false.
        host.tap("btn_disable");
        host.tap("tv_save");
        assertTrue(host.waitUntil(tags::isDestroyed, 3000));
        List<Map<String, Object>> rfids = AppHost.server.data("rfids");
        // The codes are sorted, so the order the server keeps them in does not matter.
        assertEquals(List.of("RF10100000000002", "RF10100000000009"), rfids.stream().map(s -> s.get("code")).sorted().toList());
        List<Map<String, Object>> parks = AppHost.server.data("parks");
        assertEquals(false, parks.get(0).get("rfid"));
    }

    @Test
    public void codesOfOtherLengthsAndNoTags() throws Exception {
        AppHost host = open(101);
        assertTrue(host.waitUntil(() -> host.find("编辑") != null, 3000));
        host.tap("tv_batch_add");
        // This code has 15 characters, one short of 16, so the scan is refused.
        host.scan("RF1010000000000");
        assertEquals("未识别到有效编码，请重新扫码", ShadowToast.getTextOfLatestToast());
        host.back();
        host.tap("编辑");
        // A 4-character entry is refused with the prompt for 16 characters.
        host.type("et_input_message", "RF10");
        host.tap("tv_input_confirm");
        assertEquals("请输入16位编号", ShadowToast.getTextOfLatestToast());

        // Park 103 has no tags, so the empty-list text shows and saving is refused.
        AppHost none = open(103);
        assertTrue(none.waitUntil(() -> none.find("暂无RFID") != null, 3000));
        none.tap("tv_save");
        assertEquals("请先添加RFID编号", ShadowToast.getTextOfLatestToast());
    }
}
