/*
 * Holds one managed area's id and name, set together by the constructor and changeable afterwards
 * through setters.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 管理的小区信息
 */
public class ManagerAreasBean {

    /**
     * Java supplies no default constructor once this one is declared, so every instance needs both
     * values at creation.
     */
    public ManagerAreasBean(int franchiseAreaId, String franchiseAreaName) {
        this.franchiseAreaId = franchiseAreaId;
        this.franchiseAreaName = franchiseAreaName;
    }

    private int franchiseAreaId;
    private String franchiseAreaName;


    public int getFranchiseAreaId() {
        return franchiseAreaId;
    }

    public void setFranchiseAreaId(int franchiseAreaId) {
        this.franchiseAreaId = franchiseAreaId;
    }

    public String getFranchiseAreaName() {
        return franchiseAreaName;
    }

    public void setFranchiseAreaName(String franchiseAreaName) {
        this.franchiseAreaName = franchiseAreaName;
    }
}
