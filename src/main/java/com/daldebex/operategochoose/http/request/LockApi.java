/*
 * Builds the JSON request that locks a vehicle. It carries the vehicle number and the operator's
 * latitude and longitude. The three setters each return this, so the whole request is made in a
 * single chain.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LockApi implements IRequestApi, IRequestType {
    private String electrombileNumber;
    /**
     * The operator's position is kept as strings and sent unchanged. Either one is null if its
     * setter is not called.
     */
    private String operationLat;
    private String operationLon;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public LockApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public LockApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public LockApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    @Override
    public String getApi() {
        return "/vehicle/lock";
    }
}
