/*
 * Fetches vehicle info from "/dispatchOrder/getVehicleInfo" as JSON, for a user id and an optional
 * vieId.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetStackApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/getVehicleInfo";
    }

    private int userId;

    public GetStackApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    /**
     * A boxed Integer, so it can be left null, whereas userId is a primitive that defaults to 0.
     */
    private Integer vieId;

    public GetStackApi setVieId(Integer vieId) {
        this.vieId = vieId;
        return this;
    }
}
