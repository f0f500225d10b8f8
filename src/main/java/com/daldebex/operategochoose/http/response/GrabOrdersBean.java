/*
 * Gson model for the order-grabbing map. orderList gives the map points with the orders open at
 * each. orderQuantityList gives the count for each order type, split further by issue type. Lists
 * stay null when their keys are missing.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 抢单地图：标点和各类工单数量
 */
public class GrabOrdersBean {

    private List<OrderListBean> orderList;
    private List<OrderScreenBean> orderQuantityList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public List<OrderScreenBean> getOrderQuantityList() {
        return orderQuantityList;
    }

    /**
     * 地图上一个坐标点的可抢工单
     */
    public static class OrderListBean {

        private double lat;
        private double lng;
        private int orderType;
        private int orderTypeLength;
        /**
         * Unlike the integer fields beside it, availableVolume arrives and stays a string.
         */
        private String availableVolume;
        private int rentStatus;
        /**
         * Ids of the orders at this point. They are Long, so 64-bit values fit.
         */
        private List<Long> ids;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOrderTypeLength() {
            return orderTypeLength;
        }

        public String getAvailableVolume() {
            return availableVolume;
        }

        public int getRentStatus() {
            return rentStatus;
        }

        public List<Long> getIds() {
            return ids;
        }
    }

    /**
     * 一类工单的数量及各问题类型的数量
     */
    public static class OrderScreenBean {

        private int orderType;
        private int num;
        /**
         * Breaks this order type's num down by issue type; nothing here checks that the parts add
         * up to num.
         */
        private List<IssueTypeListBean> issueTypeList;

        public int getOrderType() {
            return orderType;
        }

        public int getNum() {
            return num;
        }

        public List<IssueTypeListBean> getIssueTypeList() {
            return issueTypeList;
        }
    }

    /**
     * 一种问题类型的数量
     */
    public static class IssueTypeListBean {

        /**
         * An integer issue code and how many orders have that issue.
         */
        private int issueType;
        private int num;

        public int getIssueType() {
            return issueType;
        }

        public int getNum() {
            return num;
        }
    }
}
