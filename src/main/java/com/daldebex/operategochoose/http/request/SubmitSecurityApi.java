/*
 * Submits a security order as JSON, made of the order id, pId, photos, remark, region id and
 * findNo, each set through a setter that returns this.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

public final class SubmitSecurityApi implements IRequestApi, IRequestType {

    private int id;

    private int pId;

    /**
     * Photos are kept by reference, so the caller's list is what gets sent.
     */
    private List<OrderImgBean> imgUrls;

    private String remark;
    
    private int manageRegionId;
    
    /**
     * findNo is a primitive int here, unlike SaveOrderApi where it is a nullable Integer, so it is
     * 0 rather than null when unset.
     */
    private int findNo;
    
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SubmitSecurityApi setId(int id) {
        this.id = id;
        return this;
    }

    public SubmitSecurityApi setPId(int pId) {
        this.pId = pId;
        return this;
    }

    public SubmitSecurityApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SubmitSecurityApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SubmitSecurityApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public SubmitSecurityApi setFindNo(int findNo) {
        this.findNo = findNo;
        return this;
    }

    @Override
    public String getApi() {
        return "/securityOrder/submitSecurity";
    }
}
