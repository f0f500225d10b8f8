/*
 * Two tests of the fault report screen, both started through open(). The first scans a vehicle
 * from a URL and meets the checks in order: a body photo first, then a damaged-part photo. It
 * picks the front-wheel fault, adds two photos and a remark, and finds the server order by its
 * combined remark. The second scans a vehicle still being dispatched, is refused and left on the
 * scanner. It then adds a photo and leaves, confirming the data-loss prompt.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 62: report a fault on a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class ReportFailureActivityTest {

    private static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReportFailureActivity.class));
    }

    @Test
    public void reportFault() throws Exception {
        AppHost host = open();
        // The handle is kept to check that the scan returns to this same instance and to wait for
        // it to close.
        Activity report = host.top();
        host.tap("tv_commit");
        assertEquals("请扫描车辆二维码", ShadowToast.getTextOfLatestToast());
        host.tap("li_scan_num");
        // The vehicle number comes from the no= parameter of the scanned URL and is shown
        // afterwards as QX100003.
        host.scan("https://qr.example/?no=QX100003");
        assertTrue(host.waitUntil(() -> host.top() == report, 3000));
        assertEquals("车辆编号：QX100003", ((TextView) host.find("et_vehicle_number")).getText().toString());
        host.tap("tv_commit");
        assertEquals("请上传车身照片", ShadowToast.getTextOfLatestToast());
        // tv_no_ride and the front-wheel icon are tapped before part_img, whose tap reports the
        // front-wheel fault as selected.
        host.tap("tv_no_ride");
        host.tap("iv_front_wheel");
        host.tap("part_img");
        assertEquals("当前选中前轮漏气", ShadowToast.getTextOfLatestToast());
        // Scrolling brings img_01 into view before it is tapped.
        host.scrollTo("img_01", 0);
        host.tap("img_01");
        // inside_cancel appears once the body photo is added, and inside_cancel2 once the part
        // photo is added.
        assertTrue(host.waitUntil(() -> host.find("inside_cancel") != null, 5000));
        host.tap("tv_commit");
        // With the body photo present, commit now stops at the missing damaged-part photo.
        assertEquals("请上传损坏部位", ShadowToast.getTextOfLatestToast());
        host.tap("img_02");
        assertTrue(host.waitUntil(() -> host.find("inside_cancel2") != null, 5000));
        host.type("id_et_input", "前轮扎钉");
        host.tap("tv_commit");
        assertTrue(host.waitUntil(report::isDestroyed, 3000));
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> orders = AppHost.server.data("orders");
        // The order is matched by reportRemark, which joins the fault name and the typed remark
        // with a space.
        Map<String, Object> order = orders.stream().filter(o -> "前轮漏气 前轮扎钉".equals(o.get("reportRemark"))).findFirst().get();
        assertEquals("QX100003", order.get("electricbikeNumber"));
        assertEquals("前轮漏气", order.get("issueTypeName")); // the repair order is named after the reported fault
        // Both photos are sent in reportImgs.
        assertEquals(2, ((List<?>) order.get("reportImgs")).size());
    }

    @Test
    public void vehicleBeingDispatchedAndLeavingWithPhotos() throws Exception {
        AppHost host = open();
        Activity report = host.top();
        host.tap("li_scan_num");
        host.scan("QX100019");
        // Vehicle QX100019 is refused until its dispatch is finished, and the scanner stays on
        // top.
        assertTrue(host.waitUntil(() -> "请先完成调度投放再上报".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(host.top() instanceof QRCodeActivity);
        host.back();
        host.scrollTo("img_01", 0);
        host.tap("img_01");
        assertTrue(host.waitUntil(() -> host.find("inside_cancel") != null, 5000));
        // Pressing back with a photo added shows an exit prompt instead of closing.
        host.back();
        assertTrue(host.find("确定要退出当前页面吗？退出该页面已上传的数据将会丢失") != null);
        host.tap("tv_tips_confirm");
        // Confirming closes the screen at once, so no wait is needed.
        assertTrue(report.isDestroyed());
    }
}
