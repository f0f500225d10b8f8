/*
 * Builds a request for the nearby-park path from three string values. Each setter returns this, so
 * the calls can be chained before sending.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class NearbyParkingPointApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/parkSpot/opsTerminalNearPark";
    }

    public NearbyParkingPointApi setMeter(String meter) {
        this.meter = meter;
        return this;
    }

    public NearbyParkingPointApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public NearbyParkingPointApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    /**
     * A field whose setter is never called stays null.
     */
    private String meter;
    private String lat;
    private String lng;

}
