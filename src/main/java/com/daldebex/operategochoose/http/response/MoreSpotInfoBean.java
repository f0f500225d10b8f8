/*
 * Holds the attributes of one parking spot as plain mutable properties. Each property has a
 * JavaBean-style getter and setter that reads or writes its field directly. Alongside scalar
 * values (flags, integer ids and types, dimensions, name, code and address), the spot carries a
 * list of points from the nested ActualRegionModelListBean class. Each point has a plain and an
 * expanded latitude/longitude pair and a centerPark flag. No accessor validates, copies or derives
 * anything, so whatever is set comes back unchanged. Unset numbers read as 0, flags as false, and
 * strings and the list as null.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class MoreSpotInfoBean {
    private boolean aiCamera;
    private int expandDistance;
    private String address;
    /**
     * Nothing here checks available against capacity; both are stored exactly as given, so
     * available may exceed capacity if the caller sets it that way.
     */
    private int available;
    /**
     * breadth and length are the only double-valued properties in the outer class; capacity,
     * available and expandDistance are whole numbers and cannot hold fractions.
     */
    private double breadth;
    private int capacity;
    private boolean focusPatrol;
    private int franchiseeAreaId;
    private int franchiseeId;
    private int id;
    private int inParkRoadStud;
    private int largeAreaId;
    private double length;
    private int operateId;
    private String parkCode;
    private String parkName;
    /**
     * positionType and positionTypeId are separate ints; setting one leaves the other as it was,
     * and no accessor keeps them in step.
     */
    private int positionType;
    private int positionTypeId;
    private int roadStudRssi;
    /**
     * useFrequencyType is stored as given; no range is checked, so any int, including negatives,
     * is accepted.
     */
    private int useFrequencyType;
    private boolean rfid;

    /**
     * Stays null until setActualRegionModelList is called, so code iterating the result of
     * getActualRegionModelList must check for null first.
     */
    private List<ActualRegionModelListBean> actualRegionModelList;

    public boolean isAiCamera() {
        return aiCamera;
    }

    public void setAiCamera(boolean aiCamera) {
        this.aiCamera = aiCamera;
    }

    public int getExpandDistance() {
        return expandDistance;
    }

    public void setExpandDistance(int expandDistance) {
        this.expandDistance = expandDistance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public double getBreadth() {
        return breadth;
    }

    public void setBreadth(double breadth) {
        this.breadth = breadth;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public boolean isFocusPatrol() {
        return focusPatrol;
    }

    public void setFocusPatrol(boolean focusPatrol) {
        this.focusPatrol = focusPatrol;
    }

    public int getFranchiseeAreaId() {
        return franchiseeAreaId;
    }

    public void setFranchiseeAreaId(int franchiseeAreaId) {
        this.franchiseeAreaId = franchiseeAreaId;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInParkRoadStud() {
        return inParkRoadStud;
    }

    public void setInParkRoadStud(int inParkRoadStud) {
        this.inParkRoadStud = inParkRoadStud;
    }

    public int getLargeAreaId() {
        return largeAreaId;
    }

    public void setLargeAreaId(int largeAreaId) {
        this.largeAreaId = largeAreaId;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getOperateId() {
        return operateId;
    }

    public void setOperateId(int operateId) {
        this.operateId = operateId;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public int getPositionTypeId() {
        return positionTypeId;
    }

    public void setPositionTypeId(int positionTypeId) {
        this.positionTypeId = positionTypeId;
    }

    public int getRoadStudRssi() {
        return roadStudRssi;
    }

    public void setRoadStudRssi(int roadStudRssi) {
        this.roadStudRssi = roadStudRssi;
    }

    public int getUseFrequencyType() {
        return useFrequencyType;
    }

    public void setUseFrequencyType(int useFrequencyType) {
        this.useFrequencyType = useFrequencyType;
    }

    public List<ActualRegionModelListBean> getActualRegionModelList() {
        return actualRegionModelList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later additions or removals made
     * through that list are visible through this bean.
     */
    public void setActualRegionModelList(List<ActualRegionModelListBean> actualRegionModelList) {
        this.actualRegionModelList = actualRegionModelList;
    }

    public boolean isRfid() {
        return rfid;
    }

    public void setRfid(boolean rfid) {
        this.rfid = rfid;
    }

    /**
     * Describes one point of the spot's region. As a static nested class it can be created without
     * an enclosing MoreSpotInfoBean. NearParkCapacityBean declares its own class with the same
     * name and fields, but the two are separate types and cannot be assigned to each other.
     */
    public static class ActualRegionModelListBean {
        /**
         * A per-point flag; nothing in either class ensures that only one point in the list has it
         * set.
         */
        private boolean centerPark;
        /**
         * The expanded pair is independent of lat/lng; no accessor computes one from the other or
         * from the outer expandDistance.
         */
        private double expandLat;
        private double expandLng;
        private double lat;
        private double lng;

        public double getExpandLng() {
            return expandLng;
        }

        public void setExpandLng(double expandLng) {
            this.expandLng = expandLng;
        }

        public double getExpandLat() {
            return expandLat;
        }

        public void setExpandLat(double expandLat) {
            this.expandLat = expandLat;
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

        public boolean isCenterPark() {
            return centerPark;
        }

        public void setCenterPark(boolean centerPark) {
            this.centerPark = centerPark;
        }
    }
}
