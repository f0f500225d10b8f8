/*
 * Builds the request for a page of the user's orders, with more filters than MyOrderApi: vehicle
 * number, region, operator, audit status and a date range. Most setters just assign and return
 * this. Two setters ignore the value "0", and two turn a day into a full time stamp. No JSON body
 * type is declared.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 我的-我的订单
 */
public final class MyOrderNewApi implements IRequestApi {
    private int current;
    private String electrombileNumber;
    private int manageRegionId;
    /**
     * operationId and auditStatus stay null unless their setter is called with a value other than
     * "0".
     */
    private String operationId;
    private String auditStatus;
    /**
     * Built only by the setters below, which add a time of day to the given date.
     */
    private String endTime;
    private String startTime;
    private int orderType;
    private int pageSize;
    private String status;
    private String userId;

    public MyOrderNewApi setElectrombileNumber(String electrombileNumber){
        this.electrombileNumber=electrombileNumber;
        return this;
    }

    public MyOrderNewApi setManageRegionId(int manageRegionId){
        this.manageRegionId=manageRegionId;
        return this;
    }

    public MyOrderNewApi setOperationId(String operationId){
        // equals is called on the argument, so a null operationId throws NullPointerException. The
        // string "0" leaves the field unchanged, so any earlier value, or null, is kept.
        if (!operationId.equals("0")){
            this.operationId=operationId;
        }
        return this;
    }

    public MyOrderNewApi setAuditStatus(String auditStatus){
        // Same rule as setOperationId: "0" is ignored and the earlier value stays, and null is not
        // accepted.
        if (!auditStatus.equals("0")){
            this.auditStatus=auditStatus;
        }
        return this;
    }

    public MyOrderNewApi setStartTime(String date){
        // Adds the start of the day, so a day string passed to both date setters covers that whole
        // day from 00:00:00 to 23:59:59.
        this.startTime=date+" 00:00:00";
        return this;
    }

    public MyOrderNewApi setEndTime(String date){
        // Adds the last second of the day, so the range takes in the whole end day.
        this.endTime=date+" 23:59:59";
        return this;
    }

    public MyOrderNewApi setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public MyOrderNewApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public MyOrderNewApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public MyOrderNewApi setStatus(String status) {
        this.status = status;
        return this;
    }

    public MyOrderNewApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/queryOrderListPage";
    }

}
