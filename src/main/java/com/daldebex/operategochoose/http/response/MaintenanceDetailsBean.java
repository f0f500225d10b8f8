/*
 * Holds one maintenance record as plain fields with getters and setters and no logic.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class MaintenanceDetailsBean {
    /**
     * createdTime : 维保时间
     * maintainName : 维保人
     * riding : 骑行公里数
     * imgUrls : 工单图片
     */

    private String createdTime;
    private String maintainName;
    private String remark;
    /**
     * An int, so only whole values can be stored in this field.
     */
    private int riding;
    private List<OrderImgBean> imgUrls;

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }


    public String getMaintainName() {
        return maintainName;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRiding() {
        return riding;
    }

    public void setRiding(int riding) {
        this.riding = riding;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this bean. It is
     * null until set.
     */
    public List<OrderImgBean> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
