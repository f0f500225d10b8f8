/*
 * Holds one detail record as read-only values: a bike number, an int type, two remarks, two
 * addresses, a remaining value as text, two separate coordinate pairs, several times as strings
 * and a user name.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 报警详情
 */
public class VehicleAlarmDetailBean {

    private String electrombileNumber;
    private int type;
    private String remark;
    private String operateRemark;
    private String warnAddress;
    private String finalUpAddress;
    /**
     * residueElectric is text, not a number, so callers must parse it before doing any arithmetic.
     */
    private String residueElectric;
    /**
     * lat/lng and latitude/longitude are two independent pairs that nothing here ties together,
     * and each coordinate defaults to 0.0 when never set.
     */
    private double lat;
    private double lng;
    private double latitude;
    private double longitude;
    /**
     * gpsTime, createdTime and dealTime stay as raw strings, and dealTime and dealUserName may be
     * null.
     */
    private String gpsTime;
    private String createdTime;
    private String dealTime;
    private String dealUserName;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getOperateRemark() {
        return operateRemark;
    }

    public String getWarnAddress() {
        return warnAddress;
    }

    public String getFinalUpAddress() {
        return finalUpAddress;
    }

    public String getResidueElectric() {
        return residueElectric;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDealUserName() {
        return dealUserName;
    }
}
