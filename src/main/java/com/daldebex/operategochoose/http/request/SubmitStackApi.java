/*
 * Submits a batch of dispatch order images with a remark for one order id, sent as a JSON body.
 * Each setter stores one value and returns the same object, so calls chain before the request goes
 * out.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

public class SubmitStackApi implements IRequestApi , IRequestType{

    private List<OrderImgBean> imgUrls;
    private String             remark;
    /**
     * Stays 0 if setId is never called.
     */
    private int id;

    @Override
    public String getApi() {
        return "/dispatchOrder/submitBatch";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SubmitStackApi setId(int id) {
        this.id = id;
        return this;
    }

    public SubmitStackApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SubmitStackApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
