/*
 * Plain data holder for three vehicle counts, each a primitive int that reads as 0 when never set.
 * Nothing checks that lockNum plus unlockNum equals vehicleNum.
 */
package com.daldebex.operategochoose.http.response;

public class VehicleNumBean {

    /**
     * lockNum : 0
     * unlockNum : 0
     * vehicleNum : 0
     */

    private int lockNum;
    private int unlockNum;
    private int vehicleNum;

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public int getUnlockNum() {
        return unlockNum;
    }

    public void setUnlockNum(int unlockNum) {
        this.unlockNum = unlockNum;
    }

    public int getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(int vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
