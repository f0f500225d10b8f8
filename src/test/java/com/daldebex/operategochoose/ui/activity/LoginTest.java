/*
 * Walks the SMS login screen through three attempts. A 7-digit phone is rejected locally by both
 * buttons, a wrong code is refused by the server, and the right code reaches the main screen. The
 * server's "codes" list proves the bad phone never caused a send, and CacheUtils shows the token
 * and user name kept after success.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 2: log in by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInByPhoneAndSmsCode() throws Exception {
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity2.class));
        // The agreement is accepted before any field is used.
        host.tap("同意");
        // a bad phone sends nothing, from either button
        host.type("et_login_phone", "1390000");
        host.type("et_login_code", "000001");
        // Both the send-code countdown and the login button must give the same phone-format toast.
        // The toast is reset on each pass, so the second check cannot pass on the first button's
        // toast.
        for (String button : new String[] {"cv_register_countdown", "btn_login_commit"}) {
            ShadowToast.reset();
            host.tap(button);
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        }
        // An empty "codes" list shows no code request reached the server for the short number.
        assertTrue(AppHost.server.<Map<?, ?>>data("codes").isEmpty());
        // a wrong code gets the server's message and stays here
        host.type("et_login_phone", "13900000002");
        host.tap("cv_register_countdown");
        assertTrue(host.waitUntil(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.type("et_login_code", "123456");
        host.tap("btn_login_commit");
        // After the server refuses code "123456", the login screen stays on top.
        assertTrue(host.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(host.top() instanceof LoginActivity2);
        host.type("et_login_code", "000002");
        host.waitMs(1000); // @SingleClick drops a second tap on a view within 1 s
        host.tap("btn_login_commit");
        // With code "000002" the login succeeds and the main screen opens within 5 s.
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity, 5000));
        // The cached token and name come from the successful login for phone 13900000002.
        assertEquals("token-13900000002", CacheUtils.getToken());
        assertEquals("吴运维", CacheUtils.getUserName());
    }
}
