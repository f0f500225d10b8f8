/*
 * Requests a QR code from "/opsMine/createQrCode" for the vehicle number given to
 * setElectrombileNumber. There is no getType, so the library's default body type is used.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class DownLoadQRCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/opsMine/createQrCode";
    }

    private String electrombileNumber;
    public DownLoadQRCodeApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
}
