/*
 * Submits a finished special-battery swap as JSON, made of the record id, photo list and remark
 * the caller sets.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

/**
 * des   : 提交特殊电瓶换电
 */
public final class SpecialSubmitApi implements IRequestApi, IRequestType {

    /**
     * id defaults to 0 if setId is never called, and nothing here stops such a request from being
     * sent.
     */
    private int id;

    /**
     * The photo list is kept by reference, so it must be complete before the request is issued.
     */
    private List<OrderImgBean> imgUrls;

    private String remark;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SpecialSubmitApi setId(int id) {
        this.id = id;
        return this;
    }

    public SpecialSubmitApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SpecialSubmitApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/specialSubmit";
    }
}
