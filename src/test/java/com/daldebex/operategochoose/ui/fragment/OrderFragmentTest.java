/*
 * Robolectric tests of the grab-order tab. start() brings up the home screen through
 * HomeFragmentTest.start, switches to 抢单 and waits until the filter label counts seven orders.
 * Each test then changes server rows through HomeFragmentTest.row and checks map markers, toasts,
 * filter counts or the next screen. Marker titles are compared as the text of a list through
 * HomeFragmentTest.assertMarkerTitles. Time is moved on by idling Robolectric's main looper, which
 * drives the tab's periodic reload. Marker 1 is order 101 and marker 2 is order 201, as the row
 * changes and marker checks show.
 */
package com.daldebex.operategochoose.ui.fragment;

import static com.daldebex.operategochoose.ui.fragment.HomeFragmentTest.assertMarkerTitles;
import static com.daldebex.operategochoose.ui.fragment.HomeFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderScreenActivity;
import com.daldebex.operategochoose.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Jobs 18-21: the grab-order tab (OrderFragment). */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private static AppHost start() throws Exception {
        CacheUtils.setScreening(""); // SPUtils keeps its values across tests
        AppHost host = HomeFragmentTest.start("全部(14)");
        host.tap("抢单");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        host.settle();
        // Up to 8 s for both the label 订单筛选(7), meaning seven grabbable orders, and the answered
        // requests.
        assertTrue(host.waitUntil(() -> host.find("订单筛选(7)") != null && host.answered(), 8000));
        return host;
    }

    @Test
    public void browseGrabbableOrdersRefreshedEvery30s() throws Exception {
        AppHost host = start();
        assertMarkerTitles(host, "[1, 2, 3, 4, 5, 6, 7]");
        // another operator grabs the repair order; the map drops it at the next refresh, within 30 s
        row("orders", "id", 101).put("orderStatus", 2);
        // Idling 30 s lets the tab's refresh run. Order 101 was marked taken (status 2)
        // beforehand, so the reload leaves six orders, with marker 1 gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(host.waitUntil(() -> host.find("订单筛选(6)") != null, 8000));
        assertMarkerTitles(host, "[2, 3, 4, 5, 6, 7]");
        // while an order's popup is open the refreshing stops
        host.tapMarker("2");
        assertTrue(host.waitUntil(() -> host.find("bt_center") != null, 8000));
        // Order 201 is taken while its popup is open, yet after 60 s the markers still include 2,
        // because no reload ran.
        row("orders", "id", 201).put("orderStatus", 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Gives any reload queued by the idle time a chance to land before the markers are
        // compared.
        host.waitMs(500);
        assertMarkerTitles(host, "[2, 3, 4, 5, 6, 7]");
    }

    @Test
    public void filterGrabbableOrdersAndChooseFollowedFaultTypes() throws Exception {
        AppHost host = start();
        host.tap("订单筛选(7)");
        host.tap("维修(1)");
        host.tap("bt_center");
        // Keeping only 维修(1) in the filter leaves one order, the repair order behind marker 1.
        assertTrue(host.waitUntil(() -> host.find("订单筛选(1)") != null, 8000));
        assertMarkerTitles(host, "[1]");
        host.tap("订单筛选(1)");
        host.tap("tv_04");
        assertTrue(host.top() instanceof OrderScreenActivity);
        host.waitMs(300);
        assertTrue(host.waitUntil(host::answered, 3000));
        // Seven more types on top of those already followed reach the limit. The next, 轮胎故障, is
        // refused with the toast, so eleven are chosen at that point.
        for (String fault : new String[] {"中控故障", "久置调度", "疑似丢失", "异常移动", "重点巡街", "堆积调度", "撤站调度"}) {
            host.tap(fault);
        }
        host.tap("轮胎故障");
        assertEquals("最多可以添加11个", ShadowToast.getTextOfLatestToast());
        // Unchoosing the already followed 车灯故障 frees one of the eleven places, so 轮胎故障 is then
        // accepted and its code ends the saved list.
        host.tap("车灯故障");
        host.tap("轮胎故障");
        host.tap("tv_complete");
        assertTrue(host.waitUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        Map<Integer, List<Integer>> followed = AppHost.server.data("followed");
        assertEquals(List.of(11, 21, 31, 13, 32, 41, 42, 51, 61, 71, 14), followed.get(1));
        // the filter offers the repair types now followed
        host.back();
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tap("订单筛选(1)");
        // The filter now lists the newly followed 中控故障 with no orders, and no longer lists the
        // unfollowed 车灯故障.
        assertTrue(host.waitUntil(() -> host.find("中控故障(0)") != null && host.find("车灯故障(0)") == null, 3000));
    }

    @Test
    public void grabAnOrder() throws Exception {
        AppHost host = start();
        HomeFragmentTest.detour(host, "home_me", "home_found");
        host.tapMarker("1");
        assertTrue(host.waitUntil(() -> host.find("刹车故障") != null, 8000));
        host.tap("bt_center");
        assertTrue(host.waitUntil(() -> host.find("恭喜您抢单成功") != null, 8000));
        // A successful grab sets order 101 on the server to status 2 with operator 1.
        assertEquals(2, row("orders", "id", 101).get("orderStatus"));
        assertEquals(1, row("orders", "id", 101).get("operatorId"));
        host.tap("扫码维修");
        // 扫码维修 opens a screen whose intent carries qr_code "pending".
        assertEquals("pending", host.top().getIntent().getStringExtra("qr_code"));
        host.back();
        // taken by someone else between the map's load and the tap
        row("orders", "id", 201).put("orderStatus", 2);
        // The map still shows marker 2 from its last load, so the tap reaches the taken order and
        // the failure toast follows.
        host.tapMarker("2");
        assertTrue(host.waitUntil(() -> "获取订单失败，可能被别人抢走了~".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // pile-up dispatch orders are grabbed by scanning
        host.tapMarker("6");
        assertTrue(host.waitUntil(() -> host.find("bt_center") != null, 8000));
        // For marker 6 the popup's button opens a screen with qr_code StackSchedulingNew instead
        // of grabbing on the spot.
        host.tap("bt_center");
        assertEquals("StackSchedulingNew", host.top().getIntent().getStringExtra("qr_code"));
    }

    @Test
    public void scanAVehicleToSeeItsGrabbableOrders() throws Exception {
        AppHost host = start();
        host.tap("tv_scan_code");
        assertTrue(host.top() instanceof QRCodeActivity);
        host.scan("https://qr.example/?no=QX100004");
        // The scan hands a URL with a vehicle number to QRCodeActivity. The test passes once
        // MainActivity is back on top showing 刹车故障, the fault of order 101 seen in grabAnOrder.
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity && host.find("刹车故障") != null, 8000));
    }
}
