/*
 * JSON request to the electric-order open-battery path. Besides the bike number, operate source,
 * operation coordinates and equipment string shared with the terminal requests, it carries an
 * integer id. All setters return this for chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class ProOpenBattery2Api implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electricOrder/openBattery";
    }

    /**
     * id is a primitive int, so it defaults to 0 when setId is skipped; nothing here rejects 0 or
     * negative values.
     */
    public ProOpenBattery2Api setId(int id) {
        this.id = id;
        return this;
    }

    private int id;

    public ProOpenBattery2Api setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private String electricbikeNumber;

    /**
     * operateSource is also a primitive and is sent as 0 if left unset.
     */
    public ProOpenBattery2Api setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    private int operateSource;

    public ProOpenBattery2Api setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    private String operationLat;

    public ProOpenBattery2Api setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    private String operationLon;

    public ProOpenBattery2Api setEquipmentIme(String equipmentIme) {
        this.equipmentIme = equipmentIme;
        return this;
    }

    private String equipmentIme;
}
