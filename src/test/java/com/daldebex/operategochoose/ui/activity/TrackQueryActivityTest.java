/*
 * Opens the track screen, scans QX100005 and reads the activity's private polyline field by
 * reflection until it is set. It then checks the point count and the number shown. get() wraps the
 * reflective read so that it can run inside the wait lambda.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.model.Polyline;
import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Job 55: a vehicle's track, drawn as a line on the map. */
@RunWith(RobolectricTestRunner.class)
public class TrackQueryActivityTest {

    @Test
    public void queryTrackByScan() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), TrackQueryActivity.class));
        TrackQueryActivity screen = (TrackQueryActivity) host.top();
        host.tap("li_scan_num");
        host.scan("QX100005");
        Field line = TrackQueryActivity.class.getDeclaredField("polyline");
        // Needed because the field is private; without it the read throws IllegalAccessException.
        line.setAccessible(true);
        assertTrue(host.waitUntil(() -> get(line, screen) != null, 3000));
        // The track drawn for QX100005 has 6 points.
        assertEquals(6, ((Polyline) get(line, screen)).getPoints().size());
        assertEquals("车辆编号：QX100005", UnlockActivityTest.text(host, "et_vehicle_number"));
    }

    /**
     * Turns the checked IllegalAccessException into an unchecked one, so the caller's lambda can
     * use it without a throws clause.
     */
    private static Object get(Field f, Object owner) {
        try {
            return f.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
