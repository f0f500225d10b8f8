/*
 * Fetches one page of vehicle alarm logs as JSON, filtered by alarm type, managed region and
 * vehicle number. current and pageSize choose the page.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class VehicleAlarmApi implements IRequestApi , IRequestType{

    /**
     * The int fields stay 0 when their setters are skipped, and the vehicle number stays null.
     */
    private int type;
    private int manageRegionId;
    private int current;
    private int pageSize;
    private String electrombileNumber;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/warnLog/warnLogsOps";
    }

    /**
     * Sets the request field named type, which is unrelated to getType: getType returns the body
     * type.
     */
    public VehicleAlarmApi setType(int type) {
        this.type = type;
        return this;
    }

    public VehicleAlarmApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public VehicleAlarmApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public VehicleAlarmApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public VehicleAlarmApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
}
