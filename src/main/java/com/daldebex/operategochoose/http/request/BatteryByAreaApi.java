/*
 * Asks for the battery options available in one area. The area is given by the id set through
 * setFanchiseAreaId, and no body type is declared.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 根据地区id获取可用电池配置
 */
public final class BatteryByAreaApi implements IRequestApi {

    private int franchiseAreaId;//片区id

    public BatteryByAreaApi setFanchiseAreaId(int franchiseAreaId) {
        this.franchiseAreaId = franchiseAreaId;
        return this;
    }

    @Override
    public String getApi() {
        return "/firstLevelConfig/opsFindReplaceBatteryByArea";
    }
}
