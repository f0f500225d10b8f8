/*
 * Checks the security-task tab of the task page. After switching to it, the list must show 安防(2)
 * and the map two markers titled 4. The first marker opens the pending screen for order 402, and
 * the second opens the processing screen.
 */
package com.daldebex.operategochoose.ui.fragment;

import static com.daldebex.operategochoose.ui.fragment.HomeFragmentTest.assertMarkerTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.order.OrderProcessingActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 16: my security tasks (Home2Fragment, the task tab's "安全任务"). */
@RunWith(RobolectricTestRunner.class)
public class Home2FragmentTest {

    @Test
    public void seeMySecurityTasks() throws Exception {
        AppHost host = HomeFragmentTest.start("全部(14)");
        host.tap("安全任务");
        // Advancing the main looper one second lets the pager finish its scroll before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        host.settle();
        assertTrue(host.waitUntil(() -> host.find("安防(2)") != null, 8000));
        // A trip to another bottom tab and back must leave the two markers in place.
        HomeFragmentTest.detour(host, "home_me", "menu_home");
        assertMarkerTitles(host, "[4, 4]");
        host.tapMarker("#0");
        assertTrue(host.waitUntil(() -> host.find("去处理") != null, 8000));
        host.tap("去处理");
        assertTrue(host.top() instanceof OrderUntreatedActivity);
        assertEquals(402, host.top().getIntent().getIntExtra("order_id", 0));
        host.back();
        host.tapMarker("#1");
        assertTrue(host.waitUntil(() -> host.find("去处理") != null, 8000));
        host.tap("去处理");
        assertTrue(host.top() instanceof OrderProcessingActivity);
    }
}
