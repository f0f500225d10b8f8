/*
 * Sends a JSON body to the terminal unlock path with the bike number, operation latitude and
 * longitude, an integer operate source and an equipment string. Each setter stores its value and
 * returns this, so a single chain fills the request.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class ProDisarmApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/terminal//unlock";
    }

    public ProDisarmApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private String electricbikeNumber;

    public ProDisarmApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    private String operationLat;

    public ProDisarmApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    private String operationLon;

    /**
     * operateSource is a primitive, so skipping this setter sends 0 rather than leaving the value
     * out.
     */
    public ProDisarmApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    private int operateSource;

    public ProDisarmApi setEquipmentIme(String equipmentIme) {
        this.equipmentIme = equipmentIme;
        return this;
    }

    private String equipmentIme;
}
