/*
 * Read-only Gson model of one vehicle counted by type, with its number and position. Latitude and
 * longitude are 0 when absent.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 按类型统计出的一辆车
 */
public class EleStatisticsByTypeBean {

    private String electrombileNumber;
    private double latitude;
    private double longitude;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
