/*
 * Records one scan of a vehicle: the position as lat and lon doubles, plus a mobile number and a
 * time, both strings; all fields are read-only.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 车辆的扫码记录
 */
public class ScanRecordBean {

    private double lat;
    private double lon;
    private String mobile;
    private String time;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTime() {
        return time;
    }
}
