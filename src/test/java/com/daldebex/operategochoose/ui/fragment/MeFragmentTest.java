/*
 * Robolectric tests that log in, open the Me tab of MainActivity and choose a business area from
 * its area popup. They then check the shown area name, the cached area id, the static
 * OrderFragment.isRefresh flag and what the grab and task tabs show. openMe and pick are the
 * shared steps used by both tests.
 */
package com.daldebex.operategochoose.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 5: switch the business area in the Me tab (AddressPopup). */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private AppHost openMe() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.tap("我的");
        // Waits up to 3 s for host.answered to hold, so the tab has had its answers before
        // anything is tapped.
        assertTrue(host.waitUntil(host::answered, 3000));
        return host;
    }

    private static void pick(AppHost host, String area) throws Exception {
        host.tap("tv_me_areas");
        // The area list re_view must be on screen before the area's text can be found and tapped.
        assertTrue(host.waitUntil(() -> host.find("re_view") != null, 3000));
        host.tap(area);
    }

    @Test
    public void switchTheBusinessArea() throws Exception {
        AppHost host = openMe();
        pick(host, "杭州上城区");
        assertEquals("杭州上城区", ((TextView) host.find("tv_me_areas")).getText().toString());
        // The id moves from 1 to 2; 1 belongs to the starting area 杭州西湖区, as the second test shows
        // by picking it again.
        assertEquals(2, CacheUtils.getFranchiseeAreaId());
        // the tabs reload for the new area when shown
        assertTrue(OrderFragment.isRefresh);
        host.tap("抢单");
        // Showing the grab tab consumes the flag, so it reads false once that tab is up.
        assertFalse(OrderFragment.isRefresh);
        // the grab list and then the task list show the new area's orders: none
        assertTrue(host.waitUntil(() -> host.find("订单筛选(0)") != null, 3000));
        // The static flag is set before the tab is shown, so the task tab comes up as a list,
        // where tv_null marks an empty one.
        TaskFragment.isMap = false;
        host.tap("menu_home");
        assertTrue(host.waitUntil(() -> host.find("tv_null") != null, 3000));
    }

    @Test
    public void theSameAreaOrNoAreaChangesNothing() throws Exception {
        AppHost host = openMe();
        // Cleared first, so the assertion below shows that picking the current area did not set
        // it.
        OrderFragment.isRefresh = false;
        pick(host, "杭州西湖区");
        assertFalse(OrderFragment.isRefresh);
        assertEquals(1, CacheUtils.getFranchiseeAreaId());
        // With the server's area list emptied, the next tap on the area field finds no areas and
        // gives the toast awaited below.
        AppHost.server.<List<?>>data("areas").clear();
        host.waitMs(1000); // @SingleClick drops a second tap on a view within 1 s
        host.tap("tv_me_areas");
        assertTrue(host.waitUntil(() -> "暂无经营地区".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }
}
