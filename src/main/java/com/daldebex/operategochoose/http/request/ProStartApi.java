/*
 * Posts a JSON body to the terminal open path with the bike number, operation latitude and
 * longitude, an integer operate source and an equipment string. Every setter returns this, so one
 * chain fills all five fields.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class ProStartApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/terminal//open";
    }

    public ProStartApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private String electricbikeNumber;

    public ProStartApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    private String operationLat;

    public ProStartApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    private String operationLon;

    /**
     * Skipping this setter leaves operateSource at 0, since it is a primitive; no range check is
     * made.
     */
    public ProStartApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    private int operateSource;

    public ProStartApi setEquipmentIme(String equipmentIme) {
        this.equipmentIme = equipmentIme;
        return this;
    }

    private String equipmentIme;
}
