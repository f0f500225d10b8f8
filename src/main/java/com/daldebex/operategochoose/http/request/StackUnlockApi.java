/*
 * Sends a bike number, the operator's coordinates and an order id as JSON to the scan-open
 * endpoint.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StackUnlockApi implements IRequestApi, IRequestType {

    private String electricbikeNumber;

    /**
     * Latitude and longitude are strings, passed on exactly as the caller formats them.
     */
    private String operationLat;

    private String operationLon;

    /**
     * orderId is a primitive int, so it reads 0 when never set.
     */
    private int orderId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public StackUnlockApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public StackUnlockApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public StackUnlockApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    public StackUnlockApi setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/scanOpen";
    }
}
