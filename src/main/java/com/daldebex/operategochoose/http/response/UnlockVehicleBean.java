/*
 * Plain data holder for the result of an unlock, with helmet flags, bike number, battery and range
 * values, a status code, the unlock time and a lock-timing value. There is no logic beyond getters
 * and setters.
 */
package com.daldebex.operategochoose.http.response;

public class UnlockVehicleBean {

    /**
     * electrombileNumber : 智能头盔故障
     * residueElectric : 10
     * residueEndurance : 50
     * status : 11
     * unlockTime : 2019-02-22 13:17:07
     */
    private int isUseHelmet;//是否使用头盔解锁了	1使用
    /**
     * A primitive int that reads as 0 when never set.
     */
    private int helmetStatus;//头盔是否戴上了
    private String electrombileNumber;
    /**
     * An int here, while residueEndurance is a String, so the two need different handling when
     * shown together.
     */
    private int residueElectric;
    private String residueEndurance;
    /**
     * A primitive int; an unset status reads as 0, which is not one of the codes listed above.
     */
    private int status;
    private String unlockTime;
    private int systemLockTime;//	是	-1/0	系统中控并发完成锁车时间 0 立即锁车 -1 不走系统并发中控锁车
    public int getSystemLockTime() {
        return systemLockTime;
    }

    public void setSystemLockTime(int systemLockTime) {
        this.systemLockTime = systemLockTime;
    }
     //CRLF	待中控锁车指令(已发送锁车指令，但车辆未关锁，CRLF需要再次发送中控关锁指令)	7
    //CRLF2	中控关锁完成(已关锁)	9
    //RENT	租用中(租用的车 未还车，车锁也是打开的状态)	11
    //UNLOCK	待开锁(未正式租用)	13


    public int getIsUseHelmet() {
        return isUseHelmet;
    }

    public void setIsUseHelmet(int isUseHelmet) {
        this.isUseHelmet = isUseHelmet;
    }

    public int getHelmetStatus() {
        return helmetStatus;
    }

    public void setHelmetStatus(int helmetStatus) {
        this.helmetStatus = helmetStatus;
    }

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public void setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
    }

    public int getResidueElectric() {
        return residueElectric;
    }

    public void setResidueElectric(int residueElectric) {
        this.residueElectric = residueElectric;
    }

    public String getResidueEndurance() {
        return residueEndurance;
    }

    public void setResidueEndurance(String residueEndurance) {
        this.residueEndurance = residueEndurance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }
}
