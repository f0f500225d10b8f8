/*
 * Wraps one page of records as a list of read-only RowsBean rows, together with the total page
 * count. A caller can compare that count with the page it requested to see whether more pages
 * remain.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 车辆报警记录（一页）
 */
public class VehicleAlarmBean {

    private List<RowsBean> rows;
    /**
     * totalPage defaults to 0 when never set, which reads the same as an empty result.
     */
    private int totalPage;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 一条报警记录
     */
    public static class RowsBean {

        private int id;
        /**
         * type, status and electrombileStatus are raw int codes whose meanings are not defined
         * here.
         */
        private int type;
        private int status;
        private int electrombileStatus;
        private String remark;
        private String warnAddress;
        private String createdTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getElectrombileStatus() {
            return electrombileStatus;
        }

        public String getRemark() {
            return remark;
        }

        public String getWarnAddress() {
            return warnAddress;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
