/*
 * Runs a street-patrol order (type 5) on its processing screen against the fake server. The first
 * test checks the order of steps. Fortifying before disarming is refused, and the disarm goes
 * through a scan. A submit while a vehicle is unfortified leaves order 502 at status 2. After
 * fortifying and one photo, the submit closes the screen and sets status 4. The second test checks
 * only that a row's button sends the command on its label.
 */
package com.daldebex.operategochoose.ui.activity.order;

import static com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivityTest.status;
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

/** Job 32: handle a street-patrol order. */
@RunWith(RobolectricTestRunner.class)
public class OrderProcessing5ActivityTest {

    @Test
    public void handlePatrolOrder() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OrderProcessing5Activity.class)
                .putExtra("order_id", 502).putExtra("order_type", 5));
        // Held before any step, so the final wait can check that this very screen is destroyed
        // after the submit.
        Activity screen = host.top();
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tap("tv_right");
        assertEquals("请先扫码撤防", ShadowToast.getTextOfLatestToast());
        // Each one-second pause lets the next tap pass the screen's click guard.
        host.waitMs(1000);
        host.tap("tv_center");
        host.scan("QX100003");
        assertTrue(host.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.waitMs(1000);
        host.tap("提交");
        assertTrue(host.waitUntil(host::answered, 3000)); // the submit, refused while a vehicle is not fortified
        assertEquals(2, status(502));
        host.tap("tv_right");
        assertTrue(host.waitUntil(host::answered, 3000));
        host.waitMs(1500); // the order reloads a second after the fortify's answer
        assertTrue(host.waitUntil(host::answered, 3000));
        assertEquals(1, fortified("QX100003"));
        host.tap("巡街前路况照");
        assertTrue(host.waitUntil(() -> host.find("img_cancel") != null, 3000)); // the photo, uploaded
        host.tap("提交");
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
        assertEquals(4, status(502));
    }

    /** A vehicle row's button sends the command it names: 设防 fortifies, then 撤防 disarms. */
    @Test
    public void rowButtonSendsTheCommandItNames() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OrderProcessing5Activity.class)
                .putExtra("order_id", 503).putExtra("order_type", 5));
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tap("设防");
        assertTrue(host.waitUntil(() -> fortified("QX100015") == 1, 3000));
        assertTrue(host.waitUntil(() -> host.find("撤防") != null, 3000));
        host.tap("撤防");
        assertTrue(host.waitUntil(() -> fortified("QX100015") == 0, 3000));
    }

    /**
     * Reads the server's fortified flag for a vehicle as an int; get() throws if no vehicle has
     * that number.
     */
    static int fortified(String number) {
        List<Map<String, Object>> vehicles = AppHost.server.data("vehicles");
        return ((Number) vehicles.stream().filter(v -> number.equals(v.get("electrombileNumber")))
                .findFirst().get().get("fortified")).intValue();
    }
}
