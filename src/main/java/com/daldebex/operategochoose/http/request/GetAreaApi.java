/*
 * Lists operating regions under a franchisee area via "/operateRegion/findByLargeFranchisee". The
 * area id stays 0 until setFranchiseeAreaId sets it.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class GetAreaApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/operateRegion/findByLargeFranchisee";
    }
    private int franchiseeAreaId;

    public GetAreaApi setFranchiseeAreaId(int franchiseeAreaId) {
        this.franchiseeAreaId = franchiseeAreaId;
        return this;
    }
}
