/*
 * Carries the home map response as two parallel lists: map points with the orders found at each
 * coordinate, and one count per order type. Every list and object field starts null, because none
 * has an initializer, so callers should check before iterating. OrderNumBean is the only nested
 * type with mutable state: its select flag can be flipped after construction. Everything else is
 * read through getters only. The nested IdsBean gives each order at a point its own orderType,
 * separate from the point-level orderType.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 首页地图：标点和各类工单数量
 */
public class HomeMapPageBean {

    /**
     * One entry per coordinate; the orders located there are listed in that entry's ids.
     */
    private List<OrderListBean> orderList;
    /**
     * Per-type order counts; this class does not check them against the number of entries in
     * orderList.
     */
    private List<OrderNumBean> orderQuantityList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public List<OrderNumBean> getOrderQuantityList() {
        return orderQuantityList;
    }

    /**
     * 地图上一个坐标点的工单
     */
    public static class OrderListBean {

        private double lat;
        private double lng;
        private int orderType;
        private int orderTypeLength;
        private int availableVolume;
        /**
         * Each entry pairs an order id with that order's own type, so the order type is stored per
         * order as well as per point.
         */
        private List<IdsBean> ids;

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

        public int getAvailableVolume() {
            return availableVolume;
        }

        public List<IdsBean> getIds() {
            return ids;
        }

        /**
         * 一个工单（字段名与 HomeMapPageDetailsApi.IdsBean 相同）
         */
        public static class IdsBean {

            private int id;
            private int orderType;

            public int getId() {
                return id;
            }

            public int getOrderType() {
                return orderType;
            }
        }
    }

    /**
     * 一类工单的数量（select 为本地选中状态）
     */
    public static class OrderNumBean {

        private int num;
        private int orderType;
        private String typeName;
        /**
         * Defaults to false; in this class only the four-argument constructor and setSelect change
         * it.
         */
        private boolean select;

        public OrderNumBean() {
        }

        /**
         * Leaves select at its default of false, like the no-argument constructor.
         */
        public OrderNumBean(int num, int orderType, String typeName) {
            this.num = num;
            this.orderType = orderType;
            this.typeName = typeName;
        }

        public OrderNumBean(int num, int orderType, String typeName, boolean select) {
            this.num = num;
            this.orderType = orderType;
            this.typeName = typeName;
            this.select = select;
        }

        public int getNum() {
            return num;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The only setter in OrderNumBean, so num, orderType and typeName stay fixed once the
         * object is built.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
