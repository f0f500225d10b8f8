/*
 * Opens the warehouse screen, taps the usage-records entry and checks that UseRecordActivity lists
 * BT600012 and BT600010.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.me.YunCangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 81: the warehouse usage records. */
@RunWith(RobolectricTestRunner.class)
public class UseRecordActivityTest {

    @Test
    public void seeRecords() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), YunCangActivity.class));
        host.tap("使用记录");
        // Waiting for a record first makes sure the list has loaded before checking which screen
        // is on top.
        assertTrue(host.waitUntil(() -> host.find("BT600012") != null, 3000));
        assertTrue(host.top() instanceof UseRecordActivity);
        assertNotNull(host.find("BT600010"));
    }
}
