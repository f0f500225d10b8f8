/*
 * Requests detail for a nearby vehicle from "/electrombile/nearByVehicleDetail", keyed by the
 * vehicle id passed as a string.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class FreightBasisApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/electrombile/nearByVehicleDetail";
    }

    private String electrombileId;

    public FreightBasisApi setElectrombileId(String electrombileId) {
        this.electrombileId = electrombileId;
        return this;
    }

}
