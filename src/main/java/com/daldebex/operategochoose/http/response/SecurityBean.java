/*
 * Plain data holder for one record with an address, a position, an available volume, a bike
 * number, an id, a cancel flag, and order and type status values. It has only getters and setters
 * and does not implement Parcelable, so it cannot go into a Parcel as it stands.
 */
package com.daldebex.operategochoose.http.response;

public class SecurityBean {

    /**
     * cancelStatus : false
     * addressDesc : 盐业公司门口
     * availableVolume : 97
     * electricbikeNumber : 900004004
     * id : 19
     * lat : 39.89
     * lng : 116.39
     * orderStatus : 0.0
     * securityType : 0.0
     */

    private boolean cancelStatus;
    /**
     * Together with lat and lng, this gives the text and the coordinates of the same place;
     * nothing here keeps them in step.
     */
    private String addressDesc;
    private int availableVolume;
    private String electricbikeNumber;
    private int id;
    private double lat;
    private double lng;
    /**
     * Stored as an int; a record that never sets it reads as 0.
     */
    private int orderStatus;
    /**
     * Not in the sample above; it carries text alongside the numeric securityType and is set
     * independently of it.
     */
    private String securityTypeName;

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

    public String getElectricbikeNumber() {
        return electricbikeNumber;
    }

    public void setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    /**
     * Declared after its accessors; being a primitive int, it defaults to 0 when never set.
     */
    private int securityType;

    public String getSecurityTypeName() {
        return securityTypeName;
    }

    public void setSecurityTypeName(String securityTypeName) {
        this.securityTypeName = securityTypeName;
    }
}
