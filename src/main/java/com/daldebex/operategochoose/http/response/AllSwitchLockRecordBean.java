/*
 * Read-only Gson model of one lock switching record: when it happened, who did it, and operateType
 * as an integer code.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 一键开关锁记录
 */
public class AllSwitchLockRecordBean {

    private String createTime;
    private int operateType;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getUserName() {
        return userName;
    }
}
