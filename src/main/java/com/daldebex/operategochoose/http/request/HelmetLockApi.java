/*
 * Builds the JSON request that opens a vehicle's helmet lock. It carries the vehicle number, an
 * operate-source code and the operator's latitude and longitude. The setters return this, so the
 * whole request can be built in one chain before it is sent to the path from getApi.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

//打开头盔锁
public class HelmetLockApi implements IRequestApi, IRequestType {
    private String electricbikeNumber;
    /**
     * A numeric source code with no meaning defined in this class. Like the other ints, it is sent
     * as 0 when setOperateSource is not called.
     */
    private int operateSource;
    /**
     * Operator position as strings, so they are sent exactly as formatted by the caller. Each is
     * null if its setter is skipped.
     */
    private String operationLat;
    private String operationLon;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HelmetLockApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public HelmetLockApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public HelmetLockApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    public HelmetLockApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    @Override
    public String getApi() {
        return "/terminal//openWheel";
    }
}
