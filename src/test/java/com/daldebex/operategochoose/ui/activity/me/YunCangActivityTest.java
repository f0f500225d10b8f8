/*
 * Covers the cloud warehouse screen. open() logs in with the given account and starts the screen.
 * seeStock checks the opening parts view and the battery tab's list. noWarehouseRightsShowNoTabs
 * checks that an account without warehouse rights sees neither tab. batteryInAndOut scans a
 * battery already stocked, then a new one in and one out, and reads each one's status from the
 * server stock.
 */
package com.daldebex.operategochoose.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 77 and 78: the cloud warehouse's batteries and parts; a battery in and out by scan. */
@RunWith(RobolectricTestRunner.class)
public class YunCangActivityTest {

    private static AppHost open(String phone) throws Exception {
        AppHost.logIn(phone);
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), YunCangActivity.class));
    }

    @Test
    public void seeStock() throws Exception {
        AppHost host = open("13900000001");
        assertTrue(host.waitUntil(() -> host.find("tv_acc_num") != null, 3000));
        // The return action belongs to the view shown before any tab is tapped.
        assertNotNull(host.find("归还"));
        host.tap("电池");
        assertTrue(host.waitUntil(() -> host.find("BT600013") != null, 3000));
        assertNotNull(host.find("BT600010"));
        // BT600014 must not appear in the battery list.
        assertNull(host.find("BT600014"));
        assertNotNull(host.find("出库"));
    }

    @Test
    public void noWarehouseRightsShowNoTabs() throws Exception {
        AppHost host = open("13900000007");
        assertNull(host.find("电池"));
        assertNull(host.find("配件"));
    }

    @Test
    public void batteryInAndOut() throws Exception {
        AppHost host = open("13900000001");
        host.tap("电池");
        host.tap("warehousing");
        Activity scanner = host.top();
        host.scan("BT600010");
        // A battery already in stock only gets a toast, and the scanner stays open for another
        // scan.
        assertTrue(host.waitUntil(() -> "该电池已入库".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Waits 2.1 s before the next code is fed to the same scanner.
        host.waitMs(2100);
        host.scan("BT600099");
        // A battery not yet in stock is accepted and the scanner closes.
        assertTrue(host.waitUntil(scanner::isDestroyed, 3000));
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        host.tap("out_warehouse");
        assertTrue(host.top() instanceof QRCodeActivity);
        host.scan("BT600011");
        assertTrue(host.waitUntil(() -> "出库成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        List<Map<String, Object>> stock = AppHost.server.data("stock");
        Map<String, Object> in = stock.stream().filter(b -> "BT600099".equals(b.get("productCode"))).findFirst().get();
        Map<String, Object> out = stock.stream().filter(b -> "BT600011".equals(b.get("productCode"))).findFirst().get();
        // status 0 marks the battery taken in and 1 the one taken out.
        assertEquals(0, ((Number) in.get("status")).intValue());
        assertEquals(1, ((Number) out.get("status")).intValue());
    }
}
