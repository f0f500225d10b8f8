/*
 * Fetches the fault information recorded for a user, sending the user id as a string in a JSON
 * body. UpdFaultApi sends the same userId field to change these faults.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class UserFaultApi implements IRequestApi , IRequestType{

    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/vieOrder/getUserFault";
    }

    public UserFaultApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
