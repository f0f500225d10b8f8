/*
 * Holds one chosen spot: an int id, a name, a number and a latitude/longitude pair, each filled
 * through its own setter. No getters are shown, so the fields can be read only inside the class or
 * by reflection.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 选中的投放停车点（也随请求发出）
 */
public class SelectSpotBean {

    private int pId;
    private String pName;
    private String pNumber;
    private double pLat;
    private double pLng;

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setpNumber(String pNumber) {
        this.pNumber = pNumber;
    }

    public void setpLat(double pLat) {
        this.pLat = pLat;
    }

    public void setpLng(double pLng) {
        this.pLng = pLng;
    }
}
