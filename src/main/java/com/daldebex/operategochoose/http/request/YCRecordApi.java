/*
 * Holds the page number, page size and user id for a paged record query; each setter returns this
 * so calls chain, and getApi gives the server path.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class YCRecordApi implements IRequestApi {

    private int current;
    private int pageSize;
    private int userId;

    public YCRecordApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public YCRecordApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public YCRecordApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }



    @Override
    public String getApi() {
        return "/house/queryHouseLogList";
    }


}
