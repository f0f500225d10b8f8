/*
 * Closes a vehicle's lock by its numeric id, with the operator's latitude and longitude, sent as a
 * JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 关锁接口
 */
public final class CloseLockDispatchApi implements IRequestApi, IRequestType {


    /**
     * An int id, not the number string that CloseLockApi uses; holds 0 if setId is never called.
     */
    private int id;//电单车id
    private String operationLat;//运维位置纬度
    private String operationLon;//运维位置经度

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CloseLockDispatchApi setId(int id) {
        this.id = id;
        return this;
    }

    public CloseLockDispatchApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public CloseLockDispatchApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    @Override
    public String getApi() {
        return "/unlockRecord/urbanManagementLock";
    }
}
