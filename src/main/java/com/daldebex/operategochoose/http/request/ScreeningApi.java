/*
 * Sends a region id and a user id as JSON to the screening endpoint, each set through its own
 * chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * des   :  筛选三级地区
 */
public final class ScreeningApi implements IRequestApi, IRequestType {

    /**
     * manageRegionId is an int and defaults to 0 if never set, while userId stays null.
     */
    private int manageRegionId;
    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ScreeningApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public ScreeningApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/screen/getScreen";
    }
}
