/*
 * Fetches the RFID records of one park, by its int id, from "/rfid/findByParkId".
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class GetRFIDApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/rfid/findByParkId";
    }
    private int parkId;

    public GetRFIDApi setParkId(int parkId) {
        this.parkId = parkId;
        return this;
    }
}
