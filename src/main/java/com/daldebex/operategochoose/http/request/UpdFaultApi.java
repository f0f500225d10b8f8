/*
 * Updates the fault types recorded for a user, sending the user id and a list of integer issue
 * type codes as JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class UpdFaultApi implements IRequestApi , IRequestType{

    private String userId;
    /**
     * Holds exactly the list passed to setIssuetype, which is sent as a JSON array of numbers.
     */
    private List<Integer> issuetype;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/vieOrder/updFault";
    }

    public UpdFaultApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UpdFaultApi setIssuetype(List<Integer> issuetype) {
        this.issuetype = issuetype;
        return this;
    }
}
