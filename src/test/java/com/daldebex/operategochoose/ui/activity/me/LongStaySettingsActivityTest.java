/*
 * Opens the long-stay thresholds from the operation settings menu. It tries a time below and above
 * the allowed range, then enters valid values for both fields and submits. input() fills one
 * field: tap it to open the input dialog, type, and confirm. Success is judged by the screen
 * closing, the toast, and the values in the server's stored config.
 */
package com.daldebex.operategochoose.ui.activity.me;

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

import java.util.Map;

/** Job 75: the long-stay thresholds of the area. */
@RunWith(RobolectricTestRunner.class)
public class LongStaySettingsActivityTest {

    private static void input(AppHost host, String field, String value) throws Exception {
        host.tap(field);
        host.type("et_input_message", value);
        host.tap("tv_input_confirm");
    }

    @Test
    public void setThresholds() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OperationSettingsActivity.class));
        host.tap("久置参数设置");
        // Held so the test can check later that submitting closes the screen.
        Activity screen = host.top();
        // Both loaded thresholds must be on screen before any edit.
        assertTrue(host.waitUntil(() -> host.find("24小时") != null && host.find("48小时") != null, 3000));
        // 0 is under the lower limit and 100 is over the upper one. Each gets its own toast.
        input(host, "tv_time", "0");
        assertEquals("设置时间不能太小哦~", ShadowToast.getTextOfLatestToast());
        input(host, "tv_time", "100");
        assertEquals("设置时间不能太长哦~", ShadowToast.getTextOfLatestToast());
        // 36 and 72 are inside the range, so both are accepted.
        input(host, "tv_time", "36");
        input(host, "tv_order", "72");
        host.tap("btn_commit");
        host.tap("确认提交");
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> config = AppHost.server.<Map<String, Map<String, Object>>>data("idleCfg").get("idleConfigReturn");
        // The config stores strings, so the expected values are "36" and "72", not numbers.
        assertEquals("36", config.get("idleCriticalTime"));
        assertEquals("72", config.get("idleCriticalOrderTime"));
    }
}
