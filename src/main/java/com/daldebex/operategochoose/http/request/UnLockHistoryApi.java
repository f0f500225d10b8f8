/*
 * Fetches one page of unlock records for a managed region, paged by current and pageSize. No body
 * type is declared, so the library default encoding applies.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class UnLockHistoryApi implements IRequestApi {

    private int manageRegionId;
    /**
     * Page index and page size both stay 0 when their setters are not called.
     */
    private int current;
    private int pageSize;

    @Override
    public String getApi() {
        return "/unlockRecord/queryManagerListPage";
    }

    public UnLockHistoryApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public UnLockHistoryApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public UnLockHistoryApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
