/*
 * Starts on the cloud-warehouse screen and scans a part-area code, which leads to the receive
 * screen listing 中控盒 (24). The test sees an empty commit refused, adds two parts, confirms the
 * count of 2 in a dialog and waits for the screen to close. Afterwards the first server part row
 * shows held 4 and stock 18.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.me.YunCangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 79: receive parts from a part area found by scan. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAccessoriesActivityTest {

    @Test
    public void receiveParts() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), YunCangActivity.class));
        host.tap("warehousing");
        // The part area is found from the area parameter of the scanned URL.
        host.scan("https://qr.example/part?area=1");
        assertTrue(host.waitUntil(() -> host.find("中控盒(24)") != null, 3000));
        // The handle is taken after the list shows, so it refers to the receive screen rather than
        // the warehouse screen.
        Activity receive = host.top();
        host.tap("tv_commit");
        assertEquals("请先领取配件", ShadowToast.getTextOfLatestToast());
        host.tap("cb_part_add");
        // Two taps on the add control make the quantity 2, which the confirm dialog shows in
        // tv_content.
        host.tap("cb_part_add");
        host.tap("tv_commit");
        assertEquals("2", ((TextView) host.find("tv_content")).getText().toString());
        host.tap("确定");
        // Receiving finishes asynchronously, so the test waits for the screen to close and then
        // reads the success toast.
        assertTrue(host.waitUntil(receive::isDestroyed, 3000));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> parts = AppHost.server.data("parts");
        assertEquals(4, ((Number) parts.get(0).get("held")).intValue());
        assertEquals(18, ((Number) parts.get(0).get("stock")).intValue());
    }
}
