/*
 * As one logged-in operator, opens vehicle QX100004's maintenance list, taps its content row and
 * expects the details screen with the repair text. It then opens the details screen straight from
 * an intent with id 102 and type 2 and expects both the fault heading and the fault text, each
 * wait allowing 3000 ms.
 */
package com.daldebex.operategochoose.ui.activity.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: a vehicle's repair history and an order's fault report. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceRecordsActivityTest {

    @Test
    public void repairHistoryAndFaultReport() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MaintenanceRecordsActivity.class)
                .putExtra("vehicle_number", "QX100004"));
        assertTrue(host.waitUntil(() -> host.find("tv_content") != null, 3000));
        host.tap("tv_content");
        // Both conditions are checked together, so the wait passes only once the new screen is on
        // top and its data has arrived.
        assertTrue(host.waitUntil(() -> host.top() instanceof MaintenanceRecordsDetailsActivity
                && host.find("更换刹车片") != null, 3000));
        AppHost report = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MaintenanceRecordsDetailsActivity.class)
                .putExtra("id", "102").putExtra("type", 2));
        assertTrue(report.waitUntil(() -> report.find("故障原始信息") != null && report.find("车灯故障") != null, 3000));
    }
}
