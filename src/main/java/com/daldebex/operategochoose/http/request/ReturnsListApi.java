/*
 * Queries the partner income balance for a partner, an area and a time range. It does not
 * implement IRequestType, so the body type is left to the library's default.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class ReturnsListApi implements IRequestApi {

    private int partnerId;

    private int areaId;

    /**
     * Times are passed on as untouched strings, so their format must match what the server
     * expects. The ids default to 0 when they are not set.
     */
    private String startTime;

    private String endTime;

    public ReturnsListApi setPartnerId(int partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public ReturnsListApi setAreaId(int areaId) {
        this.areaId = areaId;
        return this;
    }

    public ReturnsListApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ReturnsListApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public String getApi() {
        return "/partner/income/getPartnerIncomeBalance";
    }
}
