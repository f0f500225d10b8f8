/*
 * Holds one operation-status record: integer id, franchiseAreaId and firstLevelConfig, an
 * updateTime string, and a nested RegionOperationConfigReturnBean that wraps a single
 * operationState string. Reading the state takes two steps,
 * getRegionOperationConfigReturn().getOperationState(). The first step yields null when the nested
 * object was never set.
 */
package com.daldebex.operategochoose.http.response;

public class OperationalStatusBean {
    private int firstLevelConfig;
    private int franchiseAreaId;
    private int id;
    /**
     * Null until setRegionOperationConfigReturn is called; check it before reading operationState
     * to avoid a NullPointerException.
     */
    private RegionOperationConfigReturnBean regionOperationConfigReturn;
    /**
     * updateTime is kept as a string; no parsing into a date happens here.
     */
    private String updateTime;

    public int getFirstLevelConfig() {
        return firstLevelConfig;
    }

    public void setFirstLevelConfig(int firstLevelConfig) {
        this.firstLevelConfig = firstLevelConfig;
    }

    public int getFranchiseAreaId() {
        return franchiseAreaId;
    }

    public void setFranchiseAreaId(int franchiseAreaId) {
        this.franchiseAreaId = franchiseAreaId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RegionOperationConfigReturnBean getRegionOperationConfigReturn() {
        return regionOperationConfigReturn;
    }

    public void setRegionOperationConfigReturn(RegionOperationConfigReturnBean regionOperationConfigReturn) {
        this.regionOperationConfigReturn = regionOperationConfigReturn;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public static class RegionOperationConfigReturnBean {
        private String operationState;

        public String getOperationState() {
            return operationState;
        }

        public void setOperationState(String operationState) {
            this.operationState = operationState;
        }
    }
}
