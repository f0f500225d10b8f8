/*
 * Requests income detail for one franchise area. No JSON body type is declared, so the library's
 * default encoding applies.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class IncomeDetailApi implements IRequestApi{
    /**
     * A boxed Integer, so it is null rather than 0 when no area is set.
     */
    private Integer franchiseAreaId;

    public IncomeDetailApi setFranchiseAreaId(Integer franchiseAreaId){
        this.franchiseAreaId=franchiseAreaId;
        return this;
    }

    @Override
    public String getApi() {
        return "/partner/income/detail";
    }
}
