/*
 * Lists evacuation settings for one managed region from "/evacuateSetting/queryList"; the region
 * id stays 0 until set.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class GetEvacuationApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/evacuateSetting/queryList";
    }
    private int manageRegionId;
    public GetEvacuationApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }
}
