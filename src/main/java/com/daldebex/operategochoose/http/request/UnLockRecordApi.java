/*
 * Pages through today's unlock records: current selects the page and pageSize sets the number of
 * records per page. Both go out with the library's default encoding, since no body type is
 * declared.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class UnLockRecordApi implements IRequestApi {

    private int current;
    private int pageSize;

    @Override
    public String getApi() {
        return "/unlockRecord/queryTodayUnLockRecordList";
    }

    public UnLockRecordApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public UnLockRecordApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
