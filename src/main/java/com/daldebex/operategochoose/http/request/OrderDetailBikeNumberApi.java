/*
 * JSON request for order detail that pairs a bike number string with a managing region id. Both
 * setters return this, so the two values can be set in one chain.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class OrderDetailBikeNumberApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/vieOrder/vieOrderDetailBikeNumber";
    }

    public OrderDetailBikeNumberApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public OrderDetailBikeNumberApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    private String electricbikeNumber;
    /**
     * manageRegionId is a primitive int, so it is 0 rather than absent when setManageRegionId is
     * never called.
     */
    private int manageRegionId;
}
