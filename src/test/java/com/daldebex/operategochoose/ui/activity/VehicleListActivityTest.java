/*
 * Drives the vehicle list through two put-into-service passes and then a bulk delete. Each pass
 * scans a vehicle number and waits for the bind screen. There it checks that a test tap is refused
 * before a controller is bound, and that saving is refused before all six tests pass. It then
 * binds a controller code, runs the tests and saves back to the list. Each pass needs the previous
 * one to end on the list screen, because its first tap is the list's submit button.
 */
package com.daldebex.operategochoose.ui.activity;

import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.http.response.ProVehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 60: put vehicles into service: scan, bind the controller, the six tests, save; the local list. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListActivityTest {

    /**
     * These are the resource names of the six test buttons. Tapping every one is what moves the
     * schedule text to 6/6.
     */
    private static final String[] TESTS = {"start_up", "disarm", "fortify", "open_battery_compartment", "close_battery_compartment", "bell"};

    @Test
    public void bindTwoVehiclesThenDeleteThem() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VehicleListActivity.class));
        // The suffix joins the two scans of a pass. With 09 the vehicle is QX100009 and the
        // controller is 861234500000009, and that pairing is checked after saving.
        for (String n : new String[] {"09", "10"}) {
            host.tap("submit");
            host.scan("QX1000" + n);
            assertTrue(host.waitUntil(() -> host.top() instanceof VehicleBindActivity, 3000));
            // No controller is bound yet, so this tap must produce the refusal toast and not run a
            // test.
            host.tap("start_up");
            assertEquals("请先绑定中控编号", ShadowToast.getTextOfLatestToast());
            host.tap("bind_control");
            host.scan("8612345000000" + n);
            // A controller is bound now, but no test has passed, so saving is still refused.
            host.tap("btn_save");
            assertEquals("请确保测试按钮全部通过", ShadowToast.getTextOfLatestToast());
            for (String test : TESTS) {
                host.tap(test);
            }
            assertTrue(host.waitUntil(() -> "6/6".equals(text(host, "tv_schedule")), 3000));
            host.tap("btn_save");
            assertTrue(host.waitUntil(() -> host.top() instanceof VehicleListActivity, 3000));
            // The vehicle record must now carry the controller code scanned in this pass as its
            // equipmentImel.
            assertEquals("8612345000000" + n, UnlockActivityTest.vehicle("QX1000" + n).get("equipmentImel"));
        }
        assertEquals("2", text(host, "tv_vehicle_num"));
        // Enter edit mode, select every row, delete, and confirm the prompt. The count and the
        // local LitePal table must both drop to 0.
        host.tap("select_all");
        host.tap("iv_select_all");
        host.tap("cancel_vehicle");
        host.tap("tv_tips_confirm");
        assertEquals("0", text(host, "tv_vehicle_num"));
        assertEquals(0, LitePal.findAll(ProVehicle.class).size());
        // the delete ended edit mode, so the next tap enters it again
        host.tap("select_all");
        assertEquals("取消", text(host, "select_all"));
    }
}
