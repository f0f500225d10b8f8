/*
 * Carries the location, product code, product type and region for a warehouse entry request, sent
 * as a JSON body to the path from getApi; each setter returns this so a caller can fill every
 * field in one chained expression.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class YcAddApi  implements IRequestApi,IRequestType {
    /**
     * Latitude and longitude are kept as strings, so they go out exactly as the caller formatted
     * them.
     */
    private String operationLat;
    private String operationLnt;
    private String productCode;
    private int productType;
    private int currentManageRegionId;

    public YcAddApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public YcAddApi setOperationLnt(String operationLnt) {
        this.operationLnt = operationLnt;
        return this;
    }

    public YcAddApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public YcAddApi setProductType(int productType) {
        this.productType = productType;
        return this;
    }

    public YcAddApi setCurrentManageRegionId(int currentManageRegionId) {
        this.currentManageRegionId = currentManageRegionId;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/house/wareHouse";
    }
}
