/*
 * Creates two unlocks through InstructionUtils.getUnlock, then uses the unlock records screen to
 * close one and clear the other, and finally opens the assist records. The server's "unlocks" list
 * is read and also cleared directly, so that the second close fails.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.utils.InstructionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 49: close or clear the vehicles I unlocked, and the unlock history. */
@RunWith(RobolectricTestRunner.class)
public class UnlockListActivityTest {

    @Test
    public void closeThenClearUnlockedVehiclesAndSeeHistory() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class));
        // two unlocks by number, as the scanner's manual input sends them
        InstructionUtils.getUnlock("QX100001", false);
        InstructionUtils.getUnlock("QX100002", false);
        List<?> unlocks = AppHost.server.data("unlocks");
        // Waits until both unlocks have reached the server and the host has answered.
        assertTrue(host.waitUntil(() -> unlocks.size() == 2 && host.answered(), 3000));
        host.tap("开锁记录");
        assertTrue(host.waitUntil(() -> host.find("QX100001") != null && host.find("QX100002") != null, 3000));
        host.tap("tv_remove_markings");
        assertTrue(host.waitUntil(() -> "关锁成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Closing one vehicle leaves one unlock on the server.
        assertEquals(1, unlocks.size());
        // the other one was locked elsewhere meanwhile: closing fails, the record is offered for deletion
        unlocks.clear();
        host.tap("tv_remove_markings");
        assertTrue(host.waitUntil(() -> host.find("bt_confirm") != null, 3000));
        host.tap("bt_confirm");
        assertTrue(host.waitUntil(() -> host.find("暂无数据") != null, 3000));
        // After the deletion the list is empty and QX100001's opsUnlock is 0.
        assertEquals(0, UnlockActivityTest.vehicle("QX100001").get("opsUnlock"));
        host.tap("协助记录");
        assertTrue(host.waitUntil(() -> host.find("孙协助") != null, 3000));
        assertNotNull(host.find("车辆编号：QX100014"));
    }
}
