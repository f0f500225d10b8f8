/*
 * Plain data holder for one unlock entry with a bike number, a user name and an unlock time, all
 * kept as Strings. The time stays in its text form, as in the sample, and is never parsed here.
 */
package com.daldebex.operategochoose.http.response;

public class UnlockListBean {

    /**
     * electrombileNumber : 12
     * unlockTime : 2019-04-14 21:06:46
     */

    private String electrombileNumber;
    private String userName;
    /**
     * A String in the sample's date-time form; sorting by it sorts text, not time values.
     */
    private String unlockTime;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public void setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }
}
