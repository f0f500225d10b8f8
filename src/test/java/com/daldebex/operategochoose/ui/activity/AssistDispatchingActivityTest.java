/*
 * Tests assist dispatching: scanning a vehicle to unlock it, locking it, and seeing it in the
 * records. It also covers a refused scan of an unknown vehicle and a logout by a second user. open
 * logs in with the given phone and waits until the screen shows its unlock label and
 * host.answered() is true, so each test starts from a loaded screen.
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

/** Job 42: assist dispatching: unlock by scan, lock, see the records. */
@RunWith(RobolectricTestRunner.class)
public class AssistDispatchingActivityTest {

    static AppHost open(String phone) throws Exception {
        AppHost.logIn(phone);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AssistDispatchingActivity.class));
        assertTrue(host.waitUntil(() -> host.find("扫码开锁") != null && host.answered(), 3000));
        return host;
    }

    @Test
    public void assistDispatching() throws Exception {
        AppHost host = open("13900000001");
        // Before any unlock the list shows its empty text.
        assertNotNull(host.find("暂无数据"));
        host.tap("tv_unlock");
        host.scan("QX100009");
        assertTrue(host.waitUntil(() -> host.find("车辆编号：QX100009") != null, 3000));
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        // The unlock is checked three ways: the row appears, the toast shows, and the server's
        // vehicle has lockState 0; locking then sets it to 1.
        assertEquals(0, UnlockActivityTest.vehicle("QX100009").get("lockState"));
        host.tap("tv_close_lock");
        assertTrue(host.waitUntil(() -> host.find("已锁定") != null, 3000));
        assertEquals(1, UnlockActivityTest.vehicle("QX100009").get("lockState"));
        List<Map<String, Object>> assists = AppHost.server.data("assists");
        // Locking also leaves the first assist record with status 1.
        assertEquals(1, assists.get(0).get("status"));
        host.tap("协助记录");
        assertTrue(host.waitUntil(() -> host.top() instanceof AssistRecordsActivity && host.find("车辆编号：QX100009") != null, 3000));
    }

    @Test
    public void unknownVehicleAndTheAssistOnlyUser() throws Exception {
        AppHost host = open("13900000001");
        host.tap("tv_unlock");
        host.scan("QX999999");
        assertTrue(host.waitUntil(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The refused scan leaves the assists list at exactly one entry.
        assertTrue(AppHost.server.<List<?>>data("assists").size() == 1);
        // the assist dispatcher (-3) lands here and leaves by logging out
        AppHost assist = open("13900000003");
        // 退出 is tapped twice before the login screen is expected.
        assist.tap("退出");
        assist.tap("退出");
        assertTrue(assist.waitUntil(() -> assist.top() instanceof LoginActivity2, 3000));
    }
}
