/*
 * Request object for the nearby-bike-list path. It also implements IRequestType, which tells the
 * library to send the object as a JSON body. Each setter stores one string and returns this for
 * chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class NearbyVehiclesApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electrombile/nearbyBikeList";
    }

    public NearbyVehiclesApi setRadius(String radius) {
        this.radius = radius;
        return this;
    }

    public NearbyVehiclesApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public NearbyVehiclesApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    /**
     * radius, lat and lng are plain strings with no unit or format checked here, so callers must
     * format numbers themselves.
     */
    private String radius;
    private String lat;
    private String lng;

}
