/*
 * Reports illegal parking. The test scans QX100004, waits for its number and street location, adds
 * one photo and a remark, and submits. After the screen closes, it checks the first "violations"
 * row and the success toast.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** Job 63: report illegal parking. */
@RunWith(RobolectricTestRunner.class)
public class ReportViolationActivityTest {

    @Test
    public void reportIllegalParking() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReportViolationActivity.class));
        // The handle is kept so the test can wait for this screen to close after submitting.
        Activity report = host.top();
        host.tap("li_scan_num");
        host.scan("QX100004");
        assertTrue(host.waitUntil(() -> host.find("车辆编号：QX100004") != null, 3000));
        // The location is filled in from the scanned vehicle's lookup.
        assertEquals("杭州市西湖区体育场路", ((TextView) host.find("tv_vehicle_location")).getText().toString());
        host.tap("img_01");
        // The photo is in place once inside_cancel appears, which takes up to 5 s.
        assertTrue(host.waitUntil(() -> host.find("inside_cancel") != null, 5000));
        host.type("id_et_input", "占用盲道");
        host.tap("tv_commit");
        assertTrue(host.waitUntil(report::isDestroyed, 3000));
        List<Map<String, Object>> reports = AppHost.server.data("violations");
        assertEquals("QX100004", reports.get(0).get("electricbikeNumber"));
        assertEquals("占用盲道", reports.get(0).get("remark"));
        // Exactly one photo was added, so imgUrls holds one entry.
        assertEquals(1, ((List<?>) reports.get(0).get("imgUrls")).size());
        // The success toast is checked only after the screen has closed.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
