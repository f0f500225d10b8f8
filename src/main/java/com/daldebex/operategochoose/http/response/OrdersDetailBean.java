/*
 * Carries a grabbable or map order's details on top of the vehicle data handled by the parent
 * class, and moves between Android components as a Parcel. The parcel constructor and
 * writeToParcel must stay in step: parent fields come first, then this class's fields in one fixed
 * order. CREATOR rebuilds objects through that constructor.
 */
package com.daldebex.operategochoose.http.response;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

/**
 * 抢单 / 地图工单详情（车辆信息在父类）
 */
public class OrdersDetailBean extends ReturnLocationBean {

    private int id;
    private int orderType;
    private String electricbikeNumber;
    private String addressDesc;
    private int availableVolume;
    private String issueTypeName;
    private double lat;
    private double lng;
    /**
     * A second coordinate pair kept alongside lat and lng; both pairs are parceled separately.
     */
    private double latitude;
    private double longitude;
    private String pName;
    private int dispatchNum;
    private int vehicleNum;
    private List<ParkRespVO> parkInfos;

    /**
     * Calls super(in) first so the parent consumes its own fields; reading in any other order than
     * writeToParcel writes would shift every later value.
     */
    protected OrdersDetailBean(Parcel in) {
        super(in);
        id = in.readInt();
        orderType = in.readInt();
        electricbikeNumber = in.readString();
        addressDesc = in.readString();
        availableVolume = in.readInt();
        issueTypeName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        pName = in.readString();
        dispatchNum = in.readInt();
        vehicleNum = in.readInt();
        // Uses ParkRespVO's class loader because its elements were written as Serializable
        // objects; a null list written by writeList comes back as null.
        parkInfos = in.readArrayList(ParkRespVO.class.getClassLoader());
    }

    /**
     * Writes the parent's fields, then this class's in the order the parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(id);
        parcel.writeInt(orderType);
        parcel.writeString(electricbikeNumber);
        parcel.writeString(addressDesc);
        parcel.writeInt(availableVolume);
        parcel.writeString(issueTypeName);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(pName);
        parcel.writeInt(dispatchNum);
        parcel.writeInt(vehicleNum);
        // writeList stores each element through writeValue, which handles ParkRespVO as
        // Serializable, so ParkRespVO must remain Serializable.
        parcel.writeList(parkInfos);
    }

    /**
     * Android looks up this public static field by the exact name CREATOR; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<OrdersDetailBean> CREATOR = new Creator<OrdersDetailBean>() {
        @Override
        public OrdersDetailBean createFromParcel(Parcel in) {
            return new OrdersDetailBean(in);
        }

        @Override
        public OrdersDetailBean[] newArray(int size) {
            return new OrdersDetailBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * One of only two setters here; a changed value is carried only if the object is parceled
     * again afterwards.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getElectricbikeNumber() {
        return electricbikeNumber;
    }

    public void setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public int getAvailableVolume() {
        return availableVolume;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPName() {
        return pName;
    }

    public int getDispatchNum() {
        return dispatchNum;
    }

    public int getVehicleNum() {
        return vehicleNum;
    }

    public List<ParkRespVO> getParkInfos() {
        return parkInfos;
    }

    /**
     * 调度目的停车点
     */
    public static class ParkRespVO implements Serializable {

        private String pName;

        public String getpName() {
            return pName;
        }
    }
}
