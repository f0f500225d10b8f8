/*
 * Carries one order record as mutable properties, each with a getter and setter that reads or
 * writes its field directly. Besides int status codes, addresses, vehicle identifiers and
 * preformatted display strings, it holds a long djsTime counter and an isMyOrder flag. The pName
 * field has two accessor pairs, getpName/setpName and getPName/setPName, and both pairs read and
 * write that same field.
 */
package com.daldebex.operategochoose.http.response;

public class MyOrderBean {

    private String addressDesc;
    private int auditStatus;
    /**
     * cancelStatus is a boolean, while auditStatus and orderStatus are int codes; the three are
     * stored independently and never checked against each other.
     */
    private boolean cancelStatus;
    private int availableVolume;
    /**
     * availableVolume and newAvailableVolume are separate fields; neither setter touches the
     * other.
     */
    private int newAvailableVolume;
    private String endAddressDesc;
    private String issueTypeName;
    /**
     * Distance and time-consumed values are held as preformatted strings (the Str fields), so no
     * unit conversion or arithmetic happens in this class.
     */
    private String averageDistanceStr;
    private int id;
    private int orderType;
    private String pName;
    private int orderStatus;
    private String electricbikeNumber;
    private String vehicleNum;
    private String timeConsumingStr;
    private String userName;
    /**
     * The field keeps the is prefix, so its accessors are named isMyOrder and setMyOrder rather
     * than isIsMyOrder.
     */
    private boolean isMyOrder;
    /**
     * time is an int and djsTime a long; they are separate values and neither setter updates the
     * other.
     */
    private int time;
    private String dealwithTime;

    /**
     * The explicit 0 matches the Java default for a long; djsTime is the only field here with an
     * initializer.
     */
    private long djsTime = 0;
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDealwithTime() {
        return dealwithTime;
    }

    public void setDealwithTime(String dealwithTime) {
        this.dealwithTime = dealwithTime;
    }

    /**
     * getpName and getPName return the same field, and either setter overwrites what both getters
     * see. For example, setPName("A") followed by getpName() returns "A".
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public long getDjsTime() {
        return djsTime;
    }

    public void setDjsTime(long djsTime) {
        this.djsTime = djsTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAverageDistanceStr() {
        return averageDistanceStr;
    }

    public void setAverageDistanceStr(String averageDistanceStr) {
        this.averageDistanceStr = averageDistanceStr;
    }

    public boolean isMyOrder() {
        return isMyOrder;
    }

    /**
     * Writes the isMyOrder field; the parameter drops the is prefix, so the assignment needs no
     * this qualifier.
     */
    public void setMyOrder(boolean myOrder) {
        isMyOrder = myOrder;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getTimeConsumingStr() {
        return timeConsumingStr;
    }

    public void setTimeConsumingStr(String timeConsumingStr) {
        this.timeConsumingStr = timeConsumingStr;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getEndAddressDesc() {
        return endAddressDesc;
    }

    public void setEndAddressDesc(String endAddressDesc) {
        this.endAddressDesc = endAddressDesc;
    }

    public int getNewAvailableVolume() {
        return newAvailableVolume;
    }

    public void setNewAvailableVolume(int newAvailableVolume) {
        this.newAvailableVolume = newAvailableVolume;
    }

    public boolean isCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(boolean cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public int getAvailableVolume() {
        return availableVolume;
    }

    public void setAvailableVolume(int availableVolume) {
        this.availableVolume = availableVolume;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }

    public void setIssueTypeName(String issueTypeName) {
        this.issueTypeName = issueTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getElectricbikeNumber() {
        return electricbikeNumber;
    }

    public void setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
    }
}
