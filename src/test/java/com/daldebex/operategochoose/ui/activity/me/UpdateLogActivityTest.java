/*
 * Opens the update log and waits for both versions to be listed. It opens the newer version and
 * checks the details title. It then waits for the server data to mark that version read. The read
 * flag is checked on the second entry of the server's versions list, which this test treats as the
 * V1.1.0 entry.
 */
package com.daldebex.operategochoose.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Job 82: the version update log and a version's details, marked read. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLogActivityTest {

    @Test
    public void readTheLog() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UpdateLogActivity.class));
        assertTrue(host.waitUntil(() -> host.find("V1.0.0 版本更新") != null && host.find("V1.1.0 版本更新") != null, 3000));
        host.tap("V1.1.0 版本更新");
        // The details screen opens at once, with the title of the tapped row.
        assertTrue(host.top() instanceof UpdateLogDetailsActivity);
        assertEquals("V1.1.0 版本更新", ((TextView) host.find("tv_log_title")).getText().toString());
        List<Map<String, Object>> versions = AppHost.server.data("versions");
        // The read mark is sent after opening, so it is waited for.
        assertTrue(host.waitUntil(() -> Boolean.TRUE.equals(versions.get(1).get("read")), 3000));
    }
}
