/*
 * Switches regional operation off from the operation settings menu. It waits for the update time
 * and for host.answered() before flipping the switch, so the tap acts on the loaded settings. It
 * then commits and confirms the prompt, and checks that operationState was saved as the string
 * false.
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

/** Job 76: regional operation on or off. */
@RunWith(RobolectricTestRunner.class)
public class RegionalOperationSettingsActivityTest {

    @Test
    public void switchOff() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OperationSettingsActivity.class));
        host.tap("地区运营设置");
        // Held so the test can check later that the confirm closed this screen.
        Activity screen = host.top();
        assertTrue(host.waitUntil(() -> host.find("tv_update_time") != null && host.answered(), 3000));
        // One tap on the switch leads to false being saved.
        host.tap("sb_cycling");
        host.tap("btn_commit");
        host.tap("tv_tips_confirm");
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> config = AppHost.server.<Map<String, Map<String, Object>>>data("operationCfg").get("regionOperationConfigReturn");
        assertEquals("false", config.get("operationState"));
    }
}
