/*
 * Queries "/operation/selectOperationByBusinessId" for one business area. The area id is supplied
 * through the chained setter and is 0 if omitted.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class GetAssPersonApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/operation/selectOperationByBusinessId";
    }

    private int businessAreaId;

    public GetAssPersonApi setBusinessAreaId(int businessAreaId) {
        this.businessAreaId = businessAreaId;
        return this;
    }
}
