/*
 * Creates a dispatch order for the vehicle number given to setElectricBikeNumber. That number is
 * the only field and is sent as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 请求接口
 */
public final class CreateScheduleApi implements IRequestApi, IRequestType {

    private String electricBikeNumber;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CreateScheduleApi setElectricBikeNumber(String electricBikeNumber) {
        this.electricBikeNumber = electricBikeNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/createOrderByOps";
    }
}
