/*
 * Tests the operation-task tab of the main screen with a logged-in operator. start forces the map
 * view, resets the cached task label, launches the app and waits for a given tab title.
 * markerTitles and assertMarkerTitles read the map's marker titles from the error that a tap on a
 * missing marker gives. detour leaves and returns through the bottom bar, and row reads one server
 * row by a field. Home2FragmentTest reuses start, detour and assertMarkerTitles.
 */
package com.daldebex.operategochoose.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderProcessingActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 12-15 and 17: the operation tasks of the task tab (HomeFragment). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    static AppHost start(String loaded) throws Exception {
        // Set before launch so the task page opens on its map.
        TaskFragment.isMap = true;
        CacheUtils.setTaskLabel("0"); // SPUtils keeps its values across tests
        AppHost.logIn("13900000001");
        AppHost host = AppHost.launch();
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity && host.find(loaded) != null && host.answered(), 8000));
        return host;
    }

    /** The host's answer to a tap on a marker title that no marker bears: it lists the titles on the map. */
    static String markerTitles(AppHost host) {
        try {
            host.tapMarker("none");
            return "";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    static void assertMarkerTitles(AppHost host, String titles) throws Exception {
        // titles is written as the list prints, e.g. [1, 1] for two markers titled 1, in the order
        // the message gives.
        assertEquals("no marker none among the titles " + titles, markerTitles(host));
    }

    /** Shows another tab of the bottom bar, then this one again: the tab's page and its map stay as they were. */
    static void detour(AppHost host, String otherTab, String thisTab) throws Exception {
        for (String tab : new String[] {otherTab, thisTab}) {
            host.tap(tab);
            host.waitMs(1000); // the pager's scroll to the tab
            assertTrue(host.waitUntil(host::answered, 8000));
        }
    }

    static Map<String, Object> row(String table, String key, Object value) {
        List<Map<String, Object>> rows = AppHost.server.data(table);
        // Compares with equals, so value must be of the same boxed type as the stored field; 303
        // as an Integer matches only an Integer id.
        return rows.stream().filter(r -> value.equals(r.get(key))).findFirst().get();
    }

    @Test
    public void seeMyOpenOrdersOnTheMapOrAsAListByType() throws Exception {
        AppHost host = start("全部(14)");
        // There are two markers for each title 1 to 7; the 维修(2) filter below leaves only the two
        // titled 1.
        assertMarkerTitles(host, "[1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7]");
        host.tap("维修(2)");
        assertTrue(host.waitUntil(() -> host.find("QX100017") == null && host.answered(), 8000));
        // The short pause gives the map time to redraw its markers before they are read.
        host.waitMs(300);
        assertMarkerTitles(host, "[1, 1]");
        host.tap("全部(14)");
        assertTrue(host.waitUntil(host::answered, 8000));
        host.waitMs(300);
        detour(host, "home_me", "menu_home");
        assertMarkerTitles(host, "[1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7]");
        host.tap("img_zh");
        // img_zh switches to the list, which holds all 14 orders.
        assertEquals(14, ((RecyclerView) host.find("rv_status_list")).getAdapter().getItemCount());
        assertNotNull(host.find("QX100017"));
    }

    @Test
    public void openAnOrderFromTheMapOrTheList() throws Exception {
        AppHost host = start("全部(14)");
        host.tapMarker("1");
        assertTrue(host.waitUntil(() -> host.find("扫码维修") != null, 8000));
        // the distance from the GPS fix to the order's vehicle (QX100017)
        Map<String, Object> bike = row("vehicles", "electrombileNumber", "QX100017");
        // The first point is the fix the app is given; the label expected on the card is this
        // distance rounded to two places with MapUtils, followed by 米.
        float metres = AMapUtils.calculateLineDistance(new LatLng(30.2741, 120.1551),
                new LatLng(((Number) bike.get("lat")).doubleValue(), ((Number) bike.get("lng")).doubleValue()));
        assertNotNull(host.find(MapUtils.getInstance(host.top()).round(metres, 2) + "米"));
        host.tap("扫码维修");
        // The scan button opens the scanner with qr_code set to pending.
        assertEquals("pending", host.top().getIntent().getStringExtra("qr_code"));
        host.back();
        host.tapMarker("#1");
        assertTrue(host.waitUntil(() -> host.find("继续维修") != null, 8000));
        host.tap("继续维修");
        assertTrue(host.top() instanceof OrderProcessingActivity);
        assertTrue(host.waitUntil(host::answered, 8000));
        host.back(); // nothing changed: no save prompt
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity, 8000));
        // This detour goes through home_map instead, and marker 4 must still open its order.
        detour(host, "home_map", "menu_home");
        host.tapMarker("4");
        assertTrue(host.waitUntil(() -> host.find("去处理") != null, 8000));
        host.tap("去处理");
        assertTrue(host.top() instanceof OrderUntreatedActivity);
        host.back();
        host.tap("img_zh");
        host.tap("QX100017");
        assertTrue(host.top() instanceof OrderUntreatedActivity);
    }

    @Test
    public void scanAVehicleToFindItsOrders() throws Exception {
        AppHost host = start("全部(14)");
        host.tap("tv_scan_code");
        assertTrue(host.top() instanceof QRCodeActivity);
        host.scan("https://qr.example/?no=QX100004");
        // A vehicle with no open order gives a toast; one with an order shows that order's fault
        // text on the main screen.
        assertTrue(host.waitUntil(() -> "没有工单哦".equals(ShadowToast.getTextOfLatestToast()), 8000));
        host.back();
        host.tap("tv_scan_code");
        host.scan("https://qr.example/?no=QX100017");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity && host.find("车灯故障") != null, 8000));
    }

    @Test
    public void quickSubmitASpecialOrder() throws Exception {
        AppHost host = start("全部(14)");
        host.tap("img_zh");
        host.scrollTo("rv_status_list", 5);
        host.tap("提交");
        host.tap("确认提交");
        assertTrue(host.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // Submitting the sixth row's order removes it from the list, leaving 13, and sets order
        // 303 to status 4.
        assertEquals(13, ((RecyclerView) host.find("rv_status_list")).getAdapter().getItemCount());
        assertEquals(4, row("orders", "id", 303).get("orderStatus"));
    }

    @Test
    public void ringAVehiclesBellFromATask() throws Exception {
        AppHost host = start("全部(14)");
        Object before = row("vehicles", "electrombileNumber", "QX100017").get("centerControlTime");
        host.tapMarker("1");
        assertTrue(host.waitUntil(() -> host.find("响铃找车") != null, 8000));
        host.tap("响铃找车");
        // The ring is detected by the vehicle's centerControlTime changing on the server.
        assertTrue(host.waitUntil(() -> !before.equals(row("vehicles", "electrombileNumber", "QX100017")
                .get("centerControlTime")), 8000));
        assertNotEquals(before, row("vehicles", "electrombileNumber", "QX100017").get("centerControlTime"));
    }
}
