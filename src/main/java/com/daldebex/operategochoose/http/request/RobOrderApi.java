/*
 * Sends a user id and a vieId together as JSON to the grab-order endpoint, each set through a
 * chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * des   :  抢单
 */
public final class RobOrderApi implements IRequestApi, IRequestType {

    /**
     * Both ids are strings here, while other requests in this package carry userId as an int.
     */
    private String userId;
    private String vieId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public RobOrderApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RobOrderApi setVieId(String vieId) {
        this.vieId = vieId;
        return this;
    }

    @Override
    public String getApi() {
        return "/vieOrder/robOrder";
    }
}
