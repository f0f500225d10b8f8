/*
 * Exercises the one-click unlock and lock of the area's vehicles. A cancelled prompt must leave
 * the switch log at two entries. A confirmed unlock and then a confirmed lock each toast success
 * and flip one sample vehicle's lockState. The records screen then shows the lock-all entry.
 */
package com.daldebex.operategochoose.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.UnlockActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 50: one-click unlock and lock of the area's vehicles, and the records. */
@RunWith(RobolectricTestRunner.class)
public class AllUnlockActivityTest {

    @Test
    public void unlockAllLockAllAndSeeRecords() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AllUnlockActivity.class));
        // Fetched before any tap. It is checked after the cancelled prompt to hold two entries.
        List<?> logs = AppHost.server.data("switchLogs");
        host.tap("全部开锁");
        host.tap("取消");
        // Gives any request the cancel could have sent time to arrive before the count is checked.
        host.waitMs(300);
        assertEquals(2, logs.size());
        host.tap("全部开锁");
        host.tap("确定");
        assertTrue(host.waitUntil(() -> "全部开锁成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // lockState reads 0 after unlocking all and 1 after locking all.
        assertEquals(0, UnlockActivityTest.vehicle("QX100001").get("lockState"));
        host.tap("全部关锁");
        host.tap("确定");
        assertTrue(host.waitUntil(() -> "全部关锁成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(1, UnlockActivityTest.vehicle("QX100001").get("lockState"));
        host.tap("开关锁记录");
        assertTrue(host.waitUntil(() -> host.find("张运维") != null, 3000));
        // The record type shown must be the lock-all action just taken.
        assertEquals("全部关锁", UnlockActivityTest.text(host, "tv_record_type"));
    }
}
