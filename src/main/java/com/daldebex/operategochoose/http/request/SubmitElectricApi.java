/*
 * Submits a battery-swap order as JSON. It carries the order id, pId, photos, remark, operator
 * position and product code, each filled through a setter that returns this.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

/**
 * des   : 提交换电
 */
public final class SubmitElectricApi implements IRequestApi, IRequestType {

    /**
     * id and pId are ints that default to 0 when not set, and nothing here rejects that.
     */
    private int id;

    private int pId;

    private List<OrderImgBean> imgUrls;

    private String remark;

    /**
     * Operation coordinates are strings, passed on as the caller formats them, and they stay null
     * if their setters are not called.
     */
    private String operationLatitude;

    private String operationLongitude;

    private String productCode;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SubmitElectricApi setId(int id) {
        this.id = id;
        return this;
    }

    public SubmitElectricApi setPId(int pId) {
        this.pId = pId;
        return this;
    }

    public SubmitElectricApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SubmitElectricApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SubmitElectricApi setOperationLatitude(String operationLatitude) {
        this.operationLatitude = operationLatitude;
        return this;
    }

    public SubmitElectricApi setOperationLongitude(String operationLongitude) {
        this.operationLongitude = operationLongitude;
        return this;
    }

    public SubmitElectricApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    @Override
    public String getApi() {
        return "/electricOrder/submitElectric";
    }
}
