/*
 * Covers the illegal-parking report list in two cases. An account with reports reaches the list
 * from the report screen, opens one report and sees its details. An account with none opens the
 * list directly and sees the empty text. The logged-in account decides which data the screens get,
 * so each test logs in first.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 64: my illegal-parking reports and a report's details. */
@RunWith(RobolectricTestRunner.class)
public class ViolationRecordActivityTest {

    @Test
    public void seeReportsAndDetails() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReportViolationActivity.class));
        host.tap("违停记录");
        // The list loads asynchronously, so the vehicle number is waited for before it is tapped.
        assertTrue(host.waitUntil(() -> host.find("QX100009") != null, 3000));
        host.tap("QX100009");
        // Waits for both the screen switch and the number bound into the details view.
        // contentEquals compares straight against the CharSequence.
        assertTrue(host.waitUntil(() -> host.top() instanceof ViolationDetailsActivity
                && "QX100009".contentEquals(((TextView) host.find("tv_vehicle_number")).getText()), 3000));
        // The violation type of that report must appear on the details screen.
        assertNotNull(host.find("压占盲道"));
    }

    @Test
    public void noReports() throws Exception {
        AppHost.logIn("13900000002");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordActivity.class));
        assertTrue(host.waitUntil(() -> host.find("暂无违停记录") != null, 3000));
    }
}
