/*
 * Links a device IMEL value to a vehicle, sending both the equipment IMEL and the vehicle id as
 * strings in a JSON body. The two setters chain and may be called in either order.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateEquipmentImelApi implements IRequestApi, IRequestType {

    private String equipmentImel;
    /**
     * A string here, unlike the int ids used by most other requests in this package.
     */
    private String electrombileId;


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UpdateEquipmentImelApi setElectrombileId(String electrombileId) {
        this.electrombileId = electrombileId;
        return this;
    }

    public UpdateEquipmentImelApi setEquipmentImel(String equipmentImel) {
        this.equipmentImel = equipmentImel;
        return this;
    }

    @Override
    public String getApi() {
        return "/electrombile/updateEquipmentImel";
    }
}
