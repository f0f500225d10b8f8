/*
 * Plain data holder for a scan result with an available volume, a bike number, a fault value, a
 * lock state and a reset value, exposed through getters and setters with no logic.
 */
package com.daldebex.operategochoose.http.response;

public class StackScanBean {


    /**
     * availableVolume : 100
     * electricbikeNumber : 清23ABC123
     * fault : 2
     * lockState : 2
     * longReset : 1
     */

    private int availableVolume;
    private String electricbikeNumber;
    /**
     * A primitive int, so an unset fault reads as 0.
     */
    private int fault;

    public Integer getLockState() {
        return lockState;
    }

    public void setLockState(Integer lockState) {
        this.lockState = lockState;
    }

    /**
     * Boxed Integer, so it can be null when never set, unlike the int fields that default to 0.
     * Callers unboxing the getter's result into int get a NullPointerException in that case.
     */
    private Integer lockState;

    /**
     * Kept as a String although the sample shows a bare number, so comparisons must be done on
     * text.
     */
    private String longReset;

    public int getAvailableVolume() {
        return availableVolume;
    }

    public void setAvailableVolume(int availableVolume) {
        this.availableVolume = availableVolume;
    }

    public String getElectricbikeNumber() {
        return electricbikeNumber;
    }

    public void setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
    }

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }

    public String getLongReset() {
        return longReset;
    }

    public void setLongReset(String longReset) {
        this.longReset = longReset;
    }
}
