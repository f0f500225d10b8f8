/*
 * Carries one region id to the battery-replacement endpoint. It does not implement IRequestType,
 * so the request body type is left to the HTTP library's default.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * des   :  获取车辆换电
 */
public final class ReplaceBatteryApi implements IRequestApi {

    private int manageRegionId;

    public ReplaceBatteryApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    @Override
    public String getApi() {
        return "/electrombile/getReplaceBattery";
    }
}
