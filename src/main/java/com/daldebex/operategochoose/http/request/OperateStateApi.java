/*
 * Queries the operate state of one vehicle, picked by the number passed to setElectrombileNumber,
 * which returns this for chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class OperateStateApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/electrombile/queryOperateState";
    }

    public OperateStateApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    private String electrombileNumber;
}
