/*
 * Opens the controller-message screen for vehicle QX100014 and checks two things: the list loads
 * ten messages and tapping tv_soc shows a dialog. It also checks the time-window rules: a start
 * after the end is refused at once, and a window longer than one day is refused on query. pickYear
 * sets a date by moving the year picker relative to its current value and confirming.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 53: a vehicle's controller messages over at most one day. */
@RunWith(RobolectricTestRunner.class)
public class ControlMessageActivityTest {

    @Test
    public void readControllerMessages() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ControlMessageActivity.class)
                .putExtra("vehicleNum", "QX100014"));
        // The list is taken from the top activity by view id and checked by count, because its
        // rows come in asynchronously.
        RecyclerView list = (RecyclerView) host.top().findViewById(com.daldebex.operategochoose.R.id.recycleView);
        // Ten rows is the number of messages the test data holds for this vehicle in the default
        // window.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 10, 3000));
        host.tap("tv_soc");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void windowMustBeWithinOneDay() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ControlMessageActivity.class)
                .putExtra("vehicleNum", "QX100014"));
        // The end time is read before any change so the last check can compare against it.
        String end = UnlockActivityTest.text(host, "tv_final_time");
        // One year ahead puts the start after the end, so the dialog's confirm is refused with
        // this toast.
        pickYear(host, "tv_start_time", 1);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // One year back gives a valid order but a window of about a year, which only the query
        // button rejects.
        pickYear(host, "tv_start_time", -1);
        host.tap("iv_query");
        assertEquals("请选择1天内的时间段", ShadowToast.getTextOfLatestToast());
        // The times are compared as displayed strings, so this holds while both use the same
        // fixed-width format.
        assertTrue(UnlockActivityTest.text(host, "tv_start_time").compareTo(end) < 0);
    }

    /** Opens the date dialog of the field and confirms the current time moved by years. */
    private static void pickYear(AppHost host, String field, int years) throws Exception {
        host.tap(field);
        NumberPicker year = (NumberPicker) host.find("np_date_year");
        // The picker's value is set directly, without scrolling, before confirming.
        year.setValue(year.getValue() + years);
        host.tap("tv_date_confirm");
    }
}
