/*
 * Builds the JSON request for one order's details on the home page. The order is named by an int
 * id and an int order type, both set through chained setters, and both are 0 when unset.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 首页-订单详情
 */
public final class HomeOrderDetailsApi implements IRequestApi, IRequestType {
    /**
     * The id alone is not all the request carries; the order type is sent with it, and both must
     * be set for the pair to name the order.
     */
    private int id;
    private int orderType;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HomeOrderDetailsApi setId(int id) {
        this.id = id;
        return this;
    }

    public HomeOrderDetailsApi setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/orderInfo";
    }

}
