/*
 * Logs in each test account in turn, opens MainActivity and asserts which activity ends up on top
 * for that account. The last account stays on MainActivity, and its tab is checked.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.money.PartnerIncomeActivity;
import com.daldebex.operategochoose.ui.activity.money.ReturnToPartnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: MainActivity routes each user type to its screen. */
@RunWith(RobolectricTestRunner.class)
public class RoleRoutingTest {

    @Test
    public void routedToTheScreenForTheUserType() throws Exception {
        // Each row pairs a login with the activity expected on top after MainActivity opens; two
        // logins expect PartnerIncomeActivity.
        Object[][] cases = {{"13900000003", AssistDispatchingActivity.class}, {"13900000007", UnlockActivity.class},
            {"13900000011", ReturnToPartnerActivity.class}, {"13900000005", PartnerIncomeActivity.class},
            {"13900000009", PartnerIncomeActivity.class}, {"13900000004", MainActivity.class}};
        // Declared outside the loop so that the host of the last case, the one left on
        // MainActivity, is still available for the tab check below.
        AppHost host = null;
        for (Object[] c : cases) {
            AppHost.logIn((String) c[0]);
            host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            // The login is the assertion message, so a failure names the account that was routed
            // wrong.
            assertEquals((String) c[0], c[1], host.top().getClass());
        }
        // the manager (type 4) gets the tabs
        assertNotNull(host.find("抢单"));
    }
}
