/*
 * Builds the JSON request for a page of the user's own orders, filtered by order type, status and
 * user id. Chained setters fill the fields, and unset ints stay 0 while unset strings stay null.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class MyOrderApi implements IRequestApi, IRequestType {
    private int current;
    /**
     * orderType is an int, but status is a string.
     */
    private int orderType;
    private int pageSize;
    /**
     * A string status, so its format is whatever the caller passes.
     */
    private String status;
    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public MyOrderApi setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public MyOrderApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public MyOrderApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public MyOrderApi setStatus(String status) {
        this.status = status;
        return this;
    }

    public MyOrderApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/pageQueryMyOrder";
    }
}
