/*
 * Wraps one page of orders: the rows list and the total count, which arrives as a string rather
 * than a number.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 我的工单（一页）
 */
public class MyOrderNewBean {

    private List<MyOrderBean> rows;
    private String total;

    public List<MyOrderBean> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }
}
