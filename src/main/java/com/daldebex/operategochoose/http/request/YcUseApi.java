/*
 * Carries a product code and type for a warehouse exit request, sent as a JSON body to the path
 * from getApi; the setters chain.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class YcUseApi implements IRequestApi, IRequestType {
    /**
     * productCode stays null until setProductCode is called.
     */
    private String productCode;
    private int productType;

    public YcUseApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public YcUseApi setProductType(int productType) {
        this.productType = productType;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/house/outWareHouse";
    }
}
