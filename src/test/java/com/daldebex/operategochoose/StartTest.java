/*
 * Launches the app and goes the whole first-run path: it waits for the login screen, agrees to the
 * terms, asks for an SMS code and waits for its toast, then logs in. It checks that all four tab
 * labels are found and that the profile tab shows the user's name.
 */
package com.daldebex.operategochoose;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.daldebex.operategochoose.ui.activity.LoginActivity2;
import com.daldebex.operategochoose.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: from the launcher, through the terms and the SMS login, to the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsLogsInAndShowsTheFourTabs() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue(host.waitUntil(() -> host.top() instanceof LoginActivity2, 1500));
        host.tap("同意");
        host.type("et_login_phone", "13900000001");
        host.tap("cv_register_countdown");
        // The code is requested before it is typed, and the toast shows that the request was
        // answered within 3 s.
        assertTrue(host.waitUntil(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.type("et_login_code", "000001");
        host.tap("btn_login_commit");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity, 5000));
        for (String tab : new String[] {"任务", "抢单", "车辆", "我的"}) {
            // The tab's name is the failure message, so a missing tab is named in the report.
            assertNotNull(tab, host.find(tab));
        }
        host.tap("我的");
        assertTrue(host.waitUntil(() -> host.find("张运维") != null, 500));
    }
}
