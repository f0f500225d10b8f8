/*
 * Wraps one page of records as a list of nested RowsBean rows. Each row carries an id, a bike
 * number, its status name, two separate volume counts, a newBatteryImel value, a user name and a
 * creation time as text.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 车电解绑记录（一页）
 */
public class SpeBatSwapBean {

    /**
     * No constructor or setter here fills this list, so it stays null unless set by reflection;
     * check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条车电解绑记录
     */
    public static class RowsBean {

        private int id;
        private String electricbikeNumber;
        private String electricbikeStatusName;
        /**
         * The two volume counts are independent ints, and each defaults to 0 when never set.
         */
        private int availableVolume;
        private int newAvailableVolume;
        private String newBatteryImel;
        private String userName;
        private String createdTime;

        public int getId() {
            return id;
        }

        public String getElectricbikeNumber() {
            return electricbikeNumber;
        }

        public String getElectricbikeStatusName() {
            return electricbikeStatusName;
        }

        public int getAvailableVolume() {
            return availableVolume;
        }

        public int getNewAvailableVolume() {
            return newAvailableVolume;
        }

        public String getNewBatteryImel() {
            return newBatteryImel;
        }

        /**
         * newBatteryImel is the only row field with a setter, so it is the one value callers can
         * replace after a row exists.
         */
        public void setNewBatteryImel(String newBatteryImel) {
            this.newBatteryImel = newBatteryImel;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
