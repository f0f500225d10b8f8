/*
 * Holds the details of one task under review as read-only values: ids and codes as ints, a
 * position as a latitude/longitude pair of doubles, and names, notes and times as strings.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 任务审核详情
 */
public class TaskReviewDetBean {

    private int id;
    private int orderType;
    /**
     * status, handleType, orderType and availableVolume default to 0 when never set, so a real 0
     * cannot be told apart from a missing value.
     */
    private int status;
    private int handleType;
    private String electricbikeNumber;
    private String issueTypeName;
    private String addressDesc;
    private int availableVolume;
    private String batteryImel;
    /**
     * Coordinates default to 0.0, which is itself a valid point, so a missing position cannot be
     * detected by a null check.
     */
    private double lat;
    private double lng;
    private String notes;
    private String pName;
    private String pVehicleNum;
    private String userName;
    private String dealUserName;
    /**
     * The three times stay as the raw strings they hold; nothing here parses them, and auditTime
     * or cancelTime may be null.
     */
    private String createdTime;
    private String auditTime;
    private String cancelTime;

    public int getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getElectricbikeNumber() {
        return electricbikeNumber;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public int getAvailableVolume() {
        return availableVolume;
    }

    public String getBatteryImel() {
        return batteryImel;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getNotes() {
        return notes;
    }

    public String getpName() {
        return pName;
    }

    public String getpVehicleNum() {
        return pVehicleNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }
}
