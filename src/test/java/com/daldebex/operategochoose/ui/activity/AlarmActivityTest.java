/*
 * Tests vehicle-alarm handling from the alarm list to the handling dialog, checking both the
 * screen and the server's stored alarm records. alarmDetail logs in and goes list, then vehicle,
 * then alarm detail, then opens the details sheet and the handling dialog. One test finds the
 * vehicle and sends a remark. The other marks the vehicle not found and tagged lost.
 */
package com.daldebex.operategochoose.ui.activity;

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

import java.util.List;
import java.util.Map;

/** Job 58: vehicle alarms, from the list to the vehicle's alarms, the detail and the handling. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    /**
     * Each wait has to pass before the next tap, because the next screen's rows only exist once
     * its data has loaded; tv_num matching the number shows the detail has loaded.
     */
    private static AppHost alarmDetail(String number, String remark) throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class));
        assertTrue(host.waitUntil(() -> host.find("车辆编号：" + number) != null, 3000));
        host.tap("车辆编号：" + number);
        assertTrue(host.waitUntil(() -> host.find(remark) != null, 3000));
        host.tap(remark);
        assertTrue(host.waitUntil(() -> number.equals(UnlockActivityTest.text(host, "tv_num")), 3000));
        host.swipeUp("tv_num"); // the details sheet, pulled open
        host.tap("报警处理");
        return host;
    }

    /**
     * Looks up the server's alarm record by its remark; orElseThrow fails the test when no alarm
     * has that remark.
     */
    private static Map<String, Object> alarm(String remark) {
        List<Map<String, Object>> all = AppHost.server.data("alarms");
        return all.stream().filter(a -> remark.equals(a.get("remark"))).findFirst().orElseThrow();
    }

    @Test
    public void handleAnAlarm() throws Exception {
        AppHost host = alarmDetail("QX100007", "非法位移");
        host.type("id_et_input", "ab");
        host.tap("bt_confirm");
        host.waitMs(1000); // past the confirm button's 1 s @SingleClick window
        // fewer than 3 characters: the dialog stays and nothing is sent
        assertNotNull(host.find("tv_sq"));
        // A two-character remark is refused, so the alarm's status is still 0.
        assertEquals(0, alarm("非法位移").get("status"));
        host.type("id_et_input", "已找到车辆");
        host.tap("bt_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof VehicleAlarmActivity, 3000));
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // After a valid remark the alarm's status is 1 and the remark is stored as operateRemark,
        // and the app returns to the vehicle's alarm list showing 已处理.
        assertEquals(1, alarm("非法位移").get("status"));
        assertEquals("已找到车辆", alarm("非法位移").get("operateRemark"));
        assertTrue(host.waitUntil(() -> host.find("已处理") != null, 3000));
    }

    @Test
    public void notFoundAndTaggedLost() throws Exception {
        AppHost host = alarmDetail("QX100016", "骑车到区域外");
        // Choosing tv_sf and ticking the checkbox sends no typed remark, yet the alarm still ends
        // with status 1.
        host.tap("tv_sf");
        host.tap("checkbox_alarm");
        host.tap("bt_confirm");
        assertTrue(host.waitUntil(() -> Integer.valueOf(1).equals(alarm("骑车到区域外").get("status")), 3000));
        // Besides the alarm, the vehicle record itself gets tagStatus 2.
        assertEquals(2, alarm("骑车到区域外").get("electrombileStatus"));
        assertEquals(2, UnlockActivityTest.vehicle("QX100016").get("tagStatus"));
    }
}
