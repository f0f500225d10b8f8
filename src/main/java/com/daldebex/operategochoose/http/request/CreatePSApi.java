/*
 * Creates a patrol order for a given operator and spot, with a patrol type, sent as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建巡视订单
 */
public class CreatePSApi implements IRequestApi, IRequestType {

    private int operationUserId;//运营用户id
    private int parkSpotId;//网点id
    /**
     * Only types 1 to 3 are listed for this field; any int is passed through unchecked, and it
     * holds 0 if never set.
     */
    private int patrolType;//巡视类型：1-常规巡视  2-空间站调度 3-停放点停放

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CreatePSApi setOperationUserId(int operationUserId) {
        this.operationUserId = operationUserId;
        return this;
    }

    public CreatePSApi setParkSpotId(int parkSpotId) {
        this.parkSpotId = parkSpotId;
        return this;
    }

    public CreatePSApi setPatrolType(int patrolType) {
        this.patrolType = patrolType;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/createOrderByOps";
    }
}
