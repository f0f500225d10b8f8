/*
 * Inserts or updates the region operation configuration of a franchise area. A record id, the area
 * id and a RegionOperationConfigReturnBean are posted together as JSON.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.OperationalStatusBean;

/**
 * 营运
 */
public class UpdateOperationalApi implements IRequestApi ,IRequestType{

    private int id;
    /**
     * The only configuration field in this request; its name begins with a capital R.
     */
    private OperationalStatusBean.RegionOperationConfigReturnBean RegionOperationConfig;
    private int franchiseAreaId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/firstLevelConfig/insetUpdateRegionOperation";
    }

    public UpdateOperationalApi setFanchiseAreaId(int fanchiseAreaId) {
        this.franchiseAreaId = fanchiseAreaId;
        return this;
    }

    public UpdateOperationalApi setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Named setReplaceBatteryConfig, but it fills RegionOperationConfig, the region operation
     * settings sent by this request.
     */
    public UpdateOperationalApi setReplaceBatteryConfig(OperationalStatusBean.RegionOperationConfigReturnBean replaceBatteryConfig) {
        this.RegionOperationConfig = replaceBatteryConfig;
        return this;
    }

}
