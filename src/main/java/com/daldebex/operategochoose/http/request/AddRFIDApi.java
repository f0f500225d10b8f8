/*
 * Binds an RFID card code to a spot: the code and the spot id are set through chained setters and
 * sent as a JSON body to the insert endpoint.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 绑定rfid卡
 */
public class AddRFIDApi implements IRequestApi, IRequestType {

    private String code;
    /**
     * Holds 0 if setParkId is never called.
     */
    private int parkId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AddRFIDApi setCode(String code) {
        this.code = code;
        return this;
    }

    public AddRFIDApi setParkId(int parkId) {
        this.parkId = parkId;
        return this;
    }

    @Override
    public String getApi() {
        return "/rfid/insert";
    }
}
