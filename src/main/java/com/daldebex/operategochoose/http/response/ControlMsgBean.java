/*
 * Wraps a list of status rows; each RowsBean holds one reading with lat and lng, several int
 * readings, string states and a createTime string, all stored as given with no checks.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class ControlMsgBean {

    /**
     * getRows returns null when rows was never set, so iterating it then throws
     * NullPointerException.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested so it can be created without an outer ControlMsgBean instance.
     */
    public static class RowsBean {

        private int altitudeHeight;
        private int availableVolume;
        private int relativeSoc;
        private int centralVoltage;
        /**
         * createTime is kept as a raw string; no parsing or time zone handling happens here.
         */
        private String createTime;
        private int huoerSpeed;
        /**
         * lat and lng are doubles, while the other numeric readings are ints, so fractional values
         * in those fields cannot be held.
         */
        private double lat;
        /**
         * leaseState and supconType are free strings with no set of allowed values enforced here.
         */
        private String leaseState;
        private double lng;
        /**
         * motorLock is an int, not a boolean, so any number can be stored.
         */
        private int motorLock;
        private int satelliteNumber;
        private String supconType;
        /**
         * voltage and centralVoltage are separate ints with no relation enforced between them.
         */
        private int voltage;

        public int getRelativeSoc() {
            return relativeSoc;
        }

        public void setRelativeSoc(int relativeSoc) {
            this.relativeSoc = relativeSoc;
        }

        public int getAltitudeHeight() {
            return altitudeHeight;
        }

        public void setAltitudeHeight(int altitudeHeight) {
            this.altitudeHeight = altitudeHeight;
        }

        public int getAvailableVolume() {
            return availableVolume;
        }

        public void setAvailableVolume(int availableVolume) {
            this.availableVolume = availableVolume;
        }

        public int getCentralVoltage() {
            return centralVoltage;
        }

        public void setCentralVoltage(int centralVoltage) {
            this.centralVoltage = centralVoltage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHuoerSpeed() {
            return huoerSpeed;
        }

        public void setHuoerSpeed(int huoerSpeed) {
            this.huoerSpeed = huoerSpeed;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getLeaseState() {
            return leaseState;
        }

        public void setLeaseState(String leaseState) {
            this.leaseState = leaseState;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getMotorLock() {
            return motorLock;
        }

        public void setMotorLock(int motorLock) {
            this.motorLock = motorLock;
        }

        public int getSatelliteNumber() {
            return satelliteNumber;
        }

        public void setSatelliteNumber(int satelliteNumber) {
            this.satelliteNumber = satelliteNumber;
        }

        public String getSupconType() {
            return supconType;
        }

        public void setSupconType(String supconType) {
            this.supconType = supconType;
        }

        public int getVoltage() {
            return voltage;
        }

        public void setVoltage(int voltage) {
            this.voltage = voltage;
        }
    }
}
