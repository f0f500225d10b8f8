/*
 * Describes a parking point's name, address and today's rent-out and rent-in figures. The figures
 * are strings, so any arithmetic needs parsing.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 停车点容量详情
 */
public class ParkDetailBean {

    private String parkName;
    private String address;
    private String todayRentOut;
    private String todayRentEnter;

    public String getParkName() {
        return parkName;
    }

    public String getAddress() {
        return address;
    }

    public String getTodayRentOut() {
        return todayRentOut;
    }

    public String getTodayRentEnter() {
        return todayRentEnter;
    }
}
