/*
 * Queries the track of one vehicle by its number. No IRequestType is implemented, so the library's
 * default body type applies rather than JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class TrackQueryApi implements IRequestApi{

    private String eleNumber;

    @Override
    public String getApi() {
        return "/opsMine/trackQuery";
    }

    public TrackQueryApi setEleNumber(String eleNumber) {
        this.eleNumber = eleNumber;
        return this;
    }
}
