/*
 * JSON request to the terminal close-battery path. It carries the bike number, an integer operate
 * source, the operation latitude and longitude, and an equipment string. The setters return this
 * so all five can be chained; unset strings stay null and operateSource stays 0.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class ProCloseBatteryApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/terminal//closeBattery";
    }

    public ProCloseBatteryApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private String electricbikeNumber;

    /**
     * No range check is done here; whatever int the caller passes is sent as the operate source.
     */
    public ProCloseBatteryApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    private int operateSource;

    public ProCloseBatteryApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    private String operationLat;

    public ProCloseBatteryApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    private String operationLon;

    public ProCloseBatteryApi setEquipmentIme(String equipmentIme) {
        this.equipmentIme = equipmentIme;
        return this;
    }

    private String equipmentIme;
}
