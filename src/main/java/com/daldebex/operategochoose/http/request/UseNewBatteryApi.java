/*
 * Sends a record id and a battery product code as JSON to the battery check endpoint.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 使用新电池
 */
public final class UseNewBatteryApi implements IRequestApi , IRequestType{

    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private String productCode;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electricOrder/checkBattery";
    }

    public UseNewBatteryApi setId(int id) {
        this.id = id;
        return this;
    }

    public UseNewBatteryApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }
}
