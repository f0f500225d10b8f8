/*
 * Request to delete an RFID record by id. It is sent as a JSON body because getType returns
 * BodyType.JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class DelRFIDApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/rfid/deleteRfid";
    }

    /**
     * Stays 0 if setId is never called.
     */
    private int id;

    public DelRFIDApi setId(int id) {
        this.id = id;
        return this;
    }

}
