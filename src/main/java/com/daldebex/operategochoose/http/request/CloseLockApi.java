/*
 * Closes a vehicle's lock by vehicle number, sending the operator's position and the lock source
 * as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 请求接口
 */
public final class CloseLockApi implements IRequestApi, IRequestType {


    /**
     * Identifies the vehicle by its number string, whereas CloseLockDispatchApi uses a numeric id.
     */
    private String electricbikeNumber;
    private String operationLat;//运维位置
    private String operationLon;//运维位置经度
    /**
     * Records who closed the lock, for example 2 when the operations app does; it is an unchecked
     * int that holds 0 if not set.
     */
    private int operateSource;//车辆关锁来源（1、手机APP关锁；2、运维APP关锁；3、3E后台关锁；4、城管关锁）

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CloseLockApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public CloseLockApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public CloseLockApi setOperationLon(String operationLon) {
        this.operationLon = operationLon;
        return this;
    }

    public CloseLockApi setOperateSource(int operateSource) {
        this.operateSource = operateSource;
        return this;
    }

    @Override
    public String getApi() {
        return "/terminal//close";
    }
}
