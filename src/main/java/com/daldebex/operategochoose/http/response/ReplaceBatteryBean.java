/*
 * Holds two battery-replacement values, a manualReplaceBatteryAble flag and an int
 * manualReplaceBattery, each with a direct getter and setter.
 */
package com.daldebex.operategochoose.http.response;

public class ReplaceBatteryBean {

    /**
     * The flag and the count are independent; setting one does not update the other, and they
     * default to false and 0.
     */
    private boolean manualReplaceBatteryAble;
    private int manualReplaceBattery;

    public boolean isManualReplaceBatteryAble() {
        return manualReplaceBatteryAble;
    }

    public void setManualReplaceBatteryAble(boolean manualReplaceBatteryAble) {
        this.manualReplaceBatteryAble = manualReplaceBatteryAble;
    }

    public int getManualReplaceBattery() {
        return manualReplaceBattery;
    }

    public void setManualReplaceBattery(int manualReplaceBattery) {
        this.manualReplaceBattery = manualReplaceBattery;
    }
}
