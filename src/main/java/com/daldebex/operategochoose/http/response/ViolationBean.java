/*
 * Wraps one page of records as a list of read-only RowsBean rows, each with an id, a bike number,
 * an address, a remark, image URLs and a creation time.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 违规上报记录（一页）
 */
public class ViolationBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条违规上报（详情接口也返回这一结构）
     */
    public static class RowsBean {

        private int id;
        private String electricbikeNumber;
        private String address;
        private String remark;
        /**
         * getImgUrls returns this stored list itself rather than a copy, so a caller's edits
         * change the row; the list may also be null when never set.
         */
        private List<String> imgUrls;
        private String createdTime;

        public int getId() {
            return id;
        }

        public String getElectricbikeNumber() {
            return electricbikeNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
