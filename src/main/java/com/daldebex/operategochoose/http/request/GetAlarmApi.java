/*
 * Fetches warnings from "/warn/userWarns" as a JSON request. The class has no fields of its own to
 * send.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class GetAlarmApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/warn/userWarns";
    }
}
