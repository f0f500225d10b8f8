/*
 * Read-only Gson model of a vehicle's latitude and longitude; both are 0 when absent.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 车辆 GPS 位置
 */
public class FindGpsBean {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
