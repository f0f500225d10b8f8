/*
 * Requests an urban-management unlock for one vehicle, sending its number and the operator's
 * latitude and longitude as strings in a JSON body. The setters chain by returning this.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class UnlockDispatchApi implements IRequestApi , IRequestType{

    /**
     * Carries the same three fields as UnlockApi and TemporaryLockingApi, but goes to an
     * unlock-record endpoint.
     */
    private String electrombileNumber;
    private String operationLat;
    private String operationLon;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/unlockRecord/urbanManagementUnlock";
    }

    public UnlockDispatchApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public UnlockDispatchApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public UnlockDispatchApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }
}
