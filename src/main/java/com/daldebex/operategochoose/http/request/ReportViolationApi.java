/*
 * Builds a violation report for one bike, with an address, an image list and a remark, sent as
 * JSON to the path in getApi. Every setter returns this, so a report can be built in one chained
 * expression.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class ReportViolationApi implements IRequestApi, IRequestType {

    private String address;

    private String electricbikeNumber;

    private List<String> images;

    private String remark;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ReportViolationApi setAddress(String address) {
        this.address = address;
        return this;
    }

    public ReportViolationApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    /**
     * The list reference is kept as given, so the caller must not change the list until the
     * request has been sent.
     */
    public ReportViolationApi setImages(List<String> images) {
        this.images = images;
        return this;
    }

    public ReportViolationApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/reportByOps";
    }
}
