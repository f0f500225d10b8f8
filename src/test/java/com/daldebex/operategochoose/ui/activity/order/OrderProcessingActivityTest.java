/*
 * Exercises the general processing screen for repair (1), battery-swap (2), dispatch (3) and
 * security (4) orders against the fake server. Every test opens the screen through open, which
 * logs in and waits until the server has answered and tv_ring_num is filled. Taps go through tap
 * to stay past the click guard, and vehicle, order and status read the server's rows afterwards.
 * The full runs end in submitted, which needs the screen captured at the start to be destroyed,
 * the success toast and status 4. The other tests check refusals, the exit prompt and the tv_more
 * menu actions.
 */
package com.daldebex.operategochoose.ui.activity.order;

import static com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivityTest.order;
import static com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivityTest.status;
import static com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.ui.activity.ReportFailureActivity;
import com.daldebex.operategochoose.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 24-31: handle repair, battery-swap, dispatch and security orders on the processing screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderProcessingActivityTest {

    /**
     * An empty tv_ring_num means the order's details are not shown yet, so the wait needs it
     * filled, not just an answer.
     */
    private static AppHost open(int id, int type) throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OrderProcessingActivity.class)
                .putExtra("order_id", id).putExtra("order_type", type));
        assertTrue(host.waitUntil(() -> host.answered() && !"".equals(text(host, "tv_ring_num")), 3000));
        return host;
    }

    private static Map<String, Object> vehicle(String number) {
        List<Map<String, Object>> vehicles = AppHost.server.data("vehicles");
        return vehicles.stream().filter(v -> number.equals(v.get("electrombileNumber"))).findFirst().get();
    }

    /**
     * Reads the toast through AppHost.toastText and uses the expected text as the assertion
     * message.
     */
    private static void toast(AppHost host, String text) throws Exception {
        assertTrue(text, host.waitUntil(() -> text.equals(AppHost.toastText()), 3000));
    }

    /** Taps and waits past the screen's one-click-a-second guard. */
    private static void tap(AppHost host, String target) throws Exception {
        host.tap(target);
        host.waitMs(1000);
        assertTrue(host.waitUntil(host::answered, 3000));
    }

    /**
     * Needs the Activity taken before the steps, since the top one after the submit is a different
     * screen.
     */
    private static void submitted(AppHost host, Activity screen, int id) throws Exception {
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, status(id));
    }

    @Test
    public void handleRepairOrder() throws Exception {
        AppHost host = open(103, 1);
        Activity screen = host.top();
        tap(host, "tv_left");
        // After the first tv_left tap the same button reads 上锁, so the later tap on it closes the
        // lock.
        assertEquals("上锁", text(host, "tv_left"));
        tap(host, "tv_center");
        toast(host, "操作成功!!!!");
        tap(host, "提交");
        // Submitting with the lock open is refused in a tips dialog; back dismisses it before the
        // lock is closed.
        assertEquals("系统检测到车辆尚未关锁，请先关闭车锁", text(host, "tv_tips_content"));
        host.back();
        tap(host, "tv_left");
        assertEquals("(已关锁)", text(host, "tv_unlock_status"));
        tap(host, "维修前照片");
        // The extra second keeps the next tap apart from the photo tap.
        host.waitMs(1000);
        tap(host, "tv_right");
        // Picks a part in the selection screen and commits it; the server later lists it as part
        // PT201.
        host.tap("img_select");
        host.tap("tv_commit");
        // The remark field is scrolled into view first; the text typed here becomes the order's
        // remark.
        host.scrollTo("id_et_input", 0);
        host.type("id_et_input", "更换刹车片");
        host.tap("提交");
        submitted(host, screen, 103);
        Map<String, Object> o = order(103);
        assertEquals("更换刹车片", o.get("remark"));
        assertEquals("PT201", ((List<Map<String, Object>>) o.get("partList")).get(0).get("productCode"));
        assertTrue(String.valueOf(((List<Map<String, Object>>) o.get("imgUrls")).get(0).get("url")).contains("/files/"));
    }

    @Test
    public void handleBatterySwapOrder() throws Exception {
        AppHost host = open(203, 2);
        Activity screen = host.top();
        tap(host, "tv_left");
        toast(host, "操作成功!!!!");
        tap(host, "提交");
        tap(host, "tv_tips_confirm");
        assertEquals("电池尚锁未关闭，为保证车辆安全 请手动关闭", text(host, "tv_tips_content"));
        host.back();
        tap(host, "tv_center");
        toast(host, "头盔锁已打开");
        host.tap("tv_more");
        // Records the new battery by scanning its number; bt_confirm appears once the scan is
        // taken and fills tv_new_battery.
        host.tap("记录编号");
        host.scan("BT600010");
        assertTrue(host.waitUntil(() -> host.find("bt_confirm") != null, 3000));
        host.tap("bt_confirm");
        assertEquals("BT600010", text(host, "tv_new_battery"));
        tap(host, "tv_right");
        tap(host, "tv_right");
        tap(host, "提交");
        tap(host, "tv_tips_confirm");
        submitted(host, screen, 203);
        // The swap writes the new battery number onto vehicle QX100020's row.
        assertEquals("BT600010", vehicle("QX100020").get("batteryImel"));
    }

    @Test
    public void batteryLockTooFarAsksToLocateAgain() throws Exception {
        AppHost host = open(203, 2);
        // Moving the cached phone position away makes the distance check on the battery-lock step
        // fail.
        CacheUtils.setLat("31.2304");
        CacheUtils.setLng("121.4737");
        tap(host, "tv_left");
        assertEquals("当前手机和车辆定位过远，请近距离运维车辆", text(host, "tv_tips_content"));
    }

    @Test
    public void handleDispatchOrderAtTheChosenParkingPoint() throws Exception {
        AppHost host = open(303, 3);
        Activity screen = host.top();
        tap(host, "提交");
        tap(host, "tv_tips_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof SelectParkingPointActivity, 3000));
        host.waitMs(1000);
        tap(host, "tv_commit");
        assertEquals("请选择一个停车点", ShadowToast.getTextOfLatestToast());
        // Committing with no point chosen is refused; tapping marker 101 shows the point's name,
        // and committing then returns to the processing screen.
        host.tapMarker("101");
        assertTrue(host.waitUntil(() -> host.top().findViewById(R.id.tv_name).isShown(), 3000));
        host.tap("tv_commit");
        assertTrue(host.waitUntil(() -> host.top() == screen, 3000));
        tap(host, "提交");
        tap(host, "tv_tips_confirm");
        submitted(host, screen, 303);
        assertNotNull(order(303));
    }

    @Test
    public void handleSecurityOrder() throws Exception {
        AppHost host = open(403, 4);
        Activity screen = host.top();
        tap(host, "tv_left");
        toast(host, "标记成功");
        // Marking sets the vehicle's tagStatus to 2 on the server.
        assertEquals(2, ((Number) vehicle("QX100009").get("tagStatus")).intValue());
        tap(host, "tv_right");
        tap(host, "提交");
        assertEquals("车辆未上锁，无法扫码处理", text(host, "tv_tips_content"));
        host.back();
        tap(host, "tv_right");
        // After tv_right is tapped again, the find-vehicle row can be confirmed, which shows 已找到
        // and records findNo 1 on the order.
        tap(host, "layout_find_vehicle");
        host.tap("tv_confirm");
        assertEquals("已找到", text(host, "tv_find_vehicle"));
        host.tap("提交");
        submitted(host, screen, 403);
        assertEquals(1, ((Number) order(403).get("findNo")).intValue());
    }

    @Test
    public void notFortifiedIsRefused() throws Exception {
        AppHost host = open(103, 1);
        // Clearing the vehicle's fortified flag on the server after opening makes the next submit
        // refuse.
        vehicle("QX100012").put("fortified", 0);
        tap(host, "提交");
        assertEquals("车辆未设防,请稍后重试", text(host, "tv_tips_content"));
    }

    @Test
    public void leavingUnchangedClosesAtOnce() throws Exception {
        AppHost host = open(203, 2);
        Activity screen = host.top();
        // With nothing typed or uploaded, back closes the screen with no prompt.
        host.back();
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
    }

    @Test
    public void leavingWithChangesSavesTheOrder() throws Exception {
        AppHost host = open(203, 2);
        Activity screen = host.top();
        // Typing a remark counts as a change: back now asks before leaving, and confirming saves
        // the remark while keeping the order at status 3.
        host.type("id_et_input", "已到现场");
        host.back();
        assertEquals("确定要退出当前页面吗？退出该页面系统会保存已上传的数据", text(host, "tv_tips_content"));
        host.tap("tv_tips_confirm");
        assertTrue(host.waitUntil(screen::isDestroyed, 3000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已到现场", order(203).get("remark"));
        assertEquals(3, status(203));
    }

    @Test
    public void bluetoothOnSite() throws Exception {
        AppHost host = open(103, 1);
        tap(host, "tv_left");
        assertEquals("(已开锁)", text(host, "tv_unlock_status"));
        host.tap("tv_more");
        host.tap("蓝牙关锁");
        toast(host, "蓝牙关锁成功");
        assertEquals("(已关锁)", text(host, "tv_unlock_status"));
        // lockState is compared with the Integer 1, so the server row must hold an int there.
        assertEquals(1, vehicle("QX100012").get("lockState")); // the bike's controller told the server
        // The pause keeps the second menu tap apart from the first.
        host.waitMs(1000);
        host.tap("tv_more");
        host.tap("蓝牙开电池锁");
        toast(host, "电池仓已打开");
    }

    @Test
    public void createDispatchAndReportFault() throws Exception {
        AppHost host = open(403, 4);
        host.tap("tv_more");
        host.tap("创建调度");
        host.tap("bt_confirm");
        toast(host, "创建调度成功");
        // The new dispatch order is expected first in the server's orders list, with type 3, the
        // same vehicle and the 损坏调度 issue name.
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        assertEquals(3, ((Number) orders.get(0).get("orderType")).intValue());
        assertEquals("QX100009", orders.get(0).get("electricbikeNumber"));
        assertEquals("损坏调度", orders.get(0).get("issueTypeName"));
        host.waitMs(1000);
        host.tap("tv_more");
        host.tap("上报故障");
        assertTrue(host.top() instanceof ReportFailureActivity);
    }
}
