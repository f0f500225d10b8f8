/*
 * Holds one order for the main screen: int codes for type and status, an address, a volume count,
 * a list of bike numbers, a type name, a spot name and a cancel flag.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 首页工单
 */
public class WorkOrderBean {

    private int id;
    private int orderType;
    private int orderStatus;
    private int type;
    private String addressDesc;
    private int availableVolume;
    /**
     * One order can cover several bikes, so the numbers come as a list; the getter returns this
     * list itself, and it may be null.
     */
    private List<String> electricbikeNumberList;
    private String orderInfoTypeName;
    private String pName;
    /**
     * cancelStatus defaults to false when never set.
     */
    private boolean cancelStatus;

    public int getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getType() {
        return type;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public int getAvailableVolume() {
        return availableVolume;
    }

    public List<String> getElectricbikeNumberList() {
        return electricbikeNumberList;
    }

    public String getOrderInfoTypeName() {
        return orderInfoTypeName;
    }

    /**
     * This getter is spelled getPName, unlike getpName in TaskReviewDetBean, so shared code cannot
     * call one method name for both classes.
     */
    public String getPName() {
        return pName;
    }

    public boolean isCancelStatus() {
        return cancelStatus;
    }
}
