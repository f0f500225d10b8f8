/*
 * Gson model of today's unlock records plus the auto-lock delay. Only status and djsTime have
 * setters, so a screen can update a row in place without a new request.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 今日开锁记录，lockTime 为开锁后自动关锁的秒数
 */
public class AssistDispatchingBean {

    private int lockTime;
    private List<ListBean> list;

    public int getLockTime() {
        return lockTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条开锁记录；djsTime 是本地倒计时（秒），不来自后台
     */
    public static class ListBean {

        private int id;
        private String electrombileNumber;
        private int status;
        private String unlockTime;
        private long djsTime;

        public int getId() {
            return id;
        }

        public String getElectrombileNumber() {
            return electrombileNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public long getDjsTime() {
            return djsTime;
        }

        /**
         * The countdown is a long in seconds. It stays 0 until code sets it, and it changes
         * independently of status.
         */
        public void setDjsTime(long djsTime) {
            this.djsTime = djsTime;
        }
    }
}
