/*
 * Fetches the detail of one alarm log by its int id. No IRequestType is implemented, so the
 * library's default body type applies.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class VehicleAlarmDetailApi implements IRequestApi {

    private int id;

    public VehicleAlarmDetailApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/warnLog/warnLogDetailOps";
    }
}
