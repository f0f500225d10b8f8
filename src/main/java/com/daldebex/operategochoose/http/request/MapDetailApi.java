/*
 * Asks for vehicle map detail by vehicle number through the one chained setter. No JSON body type
 * is declared, so the library's default encoding applies.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class MapDetailApi implements IRequestApi{
    private String electrombileNumber;

    public MapDetailApi setElectrombileNumber(String electrombileNumber){
        this.electrombileNumber=electrombileNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "/electrombile/queryMapDetailByNumber";
    }
}
