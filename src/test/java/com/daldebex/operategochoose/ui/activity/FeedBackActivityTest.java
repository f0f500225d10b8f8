/*
 * Drives the feedback screen past its two refusals, first for missing text and then for a missing
 * picture, and then submits it with one gallery picture and one camera picture. The test keeps a
 * handle on the opened activity so it can wait for it to close, then reads the sent feedback back
 * from the server's "feedbacks" list.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 11: feedback with pictures from the gallery and the camera. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sendFeedbackWithPictures() throws Exception {
        // Logs in before opening the screen, as every test in this suite does.
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        Activity feedback = host.top();
        host.tap("tv_commit");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        host.type("id_et_input", "车锁偶尔打不开");
        host.tap("tv_commit");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // The "0/3" counter is the tap target for adding a picture. Waiting for "1/3" and then
        // "2/3" confirms each picture was added before the next tap.
        host.tap("0/3");
        host.tap("相册");
        assertTrue(host.waitUntil(() -> host.find("1/3") != null, 5000));
        host.tap("1/3");
        host.tap("拍照");
        assertTrue(host.waitUntil(() -> host.find("2/3") != null, 5000));
        host.tap("tv_commit");
        // Submission finishes asynchronously, so the test waits up to 3 s for the screen to close
        // rather than asserting at once.
        assertTrue(host.waitUntil(feedback::isDestroyed, 3000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> sent = AppHost.server.data("feedbacks");
        assertEquals("车锁偶尔打不开", sent.get(0).get("content"));
        // Two pictures were added, so imgUrls holds two entries.
        assertEquals(2, ((List<?>) sent.get(0).get("imgUrls")).size());
    }
}
