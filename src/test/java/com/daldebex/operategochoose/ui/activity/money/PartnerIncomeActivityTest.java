/*
 * Starts the app from scratch and logs in as a partner account: accept the agreement, request a
 * code, enter it, submit. It checks that login lands on the partner income screen with the current
 * month's total. It then opens and closes the tips popup, and switches to an area with no income,
 * where the empty view replaces the month total.
 */
package com.daldebex.operategochoose.ui.activity.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.ui.activity.LoginActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Job 72: the partner income by month, for a partner who lands on it after login. */
@RunWith(RobolectricTestRunner.class)
public class PartnerIncomeActivityTest {

    @Test
    public void seeMonths() throws Exception {
        AppHost host = AppHost.launch();
        // A cold launch gets 5 s instead of the usual 3.
        assertTrue(host.waitUntil(() -> host.top() instanceof LoginActivity2, 5000));
        host.tap("同意");
        host.type("et_login_phone", "13900000005");
        host.tap("cv_register_countdown");
        assertTrue(host.waitUntil(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.type("et_login_code", "000005");
        host.tap("btn_login_commit");
        // The first seven characters of the ISO date are the year and month, which the total's
        // label must start with.
        String month = LocalDate.now().toString().substring(0, 7);
        assertTrue(host.waitUntil(() -> host.top() instanceof PartnerIncomeActivity && host.find("tv_month_income") != null, 5000));
        assertTrue(((android.widget.TextView) host.find("tv_month_income")).getText().toString().startsWith(month + "总收益"));
        host.tap("iv_tips");
        assertNotNull(host.find("当前收益为毛收入，含运营成本，具体以实际分账为准"));
        // Closes the tips popup before the area picker is tapped.
        host.back();
        host.tap("全部地区");
        assertTrue(host.waitUntil(() -> host.find("杭州上城区") != null, 3000));
        host.tap("杭州上城区");
        assertNotNull(host.find("杭州上城区"));
        // no income in that area
        assertTrue(host.waitUntil(() -> host.find("tv_income_none") != null && host.find("tv_month_income") == null, 3000));
    }
}
