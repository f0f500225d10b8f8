/*
 * Holds one record as read-only values: a bike number, an int tagStatus code, a user name and a
 * creation time string.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 打标记录
 */
public class VehicleTagRecordBean {

    private String electrombileNumber;
    /**
     * tagStatus defaults to 0 when never set.
     */
    private int tagStatus;
    private String userName;
    private String createTime;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public int getTagStatus() {
        return tagStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
