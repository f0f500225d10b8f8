/*
 * Covers the pending-order screen: starting an order and asking for its cancellation. open logs
 * in, adds isMyOrder only when it is non-null, and waits until tv_type_name shows text. text,
 * order and status are package-level helpers that the other order tests import to read views and
 * the fake server's orders.
 */
package com.daldebex.operategochoose.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 22 and 23: start a pending order; request its cancellation. */
@RunWith(RobolectricTestRunner.class)
public class OrderUntreatedActivityTest {

    static AppHost open(int id, int type, String isMyOrder) throws Exception {
        AppHost.logIn("13900000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderUntreatedActivity.class)
                .putExtra("order_id", id).putExtra("order_type", type);
        AppHost host = AppHost.open(isMyOrder == null ? intent : intent.putExtra("isMyOrder", isMyOrder));
        assertTrue(host.waitUntil(() -> host.answered() && !"".equals(text(host, "tv_type_name")), 3000));
        return host;
    }

    /**
     * Returns null when no view has that id, so callers can wait for text to appear; a view that
     * is not a TextView throws ClassCastException.
     */
    static String text(AppHost host, String id) {
        View v = host.find(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * Matches on the numeric id whatever Number type the row holds; get() throws
     * NoSuchElementException when no order has that id.
     */
    static Map<String, Object> order(int id) {
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        return orders.stream().filter(o -> ((Number) o.get("id")).intValue() == id).findFirst().get();
    }

    static int status(int id) {
        return ((Number) order(id).get("orderStatus")).intValue();
    }

    @Test
    public void startPendingOrder() throws Exception {
        // types 1-3: scan the vehicle first
        AppHost host = open(202, 2, null);
        assertEquals("扫码换电", text(host, "bt_right"));
        host.tap("bt_right");
        // The scan is given as a URL holding vehicle number QX100011; it moves order 202 to status
        // 3 and opens the processing screen.
        host.scan("https://qr.example/?no=QX100011");
        assertTrue(host.waitUntil(() -> host.top() instanceof OrderProcessingActivity, 3000));
        assertEquals(3, status(202));
        // types 4-7 start at once
        AppHost patrol = open(502, 5, null);
        assertEquals("去处理", text(patrol, "bt_right"));
        patrol.tap("bt_right");
        assertTrue(patrol.waitUntil(() -> patrol.top() instanceof OrderProcessing5Activity, 3000));
        assertEquals(3, status(502));
    }

    @Test
    public void otherOperatorsOrderHasNoButtons() throws Exception {
        // With isMyOrder set to the string false, the action button is absent.
        AppHost host = open(202, 2, "false");
        assertNull(host.find("bt_right"));
    }

    @Test
    public void requestCancellation() throws Exception {
        AppHost host = open(202, 2, null);
        Activity untreated = host.top();
        host.tap("bt_left");
        host.type("id_et_input", "ab");
        host.tap("bt_confirm");
        assertEquals("描述不能少于3个文字", AppHost.toastText());
        host.type("id_et_input", "车辆已被他人换电");
        host.tap("bt_confirm");
        assertTrue(host.waitUntil(untreated::isDestroyed, 3000));
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        // The request flags cancelStatus on the order and adds an audit row holding the typed
        // reason.
        assertEquals(true, order(202).get("cancelStatus"));
        List<Map<String, Object>> audits = AppHost.server.data("audits");
        assertEquals("车辆已被他人换电", audits.get(0).get("notes"));
    }
}
