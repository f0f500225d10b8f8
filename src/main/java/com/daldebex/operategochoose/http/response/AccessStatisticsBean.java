/*
 * Gson model for one page of park entry and exit statistics; rows stays null when the key is
 * missing.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 停车点进出车辆统计（一页）
 */
public class AccessStatisticsBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一个停车点的进出车辆和收入
     */
    public static class RowsBean {

        private String parkName;
        /**
         * The counts and the income are strings, so any arithmetic on them needs parsing first.
         */
        private String rentBicycleNum;
        private String returnBicycleNum;
        private String income;

        public String getParkName() {
            return parkName;
        }

        public String getRentBicycleNum() {
            return rentBicycleNum;
        }

        public String getReturnBicycleNum() {
            return returnBicycleNum;
        }

        public String getIncome() {
            return income;
        }
    }
}
