/*
 * Creates a battery replacement order for the vehicle whose number is set through
 * setElectricbikeNumber. That number is the only field and goes out as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建电池更换订单
 */
public final class CreateElectricOrderApi implements IRequestApi, IRequestType {

    private String electricbikeNumber;

    public CreateElectricOrderApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electrombile//createElectricOrder";
    }
}
