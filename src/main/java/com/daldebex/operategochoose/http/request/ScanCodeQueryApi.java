/*
 * Queries scan-code data for one vehicle number within a time window, sent as a JSON body to the
 * path from getApi.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScanCodeQueryApi implements IRequestApi, IRequestType {

    private String electrombileNumber;

    /**
     * Start and end times are free strings with no check on order or format, so a window whose end
     * comes before its start is passed through as it is.
     */
    private String endTime;

    private String startTime;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ScanCodeQueryApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public ScanCodeQueryApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ScanCodeQueryApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/scanCode";
    }
}
