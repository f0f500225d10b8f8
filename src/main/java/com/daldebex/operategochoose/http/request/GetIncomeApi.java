/*
 * Pages through partner income from "/opsMine/partnerIncome" as JSON, using a franchise area id
 * plus page and size.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetIncomeApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/opsMine/partnerIncome";
    }


    /**
     * A boxed Integer, unlike page and size, so it is null until setFranchiseAreaId is called, and
     * passing null is allowed.
     */
    private Integer franchiseAreaId;

    public GetIncomeApi setFranchiseAreaId(Integer franchiseAreaId) {
        this.franchiseAreaId = franchiseAreaId;
        return this;
    }

    /**
     * Page and size are stored unchecked; both start at 0.
     */
    private int page;

    public GetIncomeApi setPage(int page) {
        this.page = page;
        return this;
    }

    private int size;

    public GetIncomeApi setSize(int size) {
        this.size = size;
        return this;
    }
}
