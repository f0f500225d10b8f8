/*
 * Latitude and longitude pair. Gson creates it through the no-argument constructor, and code can
 * build one directly from coordinates.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 地图上的一个点，用于计算显示范围
 */
public class BoundsBean {

    private double lat;
    private double lng;

    public BoundsBean() {
    }

    public BoundsBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
