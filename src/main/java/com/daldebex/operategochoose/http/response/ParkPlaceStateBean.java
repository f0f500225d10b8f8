/*
 * Holds four park counts (excess, normal, not-full and total) as plain int properties with direct
 * getters and setters.
 */
package com.daldebex.operategochoose.http.response;

public class ParkPlaceStateBean {
    private int parkExcess;
    private int parkNormal;
    private int parkNotFull;
    /**
     * parkTotal is stored on its own; nothing here checks that it equals the sum of the other
     * three counts, and all four default to 0.
     */
    private int parkTotal;

    public int getParkExcess() {
        return parkExcess;
    }

    public void setParkExcess(int parkExcess) {
        this.parkExcess = parkExcess;
    }

    public int getParkNormal() {
        return parkNormal;
    }

    public void setParkNormal(int parkNormal) {
        this.parkNormal = parkNormal;
    }

    public int getParkNotFull() {
        return parkNotFull;
    }

    public void setParkNotFull(int parkNotFull) {
        this.parkNotFull = parkNotFull;
    }

    public int getParkTotal() {
        return parkTotal;
    }

    public void setParkTotal(int parkTotal) {
        this.parkTotal = parkTotal;
    }
}
