/*
 * Covers the terms dialog on a cold start. The first test refuses once and sees the reminder, then
 * agrees and sees push setup recorded in the "jpush_stub" preferences. It then logs in, clears
 * that record, reruns AppApplication.initSdk and relaunches, expecting the main screen with no
 * dialog. The second test refuses twice and expects no activity to remain.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the privacy terms on the first run. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTermsTest {

    /**
     * This dialog title is the marker for whether the terms are showing.
     */
    private static final String TITLE = "用户协议和隐私政策";

    @Test
    public void acceptThePrivacyTermsOnFirstRun() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue(host.waitUntil(() -> host.find(TITLE) != null, 5000));
        host.tap("不同意");
        assertNotNull(host.find("您需要同意《用户协议》和《隐私协议》，我们才能继续为您服务哦！！"));
        // Agreeing removes the dialog title from the screen.
        host.tap("同意");
        assertNull(host.find(TITLE));
        // push starts once the terms are agreed; a logged-in user's next cold start starts it again and skips the terms
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences push = app.getSharedPreferences("jpush_stub", 0);
        assertTrue(push.getBoolean("inited", false));
        AppHost.logIn("13900000001");
        // Clearing the flag means the next assertion passes only if initSdk sets it again for the
        // logged-in user.
        push.edit().clear().commit();
        AppApplication.initSdk(app);
        assertTrue(push.getBoolean("inited", false));
        // A second launch with the user logged in must go to MainActivity and show no terms title.
        AppHost again = AppHost.launch();
        assertTrue(again.waitUntil(() -> again.top() instanceof MainActivity, 5000));
        assertNull(again.find(TITLE));
    }

    @Test
    public void refusingTwiceClosesTheApp() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue(host.waitUntil(() -> host.find(TITLE) != null, 5000));
        host.tap("不同意");
        host.tap("拒绝");
        // A null top activity means nothing is left open after the second refusal.
        assertNull(host.top());
    }
}
