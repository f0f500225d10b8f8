/*
 * Looks up a scanned vehicle for dispatch, sending its number plus the caller's latitude and
 * longitude as strings in a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class DispatchScanApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/vehicleInfo";
    }

    /**
     * Each setter stores its argument as given and returns this, so all three fields can be filled
     * in one chain, in any order. Fields that are never set stay null.
     */
    private String electricbikeNumber;

    public DispatchScanApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private String lat;

    public DispatchScanApi setLat(String lat) {
        this.lat = lat;
        return this;
    }


    private String lng;

    public DispatchScanApi setLng(String lng) {
        this.lng = lng;
        return this;
    }
}
