/*
 * Queries parts for one managing region. The region id is an int and is sent as 0 if
 * setManageRegionId is never called.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class QueryPartsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/house/queryParts";
    }

    public QueryPartsApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    private int manageRegionId;
}
