/*
 * Opens the access-statistics screen for operateId 0 after logging in and checks its six rows, the
 * sort, and the range filter. The filter first rejects a minimum above the maximum, then keeps
 * four rows for 3 to 4, then keeps two rows for the same range on the date the dialog opens on.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 73: parking-point access statistics, sorted and filtered by range. */
@RunWith(RobolectricTestRunner.class)
public class AccessStatisticsActivityTest {

    @Test
    public void sortAndFilter() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AccessStatisticsActivity.class)
                .putExtra("operateId", 0));
        assertTrue(host.waitUntil(() -> host.find("龙翔桥停车点") != null, 3000));
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        // The test data gives six points before any sorting or filtering.
        assertEquals(6, list.getAdapter().getItemCount());
        host.tap("layout_sort_first");
        // Either name is accepted first after the sort, so the test does not depend on how ties
        // are ordered.
        assertTrue(host.waitUntil(() -> firstPark(list).equals("体育场路停车点") || firstPark(list).equals("湖滨银泰停车点"), 3000));
        host.tap("筛选");
        host.type("et_rent_start", "5");
        host.type("et_rent_end", "3");
        host.tap("bt_access_ok");
        // 5 to 3 is refused with this toast before any request is sent, and the later values are
        // typed over the same fields.
        assertEquals("最低值不能大于最高值哦。。", ShadowToast.getTextOfLatestToast());
        host.type("et_rent_start", "3");
        host.type("et_rent_end", "4");
        host.tap("bt_access_ok");
        // With 3 to 4 the list shrinks to four rows: 体育场路停车点 is gone and 凤起路地铁站停车点 stays.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 4, 3000));
        assertNull(host.find("体育场路停车点"));
        assertNotNull(host.find("凤起路地铁站停车点"));
        // today (the date dialog opens on it) had other rentals: two points with 3-4
        host.tap("tv_data");
        host.tap("tv_date_confirm");
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 2, 3000));
    }

    private static String firstPark(RecyclerView list) {
        // Reads the row at child 0, which is the first row on screen and not always adapter
        // position 0.
        TextView name = list.getChildAt(0).findViewById(com.daldebex.operategochoose.R.id.tv_access_name);
        return name.getText().toString();
    }
}
