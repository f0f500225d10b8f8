/*
 * Both tests start from open(), which logs in and waits for the audit entry for vehicle QX100018
 * on the message screen. One test agrees to a cancel request through the review detail and its
 * confirm dialog, then checks audit 7001 and order 402 on the server. The other test opens a
 * work-order message, returns, marks all messages read and checks message 4002. The value() method
 * reads these single integers from the server's lists.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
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

/** Jobs 37 and 38: review an operator's cancel request; read work-order messages. */
@RunWith(RobolectricTestRunner.class)
public class OrderMessageActivityTest {

    private static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class));
        assertTrue(host.waitUntil(() -> host.find("车辆编号：QX100018") != null, 3000));
        return host;
    }

    /**
     * Returns the field, as an int, of the first row in the named list whose key equals id. A
     * missing row makes get() throw NoSuchElementException, and a non-numeric key or field throws
     * ClassCastException.
     */
    private static int value(String list, String key, int id, String field) {
        List<Map<String, Object>> rows = AppHost.server.data(list);
        return ((Number) rows.stream().filter(r -> ((Number) r.get(key)).intValue() == id).findFirst().get().get(field)).intValue();
    }

    @Test
    public void reviewCancelRequestAndAgree() throws Exception {
        AppHost host = open();
        host.tap("车辆编号：QX100018");
        // The detail screen must be on top, its tv_btn2 present and its request answered before
        // the tap, so the button acts on loaded data.
        assertTrue(host.waitUntil(() -> host.top() instanceof ReviewDetailsActivity && host.find("tv_btn2") != null && host.answered(), 3000));
        host.waitMs(500);
        host.tap("tv_btn2");
        // The tap only opens a confirm dialog; the server changes after tv_tips_confirm.
        assertTrue(host.find("确定要同意该运维人员的订单请求吗？") != null);
        host.tap("tv_tips_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderMessageActivity, 3000));
        // Agreeing leaves audit 7001 at status 2 and order 402 at orderStatus 5.
        assertEquals(2, value("audits", "id", 7001, "status"));
        assertEquals(5, value("orders", "id", 402, "orderStatus"));
    }

    @Test
    public void readMessagesAndMarkAllRead() throws Exception {
        AppHost host = open();
        host.tap("工单消息");
        assertTrue(host.waitUntil(() -> host.find("您有新的维修工单待处理") != null, 3000));
        host.tap("您有新的维修工单待处理");
        assertTrue(host.waitUntil(() -> host.top() instanceof TicketMsgActivity, 3000));
        host.back();
        // After returning from the message detail, a pause and a wait for the pending answer come
        // before the mark-all tap.
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tap("全部已读");
        assertTrue(host.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Message 4002 has isRead set to 1 once all are marked read.
        assertEquals(1, value("msgs", "id", 4002, "isRead"));
    }
}
