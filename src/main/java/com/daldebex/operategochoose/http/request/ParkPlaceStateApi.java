/*
 * Fetches the park place state for the operate id passed to setOperateId. The id stays null if the
 * setter is never called.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *   场地状态换取
 */
public class ParkPlaceStateApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/parkVehicleUseNumber/getOperateParkPlaceState";
    }

    public ParkPlaceStateApi setOperateId(String operateId) {
        this.operateId = operateId;
        return this;
    }

    private String operateId;
}
