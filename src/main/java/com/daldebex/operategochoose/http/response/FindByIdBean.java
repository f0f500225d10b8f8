/*
 * Holds one park record as plain fields, each with a getter and a setter, plus a nested
 * CenterParkBean for the linked center point. Nothing is computed or checked, so every value is
 * whatever the caller or a deserializer last set. Primitive fields read as 0, 0.0 or false until
 * set, and reference fields read as null, so a caller cannot tell an unset count from a real zero.
 * The nested bean is held by reference, so a change made through getCenterPark() also shows up in
 * this object.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class FindByIdBean {
    private String address;
    /**
     * available and capacity are separate counts with no check between them, and setting one never
     * adjusts the other.
     */
    private int available;
    /**
     * breadth and length are doubles with no unit or range enforced here.
     */
    private double breadth;
    private int capacity;
    /**
     * Null until set, so a caller reading getCenterPark().getLat() must check for null first.
     */
    private CenterParkBean centerPark;
    private int expandDistance;
    /**
     * Read through isFocusPatrol rather than getFocusPatrol, following the boolean getter naming
     * pattern.
     */
    private boolean focusPatrol;
    private int franchiseeAreaId;
    private String franchiseeAreaName;
    private int franchiseeId;
    /**
     * Typed as Object, unlike franchiseeAreaName, so it accepts any value, and callers must check
     * its runtime type before casting.
     */
    private Object franchiseeName;
    private int id;
    private int largeAreaId;
    /**
     * Object for the same reason as franchiseeName, and no cast is done here.
     */
    private Object largeAreaName;
    private double length;
    private int operateId;
    private String operateName;
    private String parkCode;
    private String parkName;
    private int roadStudRssi;
    /**
     * Because the element type is a wildcard, code holding this list can read elements only as
     * Object and can add nothing but null.
     */
    private List<?> seeingRegionModelList;
    private int useFrequencyType;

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

    public CenterParkBean getCenterPark() {
        return centerPark;
    }

    public void setCenterPark(CenterParkBean centerPark) {
        this.centerPark = centerPark;
    }

    public int getExpandDistance() {
        return expandDistance;
    }

    public void setExpandDistance(int expandDistance) {
        this.expandDistance = expandDistance;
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

    public String getFranchiseeAreaName() {
        return franchiseeAreaName;
    }

    public void setFranchiseeAreaName(String franchiseeAreaName) {
        this.franchiseeAreaName = franchiseeAreaName;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public Object getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(Object franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLargeAreaId() {
        return largeAreaId;
    }

    public void setLargeAreaId(int largeAreaId) {
        this.largeAreaId = largeAreaId;
    }

    public Object getLargeAreaName() {
        return largeAreaName;
    }

    public void setLargeAreaName(Object largeAreaName) {
        this.largeAreaName = largeAreaName;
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

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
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

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller affect this bean.
     */
    public List<?> getSeeingRegionModelList() {
        return seeingRegionModelList;
    }

    public void setSeeingRegionModelList(List<?> seeingRegionModelList) {
        this.seeingRegionModelList = seeingRegionModelList;
    }

    /**
     * A static nested class, so it can be created without an outer FindByIdBean. Its boolean
     * centerPark is separate from the outer field of the same name, which holds this whole object.
     */
    public static class CenterParkBean {
        private boolean centerPark;
        private int id;
        /**
         * lat and lng are stored with no range check, and both read 0.0 until set.
         */
        private double lat;
        private double lng;
        /**
         * type and typeId are independent ints, and nothing here ties one to the other.
         */
        private int type;
        private int typeId;

        public boolean isCenterPark() {
            return centerPark;
        }

        public void setCenterPark(boolean centerPark) {
            this.centerPark = centerPark;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }
}
