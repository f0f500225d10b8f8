/*
 * Wraps one page of task-review rows. Each row gives a task id, order type, status, vehicle number
 * and notes, all read-only. The page carries only the rows list and no total count, so paging
 * cannot tell how many rows remain.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 任务审核（一页）
 */
public class PagingBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条待审核任务
     */
    public static class RowsBean {

        /**
         * The id and status are primitives, so a missing value reads as 0.
         */
        private int id;
        private int orderType;
        private int status;
        private String electricbikeNumber;
        private String notes;

        public int getId() {
            return id;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getStatus() {
            return status;
        }

        public String getElectricbikeNumber() {
            return electricbikeNumber;
        }

        public String getNotes() {
            return notes;
        }
    }
}
