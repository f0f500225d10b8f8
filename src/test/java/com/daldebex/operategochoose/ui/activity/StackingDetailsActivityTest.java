/*
 * Tests a pile-up dispatch order's detail screen against the server's "orders" and "vehicles"
 * data. openOrder603 opens order 603 directly by id and type. order() finds an order by id, and
 * vehicle() delegates to UnlockActivityTest. The tests scan to unlock or put in, lock, photograph
 * and submit, or cancel. cancelDispatchBatch instead builds a new one-vehicle batch through
 * StackingSchedulingActivityTest's helpers before reaching this screen.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.order.SelectParkingPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 40 and 41: run a pile-up dispatch batch (order 603: QX100001 put in, QX100019 not yet), cancel one. */
@RunWith(RobolectricTestRunner.class)
public class StackingDetailsActivityTest {

    static AppHost openOrder603() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StackingDetailsActivity.class)
                .putExtra("order_id", 603).putExtra("order_type", 6));
        // Waits for QX100019, the vehicle not yet put in, so the rows have loaded before any tap.
        assertTrue(host.waitUntil(() -> host.find("QX100019") != null, 3000));
        return host;
    }

    static Map<String, Object> order(int id) {
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        // Compares the numeric value because the stored id may be any Number type; it throws if no
        // order has that id.
        return orders.stream().filter(o -> ((Number) o.get("id")).intValue() == id).findFirst().orElseThrow();
    }

    static Map<String, Object> vehicle(String number) {
        return UnlockActivityTest.vehicle(number);
    }

    @Test
    public void runDispatchBatch() throws Exception {
        AppHost host = openOrder603();
        host.tap("扫码开锁");
        host.scan("QX100001");
        // QX100001 is already put in, so the unlock scan is answered with this toast, checked
        // without waiting.
        assertEquals("当前车辆已投车", ShadowToast.getTextOfLatestToast());
        host.tap("扫码投放");
        host.scan("QX100019");
        assertTrue(host.waitUntil(() -> host.find("快速投放") == null, 3000));
        host.tap("一键关锁");
        // The server's lockState turning 1 while the host is answered means the close-lock command
        // went through.
        assertTrue(host.waitUntil(() -> Integer.valueOf(1).equals(vehicle("QX100019").get("lockState")) && host.answered(), 3000));
        host.waitMs(1200); // the batch's vehicles reload a second after its answer
        assertTrue(host.waitUntil(host::answered, 3000));
        // Brings the photo grid's first cell on screen so that the photo entry can be tapped.
        host.scrollTo("re_img", 0);
        host.tap("调度后路况照");
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingDetailsActivity, 3000));
        assertTrue(host.waitUntil(() -> host.find("img_cancel") != null, 3000)); // the photo, uploaded
        host.tap("提交");
        assertTrue(host.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Submitting moves order 603 to status 4 and stores a photo whose url is not empty.
        assertEquals(4, ((Number) order(603).get("orderStatus")).intValue());
        Map<?, ?> img = (Map<?, ?>) ((List<?>) order(603).get("imgUrls")).get(0);
        assertFalse(String.valueOf(img.get("url")).isEmpty());
    }

    @Test
    public void putInOutsideAParkingPointAndSubmitChecks() throws Exception {
        AppHost host = openOrder603();
        // a put-in vehicle can't be deleted; submitting with one not put in is refused
        host.swipe("QX100001");
        host.tap("tv_delete");
        // The delete refusal is checked at once; the submit refusal below is waited for.
        assertEquals("车辆已投放，不能删除哦~", ShadowToast.getTextOfLatestToast());
        host.tap("提交");
        assertTrue(host.waitUntil(() -> "还有车辆未投放".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // unlocked by scan, then put in away from any point (10004): the point is chosen on a map
        host.tap("扫码开锁");
        host.scan("QX100011");
        // The server's lockState 0 with the host answered means the unlock is done before the
        // put-in scan.
        assertTrue(host.waitUntil(() -> Integer.valueOf(0).equals(vehicle("QX100011").get("lockState")) && host.answered(), 3000));
        host.tap("扫码投放");
        host.scan("QX100011");
        assertTrue(host.waitUntil(() -> host.top() instanceof SelectParkingPointActivity, 3000));
        host.tap("提交停车点结果");
        // Submitting with no parking point chosen is refused with a toast, and the map screen
        // stays open.
        assertEquals("请选择一个停车点", ShadowToast.getTextOfLatestToast());
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tapMarker("104");
        assertTrue(host.waitUntil(() -> host.find("延安路停车点") != null, 3000));
        host.tap("提交停车点结果");
        assertTrue(host.waitUntil(() -> ((List<?>) order(603).get("vehicles")).stream().anyMatch(v -> "QX100011".equals(
                ((Map<?, ?>) v).get("electricbikeNumber")) && Integer.valueOf(1).equals(((Map<?, ?>) v).get("putIn"))), 3000));
        // The vehicle takes the chosen point's latitude, compared within 1e-6.
        assertEquals(30.2780, ((Number) vehicle("QX100011").get("lat")).doubleValue(), 1e-6);
    }

    @Test
    public void cancelDispatchBatch() throws Exception {
        // Starts from the scheduling screen because this test needs a new batch whose only vehicle
        // is QX100002.
        AppHost host = StackingSchedulingActivityTest.openScheduling();
        host.tap("扫码");
        StackingSchedulingActivityTest.scan(host, "QX100002", "x1添加成功");
        host.tap("结束扫码");
        host.waitMs(500);
        assertTrue(host.waitUntil(host::answered, 3000));
        host.tap("开始调度");
        assertTrue(host.waitUntil(() -> host.top() instanceof StackingDetailsActivity && host.find("QX100002") != null, 3000));
        // Found by vehicle, since the new order's id is not known here.
        Map<String, Object> order = StackingSchedulingActivityTest.orderOf("QX100002");
        host.tap("tv_more");
        host.tap("申请取消");
        host.tap("tv_tips_cancel");
        // Dismissing the confirmation leaves the order at status 3.
        assertEquals(3, ((Number) order.get("orderStatus")).intValue());
        // deleting the only vehicle offers cancelling the whole batch instead
        host.swipe("QX100002");
        host.tap("tv_delete");
        assertNotNull(host.find("删除后订单已无其他车辆，请直接取消运维单。"));
        host.tap("确认取消");
        assertTrue(host.waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Cancelling the whole order sets status 5 and puts QX100002's lockState back to 1.
        assertEquals(5, ((Number) order.get("orderStatus")).intValue());
        assertEquals(1, vehicle("QX100002").get("lockState"));
    }

    @Test
    public void cancelIsRefusedWhileAVehicleIsPutIn() throws Exception {
        AppHost host = openOrder603();
        host.tap("tv_more");
        host.tap("申请取消");
        host.tap("tv_tips_confirm");
        // Order 603 has a vehicle put in, so confirming the cancel request brings up this notice
        // instead, and the order stays at status 3.
        assertTrue(host.waitUntil(() -> host.find("注：被删除的车辆将自动关锁需要重新发起调度投放") != null, 3000));
        host.tap("好的");
        assertEquals(3, ((Number) order(603).get("orderStatus")).intValue());
    }
}
