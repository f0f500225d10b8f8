/*
 * Holds a set of vehicle counters and a list of PowerListBean entries, each pairing a power value
 * with a count and a ready-made proportion text. Nothing is computed here: every value is stored
 * as set and returned as is. The counters are independent fields with no check that they add up to
 * eleTotal or to any other total.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class StatisticsBean {


    /**
     * Every counter is a primitive int, so one that is never set reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int dispatchCount;
    private int rentCount;
    private int enableFaultCount;
    private int lowPowerCount;
    private int freeCount;
    private int disableFaultCount;
    private int eleTotal;
    private int repairCount;
    private int replaceBatteryCount;
    private int securityCount;
    private int warnCount;
    private int outAreaCount;
    private int notOperationalCount;
    private int longStayCount;
    private int loseCount;
    /**
     * Named differently from the other counters but stored and returned the same way.
     */
    private int lowPowerBase;
    private int toBeLaunchedCount;
    private int operationCount;
    /**
     * Declared last among the counters; its accessors sit at the top of the class with
     * toBeLaunchedCount and operationCount.
     */
    private int hitchCount;

    public int getToBeLaunchedCount() {
        return toBeLaunchedCount;
    }

    public void setToBeLaunchedCount(int toBeLaunchedCount) {
        this.toBeLaunchedCount = toBeLaunchedCount;
    }

    public int getHitchCount() {
        return hitchCount;
    }

    public void setHitchCount(int hitchCount) {
        this.hitchCount = hitchCount;
    }

    public int getOperationCount() {
        return operationCount;
    }

    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }

    public int getWarehouseCount() {
        return warehouseCount;
    }

    public void setWarehouseCount(int warehouseCount) {
        this.warehouseCount = warehouseCount;
    }

    /**
     * Declared after its accessors; like the other counters it defaults to 0.
     */
    private int warehouseCount;


    public int getNotOperationalCount() {
        return notOperationalCount;
    }

    public void setNotOperationalCount(int notOperationalCount) {
        this.notOperationalCount = notOperationalCount;
    }

    public int getLongStayCount() {
        return longStayCount;
    }

    public void setLongStayCount(int longStayCount) {
        this.longStayCount = longStayCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(int loseCount) {
        this.loseCount = loseCount;
    }

    public int getSecurityCount() {
        return securityCount;
    }

    public void setSecurityCount(int securityCount) {
        this.securityCount = securityCount;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }

    public int getOutAreaCount() {
        return outAreaCount;
    }

    public void setOutAreaCount(int outAreaCount) {
        this.outAreaCount = outAreaCount;
    }

    public int getLowPowerBase() {
        return lowPowerBase;
    }

    public void setLowPowerBase(int lowPowerBase) {
        this.lowPowerBase = lowPowerBase;
    }

    public int getDisableFaultCount() {
        return disableFaultCount;
    }

    public void setDisableFaultCount(int disableFaultCount) {
        this.disableFaultCount = disableFaultCount;
    }

    public int getDispatchCount() {
        return dispatchCount;
    }

    public void setDispatchCount(int dispatchCount) {
        this.dispatchCount = dispatchCount;
    }

    public int getEleTotal() {
        return eleTotal;
    }

    public void setEleTotal(int eleTotal) {
        this.eleTotal = eleTotal;
    }

    public int getEnableFaultCount() {
        return enableFaultCount;
    }

    public void setEnableFaultCount(int enableFaultCount) {
        this.enableFaultCount = enableFaultCount;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public int getLowPowerCount() {
        return lowPowerCount;
    }

    public void setLowPowerCount(int lowPowerCount) {
        this.lowPowerCount = lowPowerCount;
    }

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    public int getReplaceBatteryCount() {
        return replaceBatteryCount;
    }

    public void setReplaceBatteryCount(int replaceBatteryCount) {
        this.replaceBatteryCount = replaceBatteryCount;
    }

    /**
     * Null until setPowerList is called, so callers must check before iterating.
     */
    private List<PowerListBean> powerList;

    public List<PowerListBean> getPowerList() {
        // Returns the stored list itself, so changes made by a caller show up in this object.
        return powerList;
    }

    public void setPowerList(List<PowerListBean> powerList) {
        // Keeps the given reference without copying it.
        this.powerList = powerList;
    }

    /**
     * Static nested class, so entries can be created without a StatisticsBean instance.
     */
    public static class PowerListBean {
        /**
         * num : 400
         * power : 100
         * proportion : 1.3%
         */

        private int num;
        private int power;
        /**
         * Text such as 1.3% with the percent sign included, so it is meant for display; getting a
         * number from it requires stripping the sign before parsing.
         */
        private String proportion;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }
}
