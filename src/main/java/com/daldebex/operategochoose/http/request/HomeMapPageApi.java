/*
 * Builds the JSON request for the home map page, filtered by user id, a status and a list of order
 * types. The setters return this so the filters can be chained before sending.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 首页-地图页
 */
public final class HomeMapPageApi implements IRequestApi, IRequestType {
    /**
     * Order types are sent as a list of strings, so several types can be asked for in one request.
     * The caller's list reference is stored as given and stays null if not set.
     */
    private List<String> orderType;
    /**
     * Integer status filter. It is 0 when setStatus is not called.
     */
    private int status;
    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HomeMapPageApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public HomeMapPageApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public HomeMapPageApi setOrderType(List<String> orderType) {
        this.orderType = orderType;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/homeMapPage";
    }
}
