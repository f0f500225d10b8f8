// Stand-in for the tbit Bluetooth SDK's BikeState: a snapshot of the simulated bike.
package com.tbit.tbitblesdk.Bike.model;

public class BikeState {

    private final boolean mLocked;
    private final boolean mHelmetLockOpen;
    private final boolean mBatteryLockOpen;
    private final int mBattery;

    public BikeState(boolean locked, boolean helmetLockOpen, boolean batteryLockOpen, int battery) {
        mLocked = locked;
        mHelmetLockOpen = helmetLockOpen;
        mBatteryLockOpen = batteryLockOpen;
        mBattery = battery;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public boolean isHelmetLockOpen() {
        return mHelmetLockOpen;
    }

    public boolean isBatteryLockOpen() {
        return mBatteryLockOpen;
    }

    public int getBattery() {
        return mBattery;
    }

    @Override
    public String toString() {
        return "BikeState{locked=" + mLocked + ", helmetLockOpen=" + mHelmetLockOpen
                + ", batteryLockOpen=" + mBatteryLockOpen + ", battery=" + mBattery + "}";
    }
}
