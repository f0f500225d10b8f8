/*
 * Covers the settings screen. open() logs in with an account and starts the given screen.
 * assertLoggedOut checks the end state every logout shares: the login screen on top, the earlier
 * screen destroyed, an empty token, the to-login flag cleared, and no alias left in the push
 * stub's preferences. logOut and cancelTheAccount first cancel their prompt and check the token is
 * kept, then confirm. The other tests cover the cache size and clearing, the device info, turning
 * push off and the two browser pages.
 */
package com.daldebex.operategochoose.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.ui.activity.BrowserActivity;
import com.daldebex.operategochoose.ui.activity.LoginActivity2;
import com.daldebex.operategochoose.ui.activity.UnlockActivity;
import com.daldebex.operategochoose.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Jobs 6-10: the settings screen (log out, cancel the account, cache and device, push off, agreement and policy). */
@RunWith(RobolectricTestRunner.class)
public class Setting2ActivityTest {

    /**
     * This is the Robolectric application, used for intents, preferences and the cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the preferences file the push stub writes, opened in private mode. Reading alias and
     * stopped here is how the tests see the push calls.
     */
    private final SharedPreferences push = app.getSharedPreferences("jpush_stub", 0);

    private AppHost open(String phone, Class<? extends Activity> screen) throws Exception {
        AppHost.logIn(phone);
        return AppHost.open(new Intent(app, screen));
    }

    private void assertLoggedOut(AppHost host, Activity left) throws Exception {
        // left must be destroyed, not just covered by the login screen.
        assertTrue(host.waitUntil(() -> host.top() instanceof LoginActivity2 && left.isDestroyed(), 3000));
        // After logout the token is the empty string, not null.
        assertEquals("", CacheUtils.getToken());
        assertFalse(CacheUtils.isToLogin());
        assertNull(push.getString("alias", null));
    }

    @Test
    public void logOut() throws Exception {
        AppHost host = open("13900000001", Setting2Activity.class);
        Activity settings = host.top();
        host.tap("退出登录");
        host.tap("取消");
        // The token is still the logged-in one, so the cancel did nothing.
        assertEquals("token-13900000001", CacheUtils.getToken());
        host.waitMs(1000); // @SingleClick drops a second tap on a view within 1 s
        host.tap("退出登录");
        // The prompt text shows the dialog opened on this second tap.
        assertNotNull(host.find("是否退出登录？"));
        host.tap("退出");
        assertLoggedOut(host, settings);
        // the landing screen of an unlock-only user (type 7) logs out from its left button
        AppHost unlock = open("13900000007", UnlockActivity.class);
        Activity screen = unlock.top();
        ((AppActivity<?>) screen).getTitleBar().getLeftView().performClick();
        // Lets the dialog from the click appear before its exit button is tapped.
        unlock.settle();
        unlock.tap("退出");
        assertLoggedOut(unlock, screen);
    }

    @Test
    public void cancelTheAccount() throws Exception {
        AppHost host = open("13900000001", Setting2Activity.class);
        Activity settings = host.top();
        host.tap("注销账号");
        host.tap("取消");
        assertEquals("token-13900000001", CacheUtils.getToken());
        host.waitMs(1000); // @SingleClick drops a second tap on a view within 1 s
        host.tap("注销账号");
        assertNotNull(host.find("是否注销账号？"));
        host.tap("确定");
        assertLoggedOut(host, settings);
    }

    @Test
    public void clearTheCacheAndSeeTheDeviceInfo() throws Exception {
        // Writes 200 × 1024 = 204800 zero bytes into the cache, so the size label has a KB figure
        // and clearing has a file to remove.
        Files.write(new File(app.getCacheDir(), "old.bin").toPath(), new byte[200 * 1024]);
        AppHost host = open("13900000001", Setting2Activity.class);
        assertEquals("1.0.0", ((TextView) host.find("tv_version_number")).getText().toString());
        assertNotEquals("", ((TextView) host.find("tv_phone_model")).getText().toString());
        TextView cache = (TextView) host.find("tv_setting_cache");
        String before = cache.getText().toString();
        // The message argument reports the real label if the suffix check fails.
        assertTrue(before, before.endsWith("KB"));
        host.tap("tv_setting_cache");
        // Waits for the label to change, not for a fixed text, since the size after clearing is
        // not pinned.
        assertTrue(host.waitUntil(() -> !before.equals(cache.getText().toString()), 3000));
        assertFalse(new File(app.getCacheDir(), "old.bin").exists());
    }

    @Test
    public void turnPushNotificationsOff() throws Exception {
        AppHost host = open("13900000001", Setting2Activity.class);
        host.tap("sb_close");
        assertEquals("关闭成功！", ShadowToast.getTextOfLatestToast());
        // The push stub records the stop in its preferences.
        assertTrue(push.getBoolean("stopped", false));
    }

    @Test
    public void readTheUserAgreementAndThePrivacyPolicy() throws Exception {
        AppHost host = open("13900000001", Setting2Activity.class);
        // Each pair holds the label to tap and the page file the browser must load.
        String[][] pages = {{"用户协议", "ops_UserAgreement.html"}, {"隐私政策", "ops_PrivacyAgreement.html"}};
        for (String[] page : pages) {
            host.tap(page[0]);
            assertTrue(host.top() instanceof BrowserActivity);
            WebView web = host.top().findViewById(R.id.wv_browser_view);
            // Only the file name is matched, so the folder and scheme of the URL are not checked.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith(page[1]));
            host.back();
            // Back must return to settings so the next label can be tapped.
            assertTrue(host.top() instanceof Setting2Activity);
        }
    }
}
