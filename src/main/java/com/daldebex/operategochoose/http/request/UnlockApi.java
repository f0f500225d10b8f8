/*
 * Sends an unlock command for one vehicle as JSON, with the operator's coordinates, the managed
 * region id and a flag that tells whether the unlock came from a code scan. Every setter,
 * isScanCode included, stores a value and returns this, so calls chain in any order.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UnlockApi implements IRequestApi , IRequestType {

    private String electrombileNumber;
    private String operationLat;
    private String operationLon;
    /**
     * False unless isScanCode(true) is called.
     */
    private boolean scanCode;
    private int manageRegionId;


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UnlockApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public UnlockApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public UnlockApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public UnlockApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    /**
     * Despite the is prefix this is a setter, not a query: it returns the request, not the flag.
     */
    public UnlockApi isScanCode(boolean scanCode) {
        this.scanCode = scanCode;
        return this;
    }

    @Override
    public String getApi() {
        return "/vehicle/unlock";
    }
}
