/*
 * Plain data holder for one area record: ids and names for the franchisee area, franchisee and
 * large area, plus its own id and region name, each with a getter and setter and no logic.
 */
package com.daldebex.operategochoose.http.response;

public class AreaInfoBean {

    /**
     * Ids are ints that read 0 when never set, while the name strings read null, so a caller
     * cannot tell an unset id from one equal to 0.
     */
    private int franchiseeAreaId;
    private String franchiseeAreaName;
    private int franchiseeId;
    private String franchiseeName;
    /**
     * id is a field of its own, separate from the three other id fields.
     */
    private int id;
    private int largeAreaId;
    private String largeAreaName;
    private String regionName;

    public int getFranchiseeAreaId() {
        return franchiseeAreaId;
    }

    public void setFranchiseeAreaId(int franchiseeAreaId) {
        this.franchiseeAreaId = franchiseeAreaId;
    }

    public String getFranchiseeAreaName() {
        return franchiseeAreaName;
    }

    public void setFranchiseeAreaName(String franchiseeAreaName) {
        this.franchiseeAreaName = franchiseeAreaName;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLargeAreaId() {
        return largeAreaId;
    }

    public void setLargeAreaId(int largeAreaId) {
        this.largeAreaId = largeAreaId;
    }

    public String getLargeAreaName() {
        return largeAreaName;
    }

    public void setLargeAreaName(String largeAreaName) {
        this.largeAreaName = largeAreaName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
