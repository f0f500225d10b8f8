/*
 * Keeps one maintenance record: its id, the maintainer's name and the completion time as text, all
 * read through getters only.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 检修记录
 */
public class MaintenanceRecordsBean {

    private int id;
    private String maintainName;
    private String completeTime;

    public int getId() {
        return id;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public String getCompleteTime() {
        return completeTime;
    }
}
