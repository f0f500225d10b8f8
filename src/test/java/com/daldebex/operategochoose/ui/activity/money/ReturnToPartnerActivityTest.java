/*
 * Checks the partner income overview. It covers the order count for the default area and a switch
 * to an area whose order count and yesterday's earnings are zero. It also covers the two links, to
 * the details screen and to the data explanation screen.
 */
package com.daldebex.operategochoose.ui.activity.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.UnlockActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 71: the partner income overview, its area choice, details and explanation. */
@RunWith(RobolectricTestRunner.class)
public class ReturnToPartnerActivityTest {

    @Test
    public void seeOverview() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReturnToPartnerActivity.class));
        // today's 30 rentals at the area's parking points
        assertTrue(host.waitUntil(() -> "30".equals(UnlockActivityTest.text(host, "tv_orders")), 3000));
        host.tap("tv_address");
        assertTrue(host.waitUntil(() -> host.find("杭州上城区") != null, 3000));
        host.tap("杭州上城区");
        // The area label changes at once; the data for that area follows and is waited for.
        assertEquals("杭州上城区", ((TextView) host.find("tv_address")).getText().toString());
        // Earnings show two decimals, so zero reads 0.00.
        assertTrue(host.waitUntil(() -> "0".equals(UnlockActivityTest.text(host, "tv_orders"))
                && "0.00".equals(UnlockActivityTest.text(host, "tv_yesterday_earnings")), 3000));
        host.tap("明细");
        assertTrue(host.top() instanceof PartnerIncomeActivity);
        // Back from the details screen, so the explanation link can be tapped.
        host.back();
        host.tap("数据解读");
        assertTrue(host.top() instanceof DataInterpretationActivity);
    }
}
