/*
 * Inserts or updates the idle-order thresholds for one franchise area. The nested IdleConfig holds
 * two time values as strings and is attached through setIdleConfig. The outer setters chain, while
 * IdleConfig's setters return nothing.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 操作空闲订单
 */
public final class UpdateIdleApi implements IRequestApi ,IRequestType{

    private IdleConfig idleConfig;
    private int franchiseAreaId;
    private int id;

    /**
     * The parameter is named fanchiseAreaId, but its value is stored in franchiseAreaId.
     */
    public UpdateIdleApi setFanchiseAreaId(int fanchiseAreaId) {
        this.franchiseAreaId = fanchiseAreaId;
        return this;
    }

    public UpdateIdleApi setId(int id) {
        this.id = id;
        return this;
    }

    public UpdateIdleApi setIdleConfig(IdleConfig idleConfig) {
        this.idleConfig = idleConfig;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/firstLevelConfig/insetUpdateIdle";
    }

    /**
     * Build it with the no-argument constructor and its two setters before passing it to
     * setIdleConfig; any value not set stays null.
     */
    public static class IdleConfig {

        private String idleCriticalTime;

        private String idleCriticalOrderTime;

        public void setIdleCriticalTime(String idleCriticalTime) {
            this.idleCriticalTime = idleCriticalTime;
        }

        public void setIdleCriticalOrderTime(String idleCriticalOrderTime) {
            this.idleCriticalOrderTime = idleCriticalOrderTime;
        }
    }
}
