/*
 * Gathers everything needed to create a work order (product code, order type, parts, photos,
 * remark and operation coordinates) and sends it as JSON to the path in getApi. Setters only
 * assign fields and return this; no field is checked or given a default here.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.NewAccessoriesBean;
import com.daldebex.operategochoose.http.response.OrderImgBean;

import java.util.List;

/**
 * des   : 生成工单
 */
public class SaveOrderApi implements IRequestApi, IRequestType {

    private String productCode;

    /**
     * findNo and orderType are boxed Integer, so they stay null when never set. id is a primitive
     * and holds 0 when unset.
     */
    private Integer findNo;

    private int id;

    /**
     * The image and part lists are stored by reference, so the caller's own list objects become
     * the request data.
     */
    private List<OrderImgBean> imgUrls;

    private Integer orderType;

    private List<NewAccessoriesBean> partList;

    private String remark;

    /**
     * Coordinates are kept as strings, so the caller fixes any formatting or precision before
     * setting them.
     */
    private String operationLat;

    private String operationLon;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SaveOrderApi setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public SaveOrderApi setFindNo(Integer findNo) {
        this.findNo = findNo;
        return this;
    }

    public SaveOrderApi setId(int id) {
        this.id = id;
        return this;
    }

    public SaveOrderApi setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public SaveOrderApi setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public SaveOrderApi setPartList(List<NewAccessoriesBean> partList) {
        this.partList = partList;
        return this;
    }

    public SaveOrderApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SaveOrderApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public SaveOrderApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/saveOrder";
    }
}
