/*
 * Tests building a pile-up dispatch batch on StackingSchedulingActivity, reached through
 * MainActivity's menu. Scans go through scan(), which retries while the scanner refuses and then
 * waits for the toast. rows() counts the adapter's items, and orderOf() finds the type-6 order
 * holding a vehicle. The server's "drafts" map, under key "1:0", holds the batch saved between
 * visits. StackingDetailsActivityTest also uses openScheduling, orderOf and scan.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 39: build a pile-up dispatch batch (scan, swipe-delete, start). */
@RunWith(RobolectricTestRunner.class)
public class StackingSchedulingActivityTest {

    /**
     * Navigates through the menu rather than opening the activity directly, then pauses and waits
     * for answered so the screen's first load is finished.
     */
    static AppHost openScheduling() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.tap("我的");
        host.tap("堆积调度");
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingSchedulingActivity, 3000));
        host.waitMs(500);
        assertTrue(host.waitUntil(host::answered, 3000));
        return host;
    }

    /** The pile-up order (type 6) the server holds for this vehicle. */
    static Map<String, Object> orderOf(String number) {
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        return orders.stream().filter(o -> ((Number) o.get("orderType")).intValue() == 6 && ((List<?>) o.get("vehicles")).stream()
                .anyMatch(v -> number.equals(((Map<?, ?>) v).get("electricbikeNumber")))).findFirst().orElseThrow();
    }

    /** Scans once the scanner is ready again (it pauses 2 s after each answer) and waits for the answer. */
    static void scan(AppHost host, String number, String toast) throws Exception {
        // host.scan throws IllegalStateException while the scanner is not ready. The loop retries
        // every 100 ms and rethrows on the 62nd failed try (i = 61), after about 6 s of waiting.
        for (int i = 0; ; i++) {
            try {
                host.scan(number);
                break;
            } catch (IllegalStateException notYet) {
                if (i > 60) {
                    throw notYet;
                }
                host.waitMs(100);
            }
        }
        // The expected toast is the assertion message, so a failure names the scan that went
        // wrong.
        assertTrue(toast, host.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    static int rows(AppHost host) {
        // Counts rows through the adapter rather than the visible views, so rows off screen are
        // counted too.
        return ((RecyclerView) host.top().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void buildPileUpBatch() throws Exception {
        AppHost host = openScheduling();
        host.tap("开始调度");
        // With no vehicles added, starting is refused at once.
        assertEquals("请先扫码添加车辆", ShadowToast.getTextOfLatestToast());
        host.tap("扫码");
        scan(host, "QX100002", "x1添加成功");
        // A scanned link carrying the number is accepted like a bare number; x2 in the toast is
        // the running count of vehicles added.
        scan(host, "https://x.example/q?no=QX100011", "x2添加成功");
        host.tap("结束扫码");
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingSchedulingActivity && rows(host) == 2, 3000));
        // meanwhile QX100011 went into another running batch (completed order 604 reopened with it): refused
        Map<String, Object> other = orderOf("QX100014");
        // Edits the server's order in place: status 3 and its first vehicle renamed to QX100011,
        // so the start is refused for that vehicle; setting status 5 afterwards lets the retry
        // through.
        other.put("orderStatus", 3);
        ((Map<String, Object>) ((List<?>) other.get("vehicles")).get(0)).put("electricbikeNumber", "QX100011");
        host.tap("开始调度");
        assertTrue(host.waitUntil(() -> "车辆已在调度中: QX100011".equals(ShadowToast.getTextOfLatestToast()), 3000));
        other.put("orderStatus", 5);
        host.waitMs(1000);
        host.tap("开始调度");
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingDetailsActivity, 3000));
        Map<String, Object> order = orderOf("QX100011");
        assertEquals(3, ((Number) order.get("orderStatus")).intValue());
        // The new order has status 3 and holds both scanned vehicles.
        assertEquals(2, ((List<?>) order.get("vehicles")).size());
        // the dispatched vehicles are not kept as a batch still to send
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        Map<String, List<?>> drafts = AppHost.server.data("drafts");
        // Passes if the draft key is missing or its list is empty; the message prints the whole
        // drafts map on failure.
        assertTrue(String.valueOf(drafts), !drafts.containsKey("1:0") || drafts.get("1:0").isEmpty());
    }

    @Test
    public void scansAreCheckedAndTheBatchIsKeptOnLeaving() throws Exception {
        AppHost host = openScheduling();
        host.tap("扫码");
        // QX100005 is refused as already dispatched, so the count starts at x1 with QX100018.
        scan(host, "QX100005", "车辆已在调度中");
        scan(host, "QX100018", "x1添加成功");
        scan(host, "QX100002", "x2添加成功");
        // Scanning a listed vehicle again is refused, and the count stays at 2.
        scan(host, "QX100002", "该车辆已经添加");
        host.back();
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingSchedulingActivity && rows(host) == 2, 3000));
        // Leaving the scanner with back reports the total added.
        assertEquals("添加成功，共添加2辆车", ShadowToast.getTextOfLatestToast());
        // swipe-delete the first row (the rows are sorted by number), confirmed
        host.swipe("QX100002");
        host.tap("tv_delete");
        host.tap("tv_tips_confirm");
        assertEquals(1, rows(host));
        // leaving saves the batch, without the vehicle deleted, for the next visit
        host.back();
        Map<String, List<Map<String, Object>>> drafts = AppHost.server.data("drafts");
        // Waits until the saved draft holds exactly one vehicle, the one not deleted.
        assertTrue(host.waitUntil(() -> drafts.containsKey("1:0") && drafts.get("1:0").size() == 1, 3000));
        assertEquals("QX100018", drafts.get("1:0").get(0).get("electricbikeNumber"));
        // the next visit shows it again; deleted there, it stays deleted after another scan
        host.tap("堆积调度");
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingSchedulingActivity && rows(host) == 1, 3000));
        host.swipe("QX100018");
        host.tap("tv_delete");
        host.tap("tv_tips_confirm");
        host.tap("扫码");
        // The toast says x1, not x2: the deleted QX100018 is not counted or restored, and the list
        // ends with one row.
        scan(host, "QX100002", "x1添加成功");
        host.tap("结束扫码");
        host.waitMs(500);
        assertTrue(host.waitUntil(host::answered, 3000));
        assertEquals(1, rows(host));
    }
}
