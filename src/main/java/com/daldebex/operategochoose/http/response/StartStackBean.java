/*
 * Carries the int id and int order type of a newly created order, both read-only and 0 when never
 * set.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 开始调度后新建的调度单
 */
public class StartStackBean {

    private int id;
    private int orderType;

    public int getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }
}
