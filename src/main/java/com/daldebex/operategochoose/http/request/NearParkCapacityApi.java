/*
 * Describes a request to the near-park-capacity path. A caller chains the four setters on one
 * instance and then hands it to the request library, which reads the path from getApi.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class NearParkCapacityApi implements IRequestApi {

    public NearParkCapacityApi setMeter(String meter) {
        this.meter = meter;
        return this;
    }

    public NearParkCapacityApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public NearParkCapacityApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public NearParkCapacityApi setOperateId(String operateId) {
        this.operateId = operateId;
        return this;
    }

    @Override
    public String getApi() {
        return "/parkVehicleUseNumber/opsNearParkCapacity";
    }

    /**
     * All four values are plain strings. Each stays null until its setter runs, and nothing here
     * checks format or range.
     */
    private String meter;
    private String lat;
    private String lng;
    private String operateId;
}
