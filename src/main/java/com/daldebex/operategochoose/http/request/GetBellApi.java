/*
 * Sends a bell request to "/terminal//bell" for a vehicle. It posts the vehicle number, an
 * operation source code, the operator's position and an equipment identifier as JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class GetBellApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/terminal//bell";
    }



    private String electricbikeNumber;

    public GetBellApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    /**
     * Any int is accepted; it defaults to 0.
     */
    private int operateSource;

    public GetBellApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    /**
     * Latitude and longitude are strings stored without parsing, so their format is whatever the
     * caller passes.
     */
    private String operationLat;

    public GetBellApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    private String operationLon;

    public GetBellApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    /**
     * Null unless setEquipmentIme is called. It is held alongside electricbikeNumber, not in place
     * of it.
     */
    private String equipmentIme;

    public GetBellApi setEquipmentIme(String equipmentIme) {
        this.equipmentIme = equipmentIme;
        return this;
    }
}
