/*
 * Builds the fault report that operations staff send. Each chained setter fills one field, and the
 * HTTP library turns the whole object into JSON for the path from getApi. No field is checked or
 * required, so the request carries whatever the caller set before it was issued.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class ReportFailureApi implements IRequestApi, IRequestType {

    private String electricbikeNumber;

    /**
     * As an int, the fault id holds 0 when it is never set, and that cannot be told apart from a
     * real id of 0.
     */
    private int faultId;

    private String faultName;

    private List<String> imgUrls;

    private String remark;

    private int repairsUserId;

    private String repairsUserMobile;

    private String repairsUserName;

    private int riding;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ReportFailureApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public ReportFailureApi setFaultId(int faultId) {
        this.faultId = faultId;
        return this;
    }

    public ReportFailureApi setFaultName(String faultName) {
        this.faultName = faultName;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to that list before the request
     * is sent are included.
     */
    public ReportFailureApi setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        return this;
    }

    public ReportFailureApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ReportFailureApi setRepairsUserId(int repairsUserId) {
        this.repairsUserId = repairsUserId;
        return this;
    }

    public ReportFailureApi setRepairsUserMobile(String repairsUserMobile) {
        this.repairsUserMobile = repairsUserMobile;
        return this;
    }

    public ReportFailureApi setRepairsUserName(String repairsUserName) {
        this.repairsUserName = repairsUserName;
        return this;
    }

    public ReportFailureApi setRiding(int riding) {
        this.riding = riding;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/reportFromOps";
    }
}
