/*
 * Checks a battery by its product code: the code is set through a chained setter and sent as a
 * JSON body to the check endpoint.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 检测sbs电池
 */
public class CheckSBSApi implements IRequestApi, IRequestType {

    private String productCode;
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CheckSBSApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/checkBattery";
    }
}
