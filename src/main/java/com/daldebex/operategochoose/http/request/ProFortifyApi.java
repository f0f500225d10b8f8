/*
 * JSON request to the terminal lock path. It holds the bike number, operation latitude and
 * longitude, operate source and equipment string, each filled by a setter that returns this.
 * String fields left unset remain null.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class ProFortifyApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/terminal//lock";
    }

    public ProFortifyApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private String electricbikeNumber;

    public ProFortifyApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    private String operationLat;

    public ProFortifyApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    private String operationLon;

    /**
     * The operate source is taken as given with no range check, and it is 0 when this setter is
     * never called.
     */
    public ProFortifyApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    private int operateSource;

    public ProFortifyApi setEquipmentIme(String equipmentIme) {
        this.equipmentIme = equipmentIme;
        return this;
    }

    private String equipmentIme;
}
