/*
 * Builds the JSON request that closes a vehicle's helmet lock. It has the same four fields and
 * chained setters as HelmetLockApi and differs only in the path from getApi. The vehicle number,
 * source code and operator latitude and longitude are set by chaining, and any field left unset
 * keeps its default of null or 0.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

//关闭头盔锁
public class HelmetLockCloseApi implements IRequestApi, IRequestType {
    private String electricbikeNumber;
    /**
     * Source code sent with the close command. It is 0 if not set.
     */
    private int operateSource;
    /**
     * Latitude and longitude stay strings, so no numeric formatting happens here.
     */
    private String operationLat;
    private String operationLon;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HelmetLockCloseApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public HelmetLockCloseApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public HelmetLockCloseApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    public HelmetLockCloseApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    @Override
    public String getApi() {
        return "/terminal/closeWheel";
    }
}
