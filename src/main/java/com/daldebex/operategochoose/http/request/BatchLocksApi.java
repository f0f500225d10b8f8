/*
 * Closes a batch dispatch order: the order id and the operator's current coordinates go out as a
 * JSON body to the dispatch batch-close endpoint.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 批量调度接口
 */
public class BatchLocksApi implements IRequestApi, IRequestType {

    /**
     * Same fields as BatchFortificationApi; only the endpoint differs, so choosing the class
     * chooses the action.
     */
    private String operationLat;//运营人员当前点位
    private String operationLon;//运营人员当前点位
    private int orderId;//批量调度单id

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public BatchLocksApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public BatchLocksApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    public BatchLocksApi setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/batchClose";
    }
}
