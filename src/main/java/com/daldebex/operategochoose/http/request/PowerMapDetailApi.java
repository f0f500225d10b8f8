/*
 * Fetches the power-map detail of one vehicle, chosen by the string id passed to
 * setElectrombileId.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class PowerMapDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/electrombile//queryPowerMapDetail";
    }

    public PowerMapDetailApi setElectrombileId(String electrombileId) {
        this.electrombileId = electrombileId;
        return this;
    }

    private String electrombileId;
}
