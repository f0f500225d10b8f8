/*
 * Holds a grabbed order's id, order type and issue type name, read-only through getters.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 抢到的工单
 */
public class RobOrderBean {

    private int id;
    private int orderType;
    private String issueTypeName;

    public int getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }
}
