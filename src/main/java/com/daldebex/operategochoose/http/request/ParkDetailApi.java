/*
 * Requests the capacity detail of one park, whose id is set as a string by setParkId, which
 * returns this.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class ParkDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/parkVehicleUseNumber/getParkCapacityDetail";
    }

    public ParkDetailApi setParkId(String parkId) {
        this.parkId = parkId;
        return this;
    }

    private String parkId;
}
