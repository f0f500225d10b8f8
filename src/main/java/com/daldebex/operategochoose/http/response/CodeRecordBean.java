/*
 * Read-only Gson model of one scan: vehicle number, position and time. The longitude key here is
 * lon, and Gson matches field names to keys exactly.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 扫码记录
 */
public class CodeRecordBean {

    private String electrombileNumber;
    private double lat;
    private double lon;
    private String time;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTime() {
        return time;
    }
}
