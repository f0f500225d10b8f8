/*
 * Gson model of a fault category with a type code, an image address and a local selection flag.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 故障分类（select 为本地选中状态）
 */
public class FaultInfoBean {

    private int id;
    private String faultName;
    private int type;
    private String imgUrl;
    /**
     * The field is public and also reachable through isSelect and setSelect; both paths touch the
     * same field. Gson fills it too if the JSON has an isSelect key.
     */
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
