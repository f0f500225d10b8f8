/*
 * JSON-typed request for order statistics, keyed by a single manager id.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class OrderStatisticsApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/opsMine/statisticOrder";
    }

    public OrderStatisticsApi setManagerId(int managerId) {
        this.managerId = managerId;
        return this;
    }

    /**
     * As an int, managerId is 0 when setManagerId is not called.
     */
    private int managerId;
}
