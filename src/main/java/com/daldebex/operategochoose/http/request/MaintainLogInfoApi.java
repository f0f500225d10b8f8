/*
 * Builds the JSON request for the details of one maintenance log entry, found by the id given
 * through the chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 查询维修工单详情
 */
public final class MaintainLogInfoApi implements IRequestApi, IRequestType {
    /**
     * Held as a string, not an int, so the id text is sent exactly as given.
     */
    private String id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public MaintainLogInfoApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/maintainOrder/maintainLogInfo";
    }
}
