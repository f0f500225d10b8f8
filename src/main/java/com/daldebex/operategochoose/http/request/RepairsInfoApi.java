/*
 * Request for the repairs-info endpoint. The caller sets an id, and the HTTP library sends the
 * object as a JSON body to the path that getApi returns.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class RepairsInfoApi implements IRequestApi, IRequestType {

    private String id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public RepairsInfoApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/maintainOrder/repairsInfo";
    }
}
