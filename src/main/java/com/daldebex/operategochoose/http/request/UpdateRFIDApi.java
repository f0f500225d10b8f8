/*
 * Changes the code of an RFID record, sending the new code and the record's int id in a JSON body.
 * Both setters chain.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateRFIDApi implements IRequestApi, IRequestType{


    private String code;
    /**
     * Left at 0 when setId is not called.
     */
    private int id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/rfid/update";
    }

    public UpdateRFIDApi setId(int id) {
        this.id = id;
        return this;
    }

    public UpdateRFIDApi setCode(String code) {
        this.code = code;
        return this;
    }

}
