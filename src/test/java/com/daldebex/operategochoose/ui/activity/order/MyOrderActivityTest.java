/*
 * Drives the my-orders screen. The helpers log in and open it, poll the order-count label, and
 * pace taps past the screen's click guard. One test changes the type, status and audit filters and
 * checks the count after each, opens a finished and an in-progress order, and narrows the list by
 * a scanned vehicle. The other test, under another phone number, picks the 全部 operator entry and
 * cancels order 202, then reads its status from the server's data.
 */
package com.daldebex.operategochoose.ui.activity.order;

import static com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivityTest.status;
import static com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 33-35: my orders, their filters and screens; a manager cancels an operator's order. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private static AppHost open(String phone) throws Exception {
        AppHost.logIn(phone);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        assertTrue(host.waitUntil(() -> host.find("tv_task_title") != null, 3000));
        return host;
    }

    /**
     * The label reads 订单数： followed by the count, so n is the expected number as text; it is also
     * the assertion message when the wait runs out.
     */
    private static void count(AppHost host, String n) throws Exception {
        assertTrue(n, host.waitUntil(() -> ("订单数：" + n).equals(text(host, "tv_order_num")), 3000));
    }

    /** Taps and waits past the screen's one-click-a-second guard. */
    private static void tap(AppHost host, String target) throws Exception {
        host.tap(target);
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
    }

    @Test
    public void listAndFilterMyOrders() throws Exception {
        AppHost host = open("13900000001");
        count(host, "4");
        // the finished swap order (the third) shows the levels recorded at its submit
        host.scrollTo("rv_status_list", 2);
        assertTrue(host.waitUntil(() -> host.find("12%-100%") != null, 3000));
        // Choosing one type and then the other leaves the count at 4, the same as on opening.
        tap(host, "换电");
        tap(host, "维修");
        count(host, "4");
        tap(host, "tv_order_type");
        tap(host, "已完成");
        count(host, "1");
        tap(host, "tv_order_audit");
        tap(host, "不合格");
        // The single finished order has no 不合格 audit result, so that filter leaves 0; choosing 全部
        // brings back the 1.
        count(host, "0");
        tap(host, "tv_order_audit");
        tap(host, "全部");
        count(host, "1");
        tap(host, "tv_task_title");
        assertTrue(host.waitUntil(() -> "QX20240104".equals(text(host, "QX20240104")), 3000));
        assertTrue(host.top() instanceof OrderCompletedActivity);
        host.back();
        tap(host, "tv_order_type");
        tap(host, "全部");
        tap(host, "tv_scan_code");
        // Scanning a vehicle number narrows the list to that vehicle's one order, whose title
        // carries the number.
        host.scan("QX100012");
        count(host, "1");
        assertEquals("车辆编号QX100012", text(host, "tv_task_title"));
        tap(host, "tv_task_title");
        assertTrue(host.top() instanceof OrderProcessingActivity);
        host.back();
        host.back();
    }

    @Test
    public void managerCancelsOperatorsOrder() throws Exception {
        AppHost host = open("13900000004");
        tap(host, "换电");
        tap(host, "换电");
        host.tap("tv_name");
        assertTrue(host.waitUntil(() -> host.find("tv_confirm") != null, 3000));
        host.tap("tv_confirm");
        assertEquals("全部", text(host, "tv_name"));
        // Under 3 characters the dialog refuses with a toast and stays open, so the input can be
        // retyped in place.
        host.tap("bt_task_cancel");
        host.type("id_et_input", "ab");
        host.tap("bt_confirm");
        assertEquals("描述不能少于3个文字", AppHost.toastText());
        host.type("id_et_input", "车辆已回收");
        // The one-second pause keeps the second confirm from being swallowed by the click guard
        // after the first one.
        host.waitMs(1000);
        host.tap("bt_confirm");
        assertTrue(host.waitUntil(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(5, status(202));
    }
}
