/*
 * Tests the swap-order popup reached from a vehicle's details on the main screen's 车辆 tab. popupOf
 * logs in, opens that tab, scans a vehicle number and waits until the number is shown. Tapping the
 * battery row then opens a dialog whose text depends on the vehicle's swap orders. The cases cover
 * claiming an existing pooled order, creating and claiming a new one, refusal when one is pending,
 * and a vehicle whose row opens nothing.
 */
package com.daldebex.operategochoose.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Job 47: create and claim a swap order from a vehicle's popup (CreatedElectricityDialog). */
@RunWith(RobolectricTestRunner.class)
public class CreatedElectricityDialogTest {

    static AppHost popupOf(String number) throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.tap("车辆");
        // The one-second pause lets the tab's tap and its request settle before the scan.
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tap("tv_scan_code");
        host.scan(number);
        assertTrue(host.waitUntil(() -> host.find(number) != null, 3000));
        return host;
    }

    static Map<String, Object> order(int id) {
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        // orElseThrow fails with NoSuchElementException when the server holds no such order.
        return orders.stream().filter(o -> ((Number) o.get("id")).intValue() == id).findFirst().orElseThrow();
    }

    @Test
    public void createAndClaimSwapOrder() throws Exception {
        // QX100002 (15 %) has swap order 201 in the grab pool
        AppHost host = popupOf("QX100002");
        // The row is found by its label, which names that vehicle's battery brand.
        host.tap("电量 (星恒电池)：");
        assertNotNull(host.find("请注该车辆已产生换电工单，是否立即认领？"));
        host.tap("确认认领");
        assertTrue(host.waitUntil(() -> host.find("认领成功！是否立即去进行换电？") != null, 3000));
        // Claiming writes status 2 and operator 1 onto order 201; both are compared as Integers.
        assertEquals(2, order(201).get("orderStatus"));
        assertEquals(1, order(201).get("operatorId"));
        host.tap("立即换电");
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderUntreatedActivity, 3000));
        assertEquals(201, host.top().getIntent().getIntExtra("order_id", 0));
    }

    @Test
    public void newOrderRefusalAndNoSwapOffered() throws Exception {
        // QX100017 (12 %) has none: one is created for me
        AppHost host = popupOf("QX100017");
        host.tap("电量 (天能电池)：");
        assertNotNull(host.find("是否确认要创建并认领该车辆的换电工单？"));
        host.tap("确认认领");
        assertTrue(host.waitUntil(() -> host.find("认领成功！是否立即去进行换电？") != null, 3000));
        // The newly created order is expected at index 0 of the server's orders list.
        Map<String, Object> created = AppHost.server.<List<Map<String, Object>>>data("orders").get(0);
        assertEquals("QX100017", created.get("electricbikeNumber"));
        assertEquals(2, ((Number) created.get("orderType")).intValue());
        host.tap("稍后再说");
        // QX100011 (8 %) already has a pending swap order: refused
        AppHost refused = popupOf("QX100011");
        refused.tap("电量 (天能电池)：");
        refused.tap("确认认领");
        assertTrue(refused.waitUntil(() -> refused.find("该车辆已有换电工单") != null, 3000));
        refused.tap("好的");
        // QX100007 (40 %) offers no swap: the row does nothing
        AppHost full = popupOf("QX100007");
        full.tap("电量 (天能电池)：");
        // No confirm button appears for QX100007, so no dialog opened.
        assertNull(full.find("确认认领"));
    }
}
