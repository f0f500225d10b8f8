/*
 * Describes a park area's capacity snapshot: capacity, current vehicle count, a capacityState
 * string, a dispatchNumber string and position type values, plus geometry. The geometry is one
 * centerPark point of type CenterParkBean and a list of ActualRegionModelListBean points. Both
 * nested classes have identical fields (a centerPark flag, lat/lng and expandLat/expandLng) but
 * are distinct types. A point therefore cannot be moved between the centerPark property and the
 * list without copying its fields into a new object.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

public class NearParkCapacityBean {
    /**
     * capacity and currentVehicleNumber are stored independently. No accessor compares them, and
     * capacityState is a separate string, not derived from them.
     */
    private int capacity;
    private String capacityState;
    /**
     * Null until setCenterPark is called. The getter returns the stored object itself, so changes
     * made to it are visible through this bean.
     */
    private CenterParkBean centerPark;
    private int currentVehicleNumber;
    /**
     * dispatchNumber is held as a String, unlike the numeric counts beside it, so it is not usable
     * in arithmetic without parsing.
     */
    private String dispatchNumber;
    private int positionType;
    private int positionTypeId;

    /**
     * Null until set; the setter keeps the caller's list reference without copying it.
     */
    private List<ActualRegionModelListBean> actualRegionModelList;

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCapacityState() {
        return capacityState;
    }

    public void setCapacityState(String capacityState) {
        this.capacityState = capacityState;
    }

    public CenterParkBean getCenterPark() {
        return centerPark;
    }

    public void setCenterPark(CenterParkBean centerPark) {
        this.centerPark = centerPark;
    }

    public int getCurrentVehicleNumber() {
        return currentVehicleNumber;
    }

    public void setCurrentVehicleNumber(int currentVehicleNumber) {
        this.currentVehicleNumber = currentVehicleNumber;
    }

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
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

    public List<ActualRegionModelListBean> getActualRegionModelList() {
        return actualRegionModelList;
    }

    public void setActualRegionModelList(List<ActualRegionModelListBean> actualRegionModelList) {
        this.actualRegionModelList = actualRegionModelList;
    }

    /**
     * Type of the single centerPark property. Its own centerPark flag is an ordinary boolean field
     * and is not set automatically when the object is assigned to the outer bean.
     */
    public static class CenterParkBean {
        private boolean centerPark;
        private double expandLat;
        private double expandLng;
        private double lat;
        private double lng;

        public boolean isCenterPark() {
            return centerPark;
        }

        public void setCenterPark(boolean centerPark) {
            this.centerPark = centerPark;
        }

        public double getExpandLat() {
            return expandLat;
        }

        public void setExpandLat(double expandLat) {
            this.expandLat = expandLat;
        }

        public double getExpandLng() {
            return expandLng;
        }

        public void setExpandLng(double expandLng) {
            this.expandLng = expandLng;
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
    }


    /**
     * Element type of actualRegionModelList. It is separate from
     * MoreSpotInfoBean.ActualRegionModelListBean despite the same name and fields.
     */
    public static class ActualRegionModelListBean {
        private boolean centerPark;
        private double expandLat;
        private double expandLng;
        private double lat;
        private double lng;

        public boolean isCenterPark() {
            return centerPark;
        }

        public void setCenterPark(boolean centerPark) {
            this.centerPark = centerPark;
        }

        public double getExpandLat() {
            return expandLat;
        }

        public void setExpandLat(double expandLat) {
            this.expandLat = expandLat;
        }

        public double getExpandLng() {
            return expandLng;
        }

        public void setExpandLng(double expandLng) {
            this.expandLng = expandLng;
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
    }

}
