/*
 * Cancels one patrol order by id, with a reason text and a cancel type, sent as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 取消巡视
 */
public class CancelPatrolApi implements IRequestApi, IRequestType {

    /**
     * Boxed Integer, unlike the int in CancelOrderApi, so it stays null rather than 0 when
     * setCancelType is never called or is passed null.
     */
    private Integer cancelType;
    private String cause;//取消理由
    private int id;//运营巡视订单ID

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CancelPatrolApi setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
        return this;
    }

    public CancelPatrolApi setCause(String cause) {
        this.cause = cause;
        return this;
    }

    public CancelPatrolApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/patrolOrder//cancelPatrol";
    }
}
