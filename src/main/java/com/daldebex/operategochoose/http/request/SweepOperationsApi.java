/*
 * Looks up order information for a bike by its number, which is sent in a JSON body.
 * setElectricbikeNumber fills the only field and returns this for chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class SweepOperationsApi implements IRequestApi , IRequestType{

    private String electricbikeNumber;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SweepOperationsApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/orderInfoByNumber";
    }
}
