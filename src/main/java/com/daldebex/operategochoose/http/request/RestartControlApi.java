/*
 * Sends one device identifier in a JSON body to the restart endpoint. The caller sets
 * equipmentImel through the chained setter and hands the object to the HTTP library.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * des   : 重启车辆
 */
public final class RestartControlApi implements IRequestApi, IRequestType {

    private String equipmentImel;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public RestartControlApi setEquipmentImel(String equipmentImel) {
        this.equipmentImel = equipmentImel;
        return this;
    }

    @Override
    public String getApi() {
        return "/electrombile/restartCentralControl";
    }
}
