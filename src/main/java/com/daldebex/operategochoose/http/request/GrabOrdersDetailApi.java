/*
 * Builds a JSON request for grab-order details, sending a list of string ids to the detail
 * endpoint through one chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class GrabOrdersDetailApi implements IRequestApi, IRequestType {
    /**
     * The caller's list is kept as the same reference. With no setter call it stays null.
     */
    private List<String> ids;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public GrabOrdersDetailApi setIds(List<String> ids) {
        this.ids = ids;
        return this;
    }

    @Override
    public String getApi() {
        return "/vieOrder/vieOrderDetail";
    }
}
