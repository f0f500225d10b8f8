/*
 * Cancels an order of any kind. id picks the order, orderType names its kind as listed on the
 * field, and cancelType and cause give the reason, all sent as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 请求接口
 */
public final class CancelOrderApi implements IRequestApi, IRequestType {

    /**
     * Primitive int that holds 0 if setCancelType is never called.
     */
    private int cancelType;
    private int id;
    private String cause;
    private int orderType;//1调度 2巡视 3维修 4拖车 5电池更换

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CancelOrderApi setCancelType(int cancelType) {
        this.cancelType = cancelType;
        return this;
    }

    public CancelOrderApi setId(int id) {
        this.id = id;
        return this;
    }

    public CancelOrderApi setCause(String cause) {
        this.cause = cause;
        return this;
    }

    public CancelOrderApi setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/cancelOrder";
    }
}
