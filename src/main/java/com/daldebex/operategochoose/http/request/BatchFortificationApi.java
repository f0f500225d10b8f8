/*
 * Sends a batch order id, together with the operator's current position, as a JSON body to the
 * patrol batch-lock endpoint.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 批量驻守网点
 */
public class BatchFortificationApi implements IRequestApi, IRequestType {

    /**
     * Coordinates travel as strings, for example "22.54" and "113.95", so nothing here parses them
     * or checks their range.
     */
    private String operationLat;//运营人员当前点位
    private String operationLon;//运营人员当前点位
    private int orderId;//批量调度单id

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public BatchFortificationApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public BatchFortificationApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    public BatchFortificationApi setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getApi() {
        return "/patrolOrder/batchLock";
    }
}
