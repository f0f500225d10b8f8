/*
 * Each test logs in, opens YunCangActivity, taps into the return screen and drives it by text or
 * view id. The first test checks the empty-selection refusal, then returns one row and reads the
 * server's "parts" data. The second checks that select-all fills the total on two visits in a row.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.me.YunCangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 80: return the parts held. */
@RunWith(RobolectricTestRunner.class)
public class ReturnAccessoriesActivityTest {

    @Test
    public void returnOnePartWithItsCount() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), YunCangActivity.class));
        assertTrue(host.waitUntil(() -> host.find("归还") != null, 3000));
        host.tap("归还");
        // Captured right after the tap, so the later isDestroyed wait follows this return screen
        // and not whatever is on top afterwards.
        Activity giveBack = host.top();
        assertTrue(host.waitUntil(() -> host.find("刹车片(2)") != null, 3000));
        host.tap("tv_return");
        // Tapping return before any row is chosen is refused with a toast, and the screen stays
        // open.
        assertEquals("请先选择配件", ShadowToast.getTextOfLatestToast());
        // the first row alone (刹车片), then its count up to 2
        host.tap("img_select");
        host.tap("cb_part_add");
        host.tap("tv_return");
        host.tap("tv_tips_confirm");
        assertTrue(host.waitUntil(giveBack::isDestroyed, 3000));
        assertEquals("归还成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> parts = AppHost.server.data("parts");
        // The first part's held count drops to 0 while the second stays at 2, so only the selected
        // row was returned.
        assertEquals(0, ((Number) parts.get(0).get("held")).intValue());
        assertEquals(2, ((Number) parts.get(1).get("held")).intValue());
    }

    @Test
    public void selectAllSelectsOnEachVisit() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), YunCangActivity.class));
        assertTrue(host.waitUntil(() -> host.find("归还") != null, 3000));
        // Two visits, because select-all must work each time the screen opens, not only the first
        // time.
        for (int visit = 1; visit <= 2; visit++) {
            host.tap("归还");
            Activity giveBack = host.top();
            assertTrue(host.waitUntil(() -> host.find("刹车片(2)") != null, 3000));
            host.tap("tv_select_all");
            // The total must be a positive integer with no leading zero: 合计：4 passes, while 合计：0
            // fails.
            assertTrue("visit " + visit, UnlockActivityTest.text(host, "tv_total").matches("合计：[1-9]\\d*"));
            host.back();
            assertTrue(host.waitUntil(giveBack::isDestroyed, 3000));
            host.waitMs(1000);
        }
    }
}
