/*
 * Builds the JSON request for a paged list of failed-stop operations. It carries only a page
 * number and a page size.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class IllegalStopApi implements IRequestApi, IRequestType {
    private int current;
    /**
     * Starts at 10, so a caller that only calls setCurrent gets ten rows per page. current still
     * starts at 0.
     */
    private int pageSize = 10;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public IllegalStopApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public IllegalStopApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/failStopsOps";
    }
}
