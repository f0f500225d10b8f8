/*
 * Checks a vehicle number against "/electrombile/electrombileNumberVerify". The number comes from
 * setElectrombileNumber and is null if that is never called.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class GetCheckProApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/electrombile/electrombileNumberVerify";
    }

    private String electrombileNumber;
    public GetCheckProApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
}
