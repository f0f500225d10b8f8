/*
 * Scans three vehicle numbers into the markings screen, the third a repeat of the first, and
 * checks that the repeat is refused with a toast. The first vehicle is then tagged lost, retagged
 * as a warehouse vehicle through a confirm prompt, and cleared. Last, the tag records are opened.
 * The record's tagStatus goes 2, 1, 0 through these steps, and each wait on that value keeps the
 * next tap from running ahead of the request.
 */
package com.daldebex.operategochoose.ui.activity;

import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.text;
import static com.daldebex.operategochoose.ui.activity.UnlockActivityTest.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 59: tag scanned vehicles as 疑似丢失 or 仓库车, clear the tag, and the tag records. */
@RunWith(RobolectricTestRunner.class)
public class VehicleMarkingsActivityTest {

    @Test
    public void tagVehiclesAndSeeRecords() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VehicleMarkingsActivity.class));
        // The repeated QX100001 is the duplicate case that produces the toast checked after the
        // loop.
        for (String number : new String[] {"QX100001", "QX100006", "QX100001"}) {
            host.waitMs(1000); // the scan button drops taps within 1 s of the last one (@SingleClick)
            host.tap("iv_scan");
            host.scan(number);
            host.waitUntil(() -> host.top() instanceof VehicleMarkingsActivity, 3000);
        }
        assertEquals("车辆已存在", ShadowToast.getTextOfLatestToast());
        // After the refused duplicate, back returns to the list, whose first row must show the
        // first vehicle.
        host.back();
        assertEquals("QX100001", text(host, "tv_num"));
        host.tap("丢失");
        // The wait also requires host.answered(), so the next tap is not made while the tag
        // request is still outstanding.
        assertTrue(host.waitUntil(() -> Integer.valueOf(2).equals(vehicle("QX100001").get("tagStatus")) && host.answered(), 3000));
        // a lost vehicle made a warehouse one asks first
        host.tap("入库");
        assertTrue(host.waitUntil(() -> host.find("车辆已存在【疑似丢失】状态，是否覆盖为【仓库车】？") != null, 3000));
        host.tap("tv_tips_confirm");
        assertTrue(host.waitUntil(() -> Integer.valueOf(1).equals(vehicle("QX100001").get("tagStatus")) && host.answered(), 3000));
        host.tap("取消标记");
        assertTrue(host.waitUntil(() -> Integer.valueOf(0).equals(vehicle("QX100001").get("tagStatus")), 3000));
        // Once its tag is cleared the vehicle leaves this list, so QX100006 becomes the first row.
        assertTrue(host.waitUntil(() -> "QX100006".equals(text(host, "tv_num")), 3000));
        host.tap("标记记录");
        assertTrue(host.waitUntil(() -> host.find("tv_record_num") != null, 3000));
        // The record list shows the vehicle tagged above and the operator who tagged it.
        assertEquals("QX100001", text(host, "tv_record_num"));
        assertEquals("张运维", text(host, "tv_record_name"));
    }
}
