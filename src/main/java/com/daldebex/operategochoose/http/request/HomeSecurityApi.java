/*
 * Builds the JSON request for the home-page security list. The only parameter is a user id set
 * through a chained setter, and it is null if never set.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 首页-安防
 */
public final class HomeSecurityApi implements IRequestApi, IRequestType {
    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HomeSecurityApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/securityList";
    }
}
