/*
 * Asks "/electrombile/findGps" about the vehicle whose number is passed to setElectrombileNumber.
 * If that setter is never called, the number stays null.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class FindGpsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/electrombile/findGps";
    }


    private String electrombileNumber;

    public FindGpsApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
}
