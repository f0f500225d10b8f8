/*
 * Edits the battery-swap parameters reached from the operation settings menu. open() logs in, taps
 * the menu entry and waits for the loaded 50% value. input() taps a field found by its current
 * text, types and confirms. setParameters changes both percentages, flips the audit switch and
 * checks the saved config. valuesOutOfRange checks the limits of each field.
 */
package com.daldebex.operategochoose.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 74: the battery-swap parameters of the area. */
@RunWith(RobolectricTestRunner.class)
public class PowerSettingActivityTest {

    private static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OperationSettingsActivity.class));
        host.tap("换电参数设置");
        assertTrue(host.waitUntil(() -> host.find("50%") != null, 3000));
        return host;
    }

    private static void input(AppHost host, String field, String value) throws Exception {
        host.tap(field);
        host.type("et_input_message", value);
        host.tap("tv_input_confirm");
    }

    @Test
    public void setParameters() throws Exception {
        AppHost host = open();
        PowerSettingActivity screen = (PowerSettingActivity) host.top();
        // Fields are found by the text they show, so the 20% field is tapped before it changes to
        // 25, and the 50% field before it changes to 60.
        input(host, "20%", "25");
        input(host, "50%", "60");
        // The switch is clicked through the screen's view binding, not found through the host.
        screen.binding.sbExamine.performClick();
        host.tap("保存");
        host.tap("确认提交");
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> config = AppHost.server.<Map<String, Map<String, Object>>>data("batteryCfg").get("replaceBatteryConfigReturn");
        assertEquals("25", config.get("lowPowerReplace"));
        assertEquals("60", config.get("manualReplaceBattery"));
        // After the flip the audit flag is saved as the string "true".
        assertEquals("true", config.get("systemAuditBatteryOam"));
    }

    @Test
    public void valuesOutOfRange() throws Exception {
        AppHost host = open();
        // The low-power field refuses 0 and 100 with different toasts. The manual field refuses
        // 101.
        input(host, "20%", "0");
        assertEquals("设置时间不能太小哦~", ShadowToast.getTextOfLatestToast());
        input(host, "20%", "100");
        assertEquals("输入不能超过99哦~", ShadowToast.getTextOfLatestToast());
        input(host, "50%", "101");
        assertEquals("输入不能超过100哦~", ShadowToast.getTextOfLatestToast());
        // Both fields still show their loaded values, so none of the refused inputs was applied.
        assertTrue(host.find("20%") != null && host.find("50%") != null);
    }
}
