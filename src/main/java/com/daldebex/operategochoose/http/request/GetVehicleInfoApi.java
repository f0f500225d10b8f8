/*
 * Requests statistics detail for a single vehicle, identified only by the number passed to the
 * chained setter. No JSON body type is declared, and the number stays null if it is never set.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class GetVehicleInfoApi implements IRequestApi {
    private String electrombileNumber;

    public GetVehicleInfoApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/eleStatisticsDetail";
    }
}
