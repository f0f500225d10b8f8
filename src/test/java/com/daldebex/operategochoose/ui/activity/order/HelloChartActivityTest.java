/*
 * Tests the order statistics screen. open() logs in, starts the screen and waits for its
 * completed-orders label. text() reads a TextView's text by id. listThenChart uses an account with
 * no person picker: it changes the order type and time range, then switches to chart mode.
 * managerChoosesAPerson uses an account that has the picker, and chooses a person.
 */
package com.daldebex.operategochoose.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 69: order statistics, as a list and as a chart. */
@RunWith(RobolectricTestRunner.class)
public class HelloChartActivityTest {

    private static AppHost open(String phone) throws Exception {
        AppHost.logIn(phone);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HelloChartActivity.class));
        assertTrue(host.waitUntil(() -> host.find("完成工单") != null, 3000));
        return host;
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void listThenChart() throws Exception {
        AppHost host = open("13900000001");
        // This account gets no person picker.
        assertNull(host.find("ll_name"));
        host.tap("ll_type");
        host.tap("调度");
        assertEquals("调度", text(host, "tv_chart_type"));
        // yesterday's one dispatch order was completed: 100%, today 1 of 4
        assertTrue(host.waitUntil(() -> host.find("100%") != null && host.find("25%↓") != null, 3000));
        host.tap("ll_time");
        host.tap("本周/上周");
        // The week range puts this week in the second title.
        assertEquals("本周", text(host, "tv_statistics_title2"));
        assertTrue(host.waitUntil(() -> host.find("完成率") != null, 3000));
        host.tap("图表模式");
        assertNotNull(host.find("列表模式"));
        // In chart mode the chart is visible and the list is gone.
        assertEquals(View.VISIBLE, host.find("chart").getVisibility());
        assertNull(host.find("ll_list"));
    }

    @Test
    public void managerChoosesAPerson() throws Exception {
        AppHost host = open("13900000004");
        host.tap("ll_name");
        assertTrue(host.waitUntil(() -> host.find("选择人员") != null, 3000));
        // Picks a person by name. Confirming then shows that name in tv_chart_name.
        host.tap("吴运维");
        host.tap("tv_confirm");
        assertEquals("吴运维", text(host, "tv_chart_name"));
    }
}
