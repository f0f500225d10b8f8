/*
 * Gson model for the vehicle map. list holds each vehicle with its position, time and integer
 * type. numList holds the count of vehicles per type along with the type's display name. Either
 * list is null when its key is missing, so check it before iterating.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 车辆地图数据（异常/投放运营）
 */
public class ErrorMapBean {

    private List<ListBean> list;
    private List<NumListBean> numList;

    public List<ListBean> getList() {
        return list;
    }

    public List<NumListBean> getNumList() {
        return numList;
    }

    /**
     * 地图上的一辆车
     */
    public static class ListBean {

        /**
         * The vehicle id is kept as a string, not a number.
         */
        private String electrombileId;
        private double latitude;
        private double longitude;
        private String time;
        private int type;

        public String getElectrombileId() {
            return electrombileId;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 一种状态的车辆数
     */
    public static class NumListBean {

        private int type;
        private String typeName;
        private int num;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getNum() {
            return num;
        }
    }
}
