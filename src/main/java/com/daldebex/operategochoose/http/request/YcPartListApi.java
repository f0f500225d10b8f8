/*
 * Holds paging values and a region id for a part list query; each setter returns this so calls
 * chain before the object is passed to the HTTP library.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class YcPartListApi implements IRequestApi {
    /**
     * Fields never set stay 0.
     */
    private int current;
    private int pageSize;
    private int manageRegionId;

    public YcPartListApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public YcPartListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public YcPartListApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    @Override
    public String getApi() {
        return "/house/queryPartList";
    }
}
