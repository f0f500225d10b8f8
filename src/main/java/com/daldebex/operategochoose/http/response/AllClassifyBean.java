/*
 * Read-only Gson model that pairs a fault category id with its display name.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 故障分类
 */
public class AllClassifyBean {

    private int id;
    private String faultName;

    public int getId() {
        return id;
    }

    public String getFaultName() {
        return faultName;
    }
}
