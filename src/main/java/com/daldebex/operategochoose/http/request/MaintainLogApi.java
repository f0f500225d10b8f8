/*
 * Builds the JSON request for the maintenance work order log of one vehicle. The vehicle number is
 * the only parameter and is null unless the chained setter is called.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 查询维修工单日志
 */
public final class MaintainLogApi implements IRequestApi, IRequestType {
    private String electricbikeNumber;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public MaintainLogApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "/maintainOrder/maintainLog";
    }

}
