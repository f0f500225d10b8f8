/*
 * Models a two-level list: each Evacuation is a group number with a list of ChildBean entries and
 * an expand flag, and each ChildBean holds a park code and name, ids, size, capacity and a list of
 * ActualRegionModelListBean points, each a lat, lng and centerPark flag. Everything is plain
 * getters and setters with no logic, so grouping, expanding and any calculation happen in the code
 * that uses these objects.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class Evacuation {
    private int group;
    /**
     * child here is the list of entries; ChildBean also has an int named child, a different value.
     */
    private List<ChildBean> child;
    /**
     * isExpand starts true, so a new group reads as expanded until setExpand(false) is called.
     */
    private boolean isExpand =true;


    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * The field is isExpand but the accessors are isExpand and setExpand, so tools that derive a
     * property name from accessors see expand, not isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Static nested so instances exist without an outer Evacuation; it has no field pointing back
     * to its group.
     */
    public static class ChildBean {

        /**
         * This int child is unrelated to the outer list field of the same name and is only stored
         * and returned.
         */
        private int child;
        private String address;
        private int available;
        /**
         * breadth and length are doubles, capacity and available are ints; no check ties available
         * to capacity.
         */
        private double breadth;
        private int capacity;
        /**
         * focusPatrol is a boolean defaulting to false when never set.
         */
        private boolean focusPatrol;
        private int franchiseeAreaId;
        private int franchiseeId;
        private int id;
        private int inParkRoadStud;
        private int largeAreaId;
        private double length;
        private int operateId;
        /**
         * parkCode and parkName are strings that read null until set.
         */
        private String parkCode;
        private String parkName;
        /**
         * positionType and positionTypeId are two separate ints; nothing here keeps them
         * consistent.
         */
        private int positionType;
        private int positionTypeId;
        /**
         * roadStudRssi and inParkRoadStud are ints passed through unchanged.
         */
        private int roadStudRssi;
        private int useFrequencyType;
        /**
         * The list is stored by reference, so getActualRegionModelList returns the same list the
         * setter received, and it is null if never set.
         */
        private List<ActualRegionModelListBean> actualRegionModelList;

        public int getChild() {
            return child;
        }

        public void setChild(int child) {
            this.child = child;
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

        public void setActualRegionModelList(List<ActualRegionModelListBean> actualRegionModelList) {
            this.actualRegionModelList = actualRegionModelList;
        }



        /**
         * Nested inside ChildBean as a static class, so it can be created alone; each instance is
         * one lat and lng pair with a centerPark flag.
         */
        public static class ActualRegionModelListBean {

            private double lat;
            private double lng;
            /**
             * centerPark defaults to false; nothing here checks how many points in a list have it
             * set.
             */
            private boolean centerPark;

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
}
