/*
 * Submits a finished repair as JSON, made of pId, the order id, photos, the list of parts used and
 * a remark.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.NewAccessoriesBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

/**
 * des   :  提交维修
 */
public final class SubmitForRepairApi implements IRequestApi, IRequestType {

    private int pId;

    private int id;

    /**
     * Both lists are stored by reference with no copy or check, so an empty or null parts list is
     * passed through unchanged.
     */
    private List<OrderImgBean> imgUrls;

    private List<NewAccessoriesBean> partList;

    private String remark;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * pId and id default to 0 when their setters are not called.
     */
    public SubmitForRepairApi setPId(int pId) {
        this.pId = pId;
        return this;
    }

    public SubmitForRepairApi setId(int id) {
        this.id = id;
        return this;
    }

    public SubmitForRepairApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SubmitForRepairApi setPartList(List<NewAccessoriesBean> partList) {
        this.partList = partList;
        return this;
    }

    public SubmitForRepairApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return "/maintainOrder/submitMaintain";
    }
}
