/*
 * Models the vehicle battery map as a count and a list of vehicles, each with an id, a position, a
 * rent status and the remaining charge. All fields are read-only.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 车辆电量地图
 */
public class PowerMapBean {

    /**
     * The count is text, and this class does not derive it from the size of list.
     */
    private String num;
    private List<PowerMapModel> list;

    public String getNum() {
        return num;
    }

    public List<PowerMapModel> getList() {
        return list;
    }

    /**
     * 地图上的一辆车
     */
    public static class PowerMapModel {

        private String electrombileId;
        private double latitude;
        private double longitude;
        private int rentStatus;
        /**
         * Remaining charge is a string, so it must be parsed before any numeric comparison.
         */
        private String residueElectric;

        public String getElectrombileId() {
            return electrombileId;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getRentStatus() {
            return rentStatus;
        }

        public String getResidueElectric() {
            return residueElectric;
        }
    }
}
