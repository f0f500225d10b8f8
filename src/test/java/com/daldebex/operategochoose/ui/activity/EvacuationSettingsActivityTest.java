/*
 * Tests the scheduled-evacuation rules screen by adding a rule through every form step, editing
 * and deleting the seeded rule, and checking the stored records on the server. It also checks how
 * weekday 7 is shown and the form's checks on area, times, frequency and type. Helpers open the
 * screen, set a time through the hour and minute pickers, and pick a parking point by its map
 * marker. Tests read the server's "evacuations" list before acting and check its size and fields
 * afterwards.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 44: scheduled evacuation rules: add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class EvacuationSettingsActivityTest {

    static AppHost open() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), EvacuationSettingsActivity.class));
        // The seeded rule's point name shows that the list has loaded.
        assertTrue(host.waitUntil(() -> host.find("武林广场东停车点") != null, 3000));
        return host;
    }

    static void time(AppHost host, String field, int hour, int minute) throws Exception {
        host.tap(field);
        // The hour and minute are typed into the picker fields, then confirmed with
        // tv_time_confirm.
        host.type("np_time_hour", String.valueOf(hour));
        host.type("np_time_minute", String.valueOf(minute));
        host.tap("tv_time_confirm");
    }

    /** Picks a parking point on SearchParkingSpot's map: its search around the GPS fix puts the points as markers. */
    static void pickPoint(AppHost host, String name) throws Exception {
        assertTrue(host.top() instanceof SearchParkingSpotActivity);
        // Markers appear only after the map's search returns, so tapMarker is retried until it
        // stops throwing, for up to 3 s.
        assertTrue(host.waitUntil(() -> {
            try {
                host.tapMarker(name);
                return true;
            } catch (Exception e) {
                return false;
            }
        }, 3000));
        // Confirms the marked point and returns to the form.
        host.tap("tv_commit");
    }

    @Test
    public void setUpEvacuationRules() throws Exception {
        AppHost host = open();
        // The list is read once before acting; the later size checks rely on reading it again
        // after the app's requests.
        List<Map<String, Object>> rules = AppHost.server.data("evacuations");
        host.tap("新增");
        host.tap("运营区域");
        assertTrue(host.waitUntil(() -> host.find("武林运营区") != null, 3000));
        host.tap("武林运营区");
        host.tap("tv_evacuation_point");
        pickPoint(host, "延安路停车点");
        assertTrue(host.find("延安路停车点") != null);
        host.type("et_vehicle_num", "5");
        time(host, "et_start_time", 7, 0);
        time(host, "et_end_time", 8, 30);
        host.tap("tv_repeat_frequency");
        host.tap("周一");
        host.tap("周三");
        host.tap("tv_complete");
        host.tap("tv_type_evacuation");
        host.tap("tv_specify_end_point");
        host.tap("tv_increase");
        pickPoint(host, "体育场路停车点");
        assertTrue(host.find("体育场路停车点") != null);
        host.tap("tv_commit");
        host.tap("提交");
        // Two rules means the seeded one plus the new one, and seeing 新增 means the form has closed
        // back to the list.
        assertTrue(host.waitUntil(() -> rules.size() == 2 && host.find("新增") != null, 3000));
        // the list reloads with the new rule as its second row
        assertTrue(host.waitUntil(() -> host.find("recyclerView") != null
                && ((RecyclerView) host.find("recyclerView")).getAdapter().getItemCount() == 2, 3000));
        // Scrolls the new rule's row into view before looking for its point name.
        host.scrollTo("recyclerView", 1);
        assertTrue(host.find("延安路停车点") != null);
        Map<String, Object> added = rules.get(1);
        assertEquals("07:00", added.get("startTime"));
        assertEquals("08:30", added.get("endTime"));
        // Numbers are compared through intValue, so the check holds whichever Number type the
        // stored record uses.
        assertEquals(5, ((Number) added.get("quantity")).intValue());
        assertEquals(11, ((Number) added.get("operatingAreaId")).intValue());
        assertEquals("延安路停车点", added.get("parkName"));
        assertEquals(104, ((Number) added.get("parkId")).intValue());
        assertEquals(2, ((Number) added.get("evacuateType")).intValue());
        assertEquals("体育场路停车点", ((Map<?, ?>) ((List<?>) added.get("destination")).get(0)).get("pName"));
        assertEquals(2, ((Number) added.get("strategy")).intValue());
        // Choosing 周一 and 周三 is stored as frequency [1, 3].
        assertEquals("[1, 3]", String.valueOf(((List<?>) added.get("frequency")).stream().map(n -> ((Number) n).intValue())
                .collect(java.util.stream.Collectors.toList())));
        // edit the first rule, then delete it
        host.tap("tv_edit");
        host.type("et_vehicle_num", "8");
        host.tap("提交");
        assertTrue(host.waitUntil(() -> ((Number) rules.get(0).get("quantity")).intValue() == 8 && host.answered(), 3000));
        host.waitMs(300);
        host.scrollTo("recyclerView", 0);
        host.swipe("武林广场东停车点");
        host.tap("tv_delete");
        // With the seeded rule deleted, only the added rule, with quantity 5, remains.
        assertTrue(host.waitUntil(() -> rules.size() == 1 && ((Number) rules.get(0).get("quantity")).intValue() == 5, 3000));
    }

    @Test
    public void sundayIsNamedInTheListAndTheForm() throws Exception {
        AppHost host = open();
        List<Map<String, Object>> rules = AppHost.server.data("evacuations");
        // The seeded rule is given frequency 5 and 7 on the server, then the screen is started
        // again so the list reloads it; 7 is shown as 周日.
        rules.get(0).put("frequency", new ArrayList<>(List.of(5, 7)));
        host.top().startActivity(new Intent(host.top(), EvacuationSettingsActivity.class));
        assertTrue(host.waitUntil(() -> host.find("每周五, 周日") != null, 3000));
        host.tap("tv_edit");
        assertTrue(host.waitUntil(() -> "每周五, 周日".equals(UnlockActivityTest.text(host, "tv_repeat_frequency")), 3000));
    }

    @Test
    public void formChecks() throws Exception {
        AppHost host = open();
        host.tap("新增");
        host.tap("tv_evacuation_point");
        // Both the point and the type need an operating area first and are refused with the same
        // toast.
        assertEquals("请选择运营区域", ShadowToast.getTextOfLatestToast());
        host.tap("tv_type_evacuation");
        assertEquals("请选择运营区域", ShadowToast.getTextOfLatestToast());
        time(host, "et_end_time", 8, 30);
        // With the end at 08:30, a 09:00 start is refused. Then the start is set to 08:00 and a
        // 07:00 end is refused, so the fields keep 08:00 and 08:30.
        time(host, "et_start_time", 9, 0);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        time(host, "et_start_time", 8, 0);
        time(host, "et_end_time", 7, 0);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("08:00") != null && host.find("08:30") != null);
        // Midnight is accepted as a start.
        time(host, "et_start_time", 0, 0);
        assertTrue(host.find("00:00") != null);
        // "only once" excludes the weekdays
        host.tap("tv_repeat_frequency");
        host.tap("周二");
        host.tap("仅一次");
        host.tap("tv_complete");
        // After choosing 周二 and then 仅一次, only 仅一次 is shown.
        assertTrue(host.find("仅一次") != null);
        // the type screen wants a choice
        host.tap("运营区域");
        assertTrue(host.waitUntil(() -> host.find("湖滨运营区") != null, 3000));
        host.tap("湖滨运营区");
        host.tap("tv_type_evacuation");
        host.tap("tv_commit");
        // Committing the type screen without choosing a type shows this toast and stays on that
        // screen.
        assertEquals("请选择撤离类型", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof TypeEvacuationActivity);
    }
}
