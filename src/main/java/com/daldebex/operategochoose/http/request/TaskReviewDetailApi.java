/*
 * Requests the detail of one task audit record, identified by an int id sent in a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TaskReviewDetailApi implements IRequestApi , IRequestType{

    /**
     * Defaults to 0 until setId is called, so an unset id is sent as 0.
     */
    private int id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public TaskReviewDetailApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/taskAudit/taskAuditDetail";
    }
}
