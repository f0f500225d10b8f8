/*
 * Builds a JSON request for a paged list of dispatch task audits, filtered by user and managed
 * region. The four setters each return this so they can be chained, and any value left unset keeps
 * its int default of 0. getApi gives the endpoint path and getType selects a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

//派单任务列表
public class GetTaskReviewApi implements IRequestApi, IRequestType {
    /**
     * Paging pair. current picks the page and pageSize picks the rows per page, and both start at
     * 0 because there is no initializer.
     */
    private int current;
    /**
     * Region filter set through setManageRegionId. It is a plain int, so a caller cannot leave it
     * empty; it is simply 0 when unset.
     */
    private int manageRegionId;
    private int pageSize;
    private int userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public GetTaskReviewApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public GetTaskReviewApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetTaskReviewApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public GetTaskReviewApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    @Override
    public String getApi() {
        return "/taskAudit/taskAuditList";
    }
}
