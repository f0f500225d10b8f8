/*
 * Sends a single product code in a JSON body to a maintenance order part check. setProductCode
 * returns this for chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 操作维修车辆使用新配件
 */
public final class UseNewAccessoriesApi implements IRequestApi , IRequestType{

    private String productCode;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/maintainOrder/checkPart";
    }

    public UseNewAccessoriesApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }
}
