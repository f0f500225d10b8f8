/*
 * Tests the unlock screen and provides two helpers used across the other tests: vehicle() finds a
 * record in the server's "vehicles" data by number, and text() reads a TextView by id. One test
 * reads the map markers, picks one, enters a number by hand, toggles the helmet lock and locks.
 * The other scans a vehicle being ridden and expects a refusal.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 48: unlock a vehicle by number or scan, open and close its helmet lock, lock it. */
@RunWith(RobolectricTestRunner.class)
public class UnlockActivityTest {

    public static Map<String, Object> vehicle(String number) {
        List<Map<String, Object>> all = AppHost.server.data("vehicles");
        // Matches on the key electrombileNumber, unlike electricbikeNumber in order vehicle
        // entries; throws NoSuchElementException if no vehicle matches.
        return all.stream().filter(v -> number.equals(v.get("electrombileNumber"))).findFirst().orElseThrow();
    }

    public static String text(AppHost host, String id) {
        TextView v = (TextView) host.find(id);
        // Returns "" when the view is not found, so text assertions fail on the value rather than
        // with a NullPointerException.
        return v == null ? "" : v.getText().toString();
    }

    @Test
    public void unlockByNumberUseHelmetAndLock() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class));
        assertTrue(host.waitUntil(() -> "扫码开锁".equals(text(host, "bt_right")), 3000));
        // the vehicles within 300 m of the GPS fix stand on the map as markers; one shows its vehicle
        String[] titles = new String[1];
        assertTrue(host.waitUntil(() -> {
            try {
                // Tapping a marker titled "none" fails with a message listing the titles present;
                // the wait repeats until that list includes 1010, meaning the markers have loaded.
                host.tapMarker("none");
            } catch (Exception e) {
                titles[0] = e.getMessage();
            }
            return titles[0].contains("1010");
        }, 3000));
        // Exactly three markers stand on the map: 1001, 1002 and 1010.
        assertEquals("no marker none among the titles [1001, 1002, 1010]", titles[0]);
        host.tapMarker("1010");
        assertTrue(host.waitUntil(() -> "QX100010".equals(text(host, "tv_number")), 3000));
        host.tap("bt_right");
        host.tap("手动输入");
        host.type("tv_input_message", "QX100014");
        host.tap("tv_ui_confirm");
        assertTrue(host.waitUntil(() -> "QX100014".equals(text(host, "tv_number")), 3000));
        // Once unlocked, the right button offers locking, and the battery reads 80%.
        assertEquals("关锁", text(host, "bt_right"));
        assertEquals("电量：80%", text(host, "tv_electric_quantity"));
        host.tap("ly_helmet_open");
        // each command waits for the app's answer (its toast) too: a late one would cover the next one's
        assertTrue(host.waitUntil(() -> Integer.valueOf(1).equals(vehicle("QX100014").get("helmetLock"))
                && "头盔锁已打开".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.tap("ly_helmet_close");
        assertTrue(host.waitUntil(() -> Integer.valueOf(0).equals(vehicle("QX100014").get("helmetLock"))
                && "头盔锁已关闭".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.tap("bt_right");
        assertTrue(host.waitUntil(() -> "扫码开锁".equals(text(host, "bt_right")), 3000));
        assertEquals("关锁成功", ShadowToast.getTextOfLatestToast());
        // No unlock record remains on the server after locking.
        assertTrue(AppHost.server.<List<?>>data("unlocks").isEmpty());
        assertEquals(1, vehicle("QX100014").get("lockState"));
    }

    @Test
    public void scanOfARiddenVehicleIsRefused() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class));
        assertTrue(host.waitUntil(() -> "扫码开锁".equals(text(host, "bt_right")), 3000));
        host.tap("bt_right");
        host.scan("QX100003");
        assertTrue(host.waitUntil(() -> "车辆正在被骑行".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("扫码开锁", text(host, "bt_right"));
        // After the refusal the button is unchanged and no unlock is recorded.
        assertTrue(AppHost.server.<List<?>>data("unlocks").isEmpty());
    }
}
