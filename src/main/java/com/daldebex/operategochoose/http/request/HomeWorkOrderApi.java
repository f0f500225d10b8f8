/*
 * Builds the JSON request for the home-page work order list, with paging, a status filter and a
 * user id. The setters each return this, and any int left unset stays 0 while userId stays null.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 首页-工单列表
 */
public final class HomeWorkOrderApi implements IRequestApi, IRequestType {
    /**
     * This request names its page field currentPage, where the other paged requests in this
     * package use current. The page number and page size both start at 0.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Integer status filter, set through setStatus. It is 0 when not given.
     */
    private int status;
    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HomeWorkOrderApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public HomeWorkOrderApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public HomeWorkOrderApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public HomeWorkOrderApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/homePage";
    }
}
