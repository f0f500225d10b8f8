/*
 * Switches the RFID flag of a parking spot on or off. The spot id, the boolean flag and the id of
 * the manager making the change are sent as JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateRFIDStateApi implements IRequestApi, IRequestType {

    private int id;
    /**
     * False by default, so leaving out setRfid sends false.
     */
    private boolean rfid;
    /**
     * Set separately from the spot id, and 0 if not set.
     */
    private int updateManageId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/parkSpot/updateRfid";
    }

    public UpdateRFIDStateApi setId(int id) {
        this.id = id;
        return this;
    }

    public UpdateRFIDStateApi setRfid(boolean rfid) {
        this.rfid = rfid;
        return this;
    }

    public UpdateRFIDStateApi setUpdateManageId(int updateManageId) {
        this.updateManageId = updateManageId;
        return this;
    }

}
