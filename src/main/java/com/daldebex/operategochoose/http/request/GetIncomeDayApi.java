/*
 * Fetches one month's income detail from "/opsMine/monthDetail" as JSON, for a franchise area id
 * and a month string.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetIncomeDayApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/opsMine/monthDetail";
    }

    private int franchiseAreaId;

    public GetIncomeDayApi setFranchiseAreaId(int franchiseAreaId) {
        this.franchiseAreaId = franchiseAreaId;
        return this;
    }
    /**
     * The month is passed as a string with no format check here; it is null if setMonth is
     * skipped.
     */
    private String month;

    public GetIncomeDayApi setMonth(String month) {
        this.month = month;
        return this;
    }
}
