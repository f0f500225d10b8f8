/*
 * Gson model for one page of unlock history. Each row holds the vehicle number, the user name, and
 * the unlock and lock times as strings. rows stays null when the key is missing.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 开锁历史记录（一页）
 */
public class AssistRecordsBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条开锁记录
     */
    public static class RowsBean {

        private String electrombileNumber;
        private String userName;
        private String unlockTime;
        private String lockTime;

        public String getElectrombileNumber() {
            return electrombileNumber;
        }

        public String getUserName() {
            return userName;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public String getLockTime() {
            return lockTime;
        }
    }
}
