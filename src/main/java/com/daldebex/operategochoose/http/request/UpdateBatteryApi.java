/*
 * Inserts or updates the battery-swap configuration of one franchise area. The configuration
 * object, the area id and a record id are posted together as JSON, and each setter returns this
 * for chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.ReplaceBatteryConfigReturn;

/**
 * 操作换电池
 */
public class UpdateBatteryApi implements IRequestApi ,IRequestType{

    private ReplaceBatteryConfigReturn replaceBatteryConfig;
    private int franchiseAreaId;
    /**
     * Left at 0 if setId is not called.
     */
    private int id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/firstLevelConfig/insetUpdateReplaceBattery";
    }


    public UpdateBatteryApi setReplaceBatteryConfig(ReplaceBatteryConfigReturn replaceBatteryConfig) {
        this.replaceBatteryConfig = replaceBatteryConfig;
        return this;
    }

    /**
     * The parameter is named fanchiseAreaId, but its value is stored in franchiseAreaId, the field
     * this request carries.
     */
    public UpdateBatteryApi setFanchiseAreaId(int fanchiseAreaId) {
        this.franchiseAreaId = fanchiseAreaId;
        return this;
    }

    public UpdateBatteryApi setId(int id) {
        this.id = id;
        return this;
    }

}
