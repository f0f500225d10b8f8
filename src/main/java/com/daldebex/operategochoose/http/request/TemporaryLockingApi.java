/*
 * Sends a temporary lock command for one vehicle as JSON, together with the operator's latitude
 * and longitude. The three setters each fill one field and return this, so they chain in any
 * order.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TemporaryLockingApi implements IRequestApi , IRequestType{

    private String electrombileNumber;
    /**
     * Coordinates are kept as strings, so the caller decides their formatting and precision before
     * setting them.
     */
    private String operationLat;
    private String operationLon;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public TemporaryLockingApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public TemporaryLockingApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public TemporaryLockingApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    @Override
    public String getApi() {
        return "/vehicle/temporaryLock";
    }
}
