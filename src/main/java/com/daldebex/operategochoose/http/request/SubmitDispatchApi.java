/*
 * Submits a completed dispatch as JSON, made of the point's id and double coordinates, the order
 * id, photos and a remark.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

/**
 * des   : 提交调度车辆
 */
public final class SubmitDispatchApi implements IRequestApi, IRequestType {

    private int pId;

    /**
     * pLat and pLng are doubles that default to 0.0, so an unset position cannot be told apart
     * from the point at 0, 0.
     */
    private double pLat;

    private double pLng;

    private int id;

    /**
     * The photo list is stored by reference, so changes to it before sending alter what is
     * submitted.
     */
    private List<OrderImgBean> imgUrls;

    private String remark;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SubmitDispatchApi setPId(int pId) {
        this.pId = pId;
        return this;
    }

    public SubmitDispatchApi setPLat(double pLat) {
        this.pLat = pLat;
        return this;
    }

    public SubmitDispatchApi setPLng(double pLng) {
        this.pLng = pLng;
        return this;
    }

    public SubmitDispatchApi setId(int id) {
        this.id = id;
        return this;
    }

    public SubmitDispatchApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SubmitDispatchApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/submitDispatch";
    }
}
