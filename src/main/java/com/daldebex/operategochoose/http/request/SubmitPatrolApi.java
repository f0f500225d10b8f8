/*
 * Submits a finished patrol as JSON, made of the order id, photos and remark, each set through a
 * chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

public class SubmitPatrolApi implements IRequestApi, IRequestType {

    /**
     * id defaults to 0 if setId is never called.
     */
    private int id;

    /**
     * The photo list is kept by reference, not copied.
     */
    private List<OrderImgBean> imgUrls;

    private String remark;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SubmitPatrolApi setId(int id) {
        this.id = id;
        return this;
    }

    public SubmitPatrolApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SubmitPatrolApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return "/patrolOrder//submitPatrol";
    }
}
