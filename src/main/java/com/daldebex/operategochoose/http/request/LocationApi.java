/*
 * Builds the JSON request that asks for the positions of one or more vehicles. It carries a list
 * of vehicle numbers and an operate-source code, both set by chaining before the request is sent.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 车辆定位（操作员）
 */
public final class LocationApi implements IRequestApi, IRequestType {
    /**
     * A list, so one request can cover several vehicles. The reference is stored as passed and is
     * null if never set.
     */
    private List<String> electrombileNumbers;
    /**
     * Source code sent with the request. It is 0 when not set.
     */
    private int operateSource;


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public LocationApi setElectrombileNumbers(List<String> electrombileNumbers) {
        this.electrombileNumbers = electrombileNumbers;
        return this;
    }

    public LocationApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    @Override
    public String getApi() {
        return "/terminal/location";
    }

}
