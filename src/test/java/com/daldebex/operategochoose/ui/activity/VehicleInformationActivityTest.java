/*
 * Tests the vehicle information screen. One test scans QX100005 and checks the fields shown. The
 * other opens QX100014 by extra and sends the bell, helmet-open, restart and control-unit change
 * commands in that order, confirming each through the server record from
 * UnlockActivityTest.vehicle or through a toast.
 */
package com.daldebex.operategochoose.ui.activity;

import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.text;
import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 51 and 52: look up a vehicle by number; remote commands from its information. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInformationActivityTest {

    @Test
    public void lookUpVehicleByScan() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VehicleInformationActivity.class));
        host.tap("li_scan_num");
        host.scan("QX100005");
        assertTrue(host.waitUntil(() -> host.find("tv_car_num") != null, 3000));
        assertEquals("QX100005", text(host, "tv_car_num"));
        assertEquals("车辆编号：QX100005", text(host, "et_vehicle_number"));
        // Battery is shown with one decimal and a percent sign, and the status text is checked as
        // well.
        assertEquals("55.0%", text(host, "tv_car_battery"));
        assertEquals("空闲", text(host, "tv_vehicle_status"));
    }

    @Test
    public void remoteCommands() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VehicleInformationActivity.class)
                .putExtra("vehicle_number", "QX100014"));
        assertTrue(host.waitUntil(() -> host.find("tv_car_num") != null, 3000));
        // The bell has no state flag of its own, so its effect is checked by centerControlTime
        // changing from this value.
        Object seen = vehicle("QX100014").get("centerControlTime");
        host.tap("iv_bell");
        assertTrue(host.waitUntil(() -> !seen.equals(vehicle("QX100014").get("centerControlTime")) && host.answered(), 3000));
        host.swipeUp("tv_car_num"); // the details sheet, pulled open
        host.tap("tv_helmet_open");
        host.tap("bt_confirm");
        assertTrue(host.waitUntil(() -> "头盔锁已打开".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(1, vehicle("QX100014").get("helmetLock"));
        host.tap("重启中控");
        host.tap("tv_tips_confirm");
        assertTrue(host.waitUntil(() -> "重启成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.tap("tv_control_num");
        // The dialog shows the current control number before the new one is typed.
        assertNotNull(host.find("当前中控：861234567890014"));
        host.type("et_num", "861234567899999");
        host.tap("bt_confirm");
        // Gets a longer wait of 5 s; the label only needs to start with the new number, while the
        // server record must equal it exactly.
        assertTrue(host.waitUntil(() -> text(host, "tv_control_num").startsWith("861234567899999"), 5000));
        assertEquals("861234567899999", vehicle("QX100014").get("equipmentImel"));
    }
}
