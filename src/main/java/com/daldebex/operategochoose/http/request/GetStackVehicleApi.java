/*
 * Builds a JSON request for the long-stay vehicle list near a point. Each setter stores one value
 * and returns this, so the fields can be set in one chain. The HTTP library takes the path from
 * getApi and the body format from getType.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetStackVehicleApi implements IRequestApi, IRequestType {
    /**
     * Search radius sent as a whole number. It stays 0 if setDistance is never called.
     */
    private int distance;
    /**
     * Coordinates are kept as strings, so the caller's text is sent exactly as given. Either one
     * stays null if its setter is not called.
     */
    private String latitude;
    private String longitude;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public GetStackVehicleApi setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    public GetStackVehicleApi setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public GetStackVehicleApi setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/longStayList";
    }
}
