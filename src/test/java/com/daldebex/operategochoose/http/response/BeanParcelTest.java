/*
 * Checks that three response beans, built by Gson from JSON with nested lists, survive writing to
 * and reading from an Android Parcel. Equality is judged by comparing Gson's JSON of the original
 * and the copy, so every field and nested element counts without relying on the beans' equals.
 */
package com.daldebex.operategochoose.http.response;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order and vehicle beans come back whole from a parcel: their own fields and lists as well as the parent's. */
@RunWith(RobolectricTestRunner.class)
public class BeanParcelTest {

    private final Gson gson = new Gson();

    /**
     * The data position is reset to 0 between writing and reading, because otherwise the read
     * would start past the written bytes. The class check catches a copy restored as a different
     * type.
     */
    private void assertRoundTrip(Parcelable bean) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(bean, 0);
        parcel.setDataPosition(0);
        Parcelable back = parcel.readParcelable(bean.getClass().getClassLoader());
        parcel.recycle();
        assertEquals(bean.getClass(), back.getClass());
        assertEquals(gson.toJson(bean), gson.toJson(back));
    }

    @Test
    public void beansSurviveAParcel() {
        // This JSON fills the parent's fields and all four nested lists, so a field left out of
        // writeToParcel or the creator shows up as a JSON difference.
        assertRoundTrip(gson.fromJson("{\"address\":\"西湖\",\"tagStatus\":2,\"id\":301,\"orderStatus\":3,\"cancelStatus\":true,"
                + "\"bluetoothSecretKey\":\"k1\",\"pLat\":30.2,\"pName\":\"P1\",\"partList\":[{\"productCode\":\"C1\",\"partNumber\":2}],"
                + "\"imgUrls\":[{\"url\":\"u\",\"type\":1}],\"parkInfos\":[{\"pId\":7,\"pName\":\"P7\"}],"
                + "\"vehicleList\":[{\"electricbikeNumber\":\"QX1\",\"security\":2}]}", HomeMapDetailsBean.class));
        assertRoundTrip(gson.fromJson("{\"electrombileNumber\":\"QX2\",\"bicycleFrameNumber\":\"20480543434003925607\","
                + "\"d1\":1,\"latitude\":30.1,\"rentStatus\":1}", VehicleInfoBean.class));
        assertRoundTrip(gson.fromJson("{\"id\":5,\"electricbikeNumber\":\"QX3\",\"lng\":120.1,\"parkInfos\":[{\"pName\":\"P2\"}]}",
                OrdersDetailBean.class));
    }
}
