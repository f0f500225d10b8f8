/*
 * Marks a record finished at "/opsMine/finishSpecialElectric", posting the record id and a new
 * battery identifier string as JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class FinishSBSApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/opsMine/finishSpecialElectric";
    }


    private int id;

    public FinishSBSApi setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Stored as a plain string with no format check; null if setNewBatteryImel is never called.
     */
    private String newBatteryImel;

    public FinishSBSApi setNewBatteryImel(String newBatteryImel) {
        this.newBatteryImel = newBatteryImel;
        return this;
    }

}
