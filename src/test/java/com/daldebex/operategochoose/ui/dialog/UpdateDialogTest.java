/*
 * Tests the new-version dialog and the download behind it. openWithNewest launches the app as a
 * logged-in user and rewrites the server's newest-version row to version 99, 9.9.0, forced or not.
 * It then waits up to 6000 ms for the dialog. The first test taps update, starts the UpdateService
 * the app asked for, and checks the DownloadManager entry and, on the completion broadcast, the
 * package installer intent. The second test checks that a forced dialog has no dismiss button and
 * survives back.
 */
package com.daldebex.operategochoose.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;
import com.daldebex.operategochoose.service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Job 4: told of a new version (UpdateDialog) and installing it (UpdateService). */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private AppHost openWithNewest(boolean forced) throws Exception {
        // a logged-in user's start: the splash opens MainActivity, which asks for the newest version
        AppHost.logIn("13900000001");
        AppHost host = AppHost.launch();
        // The row is changed after launch, so the version request must come later than these
        // writes for the dialog to see version 99.
        Map<String, Object> newest = AppHost.server.data("newest");
        newest.put("versionCode", 99);
        newest.put("versionName", "9.9.0");
        newest.put("toUpdate", forced);
        assertTrue(host.waitUntil(() -> host.find("tv_update_update") != null, 6000));
        return host;
    }

    @Test
    public void toldOfANewVersionAndInstallIt() throws Exception {
        AppHost host = openWithNewest(false);
        assertEquals("9.9.0", ((TextView) host.find("tv_update_name")).getText().toString());
        assertNotNull(host.find("新增云仓与特殊换电"));
        host.tap("立即更新");
        assertNull(host.find("tv_update_update"));
        // the download goes to DownloadManager; when it completes the installer opens
        Intent start;
        // Skips any other services started during launch until it reaches the one for
        // UpdateService.
        do {
            start = shadowOf(app).getNextStartedService();
        } while (!UpdateService.class.getName().equals(start.getComponent().getClassName()));
        // Robolectric only records started services, so the service is created and run by hand to
        // queue the download.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor download = dm.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        // The download URI is the test server's host, from the easyhttp.host system property,
        // followed by /files/qxcx.apk.
        assertEquals(System.getProperty("easyhttp.host") + "/files/qxcx.apk",
                download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Idling the main looper delivers the broadcast, after which the installer intent should
        // be the next started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aForcedUpdateCannotBeClosed() throws Exception {
        AppHost host = openWithNewest(true);
        assertNull(host.find("以后再说"));
        host.back();
        assertNotNull(host.find("立即更新"));
        host.tap("立即更新");
        assertNotNull(host.find("正在下载…"));
    }
}
