/*
 * Represents one nearby vehicle: its id as a string and its position as latitude and longitude
 * doubles, all read-only.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 附近的一辆车
 */
public class NearbyVehiclesBean {

    private String electrombileId;
    private double latitude;
    private double longitude;

    public String getElectrombileId() {
        return electrombileId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
