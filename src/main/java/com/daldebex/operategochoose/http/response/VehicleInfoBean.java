/*
 * Extends ReturnLocationBean's vehicle record with device, frame, timing, position and status
 * fields, and keeps it Parcelable. writeToParcel first lets the parent write all of the parent's
 * fields, then appends this class's fields. The Parcel constructor calls super(in) so the parent
 * consumes its share before this class reads the rest. Its own CREATOR hides the parent's, so a
 * parcel written from this type is rebuilt as this type. Both sides must keep the same order, and
 * the parent's layout must change in its write and read methods together, or every field here
 * reads from the wrong slot.
 */
package com.daldebex.operategochoose.http.response;

import android.os.Parcel;

public class VehicleInfoBean extends ReturnLocationBean{

    /**
     * These two come first after the parent's data in both directions.
     */
    private String electrombileStatusName;
    private String equipmentImel;

    public String getElectrombileStatusName() {
        return electrombileStatusName;
    }

    public void setElectrombileStatusName(String electrombileStatusName) {
        this.electrombileStatusName = electrombileStatusName;
    }

    public String getEquipmentImel() {
        return equipmentImel;
    }

    public void setEquipmentImel(String equipmentImel) {
        this.equipmentImel = equipmentImel;
    }

    /**
     * allotTime : 2018-10-17
     * bicycleFrameNumber : 20480543434003925607
     * d0 : 0
     * d1 : 0
     * d3 : 0
     * d7 : 0
     * d8 : 0
     * d9 : 0
     * dataTime : 2018-12-19 14:30:39
     * gpsTime : 2018-12-19 14:30:39
     * lastCustomerName : null
     * lastOrderNumber : null
     * latitude : 39.08768
     * longitude : 117.15272
     * oamStatusAll : 0000000000000000
     * operationState : 1
     * rentStatus : 0
     * warnStatus : 0
     */

    private String allotTime;
    private String batteryImei;
    private String bicycleFrameNumber;
    /**
     * These seven fields and backWheelLock are boxed Integers, so each can be null. They travel
     * through writeValue and readValue, which also carry a type marker and so keep null intact.
     */
    private Integer d0;
    private Integer d1;
    private Integer d3;
    private Integer d7;
    private Integer d8;
    private Integer d9;
    private Integer backWheelLock;
    private String dataTime;
    private String gpsTime;
    private String lastCustomerName;
    private String lastOrderNumber;
    /**
     * Separate from the customer, end and scan coordinates inherited from the parent; nothing here
     * keeps them in step.
     */
    private double latitude;
    private double longitude;
    private String oamStatusAll;
    /**
     * The three status ints are primitives, so an unset one reads as 0.
     */
    private int operationState;
    private int rentStatus;
    private int warnStatus;
    private String stayTime;

    /**
     * The parent constructor consumes exactly the parent's fields; this class's follow.
     */
    protected VehicleInfoBean(Parcel in) {
        super(in);
        electrombileStatusName = in.readString();
        equipmentImel = in.readString();
        allotTime = in.readString();
        batteryImei = in.readString();
        bicycleFrameNumber = in.readString();
        // readValue returns an Object that is cast back to Integer; a null written by
        // writeToParcel comes back as null.
        d0 = (Integer) in.readValue(Integer.class.getClassLoader());
        d1 = (Integer) in.readValue(Integer.class.getClassLoader());
        d3 = (Integer) in.readValue(Integer.class.getClassLoader());
        d7 = (Integer) in.readValue(Integer.class.getClassLoader());
        d8 = (Integer) in.readValue(Integer.class.getClassLoader());
        d9 = (Integer) in.readValue(Integer.class.getClassLoader());
        backWheelLock = (Integer) in.readValue(Integer.class.getClassLoader());
        dataTime = in.readString();
        gpsTime = in.readString();
        lastCustomerName = in.readString();
        lastOrderNumber = in.readString();
        // Primitive doubles are read with readDouble and cannot be null, unlike the Integer fields
        // above.
        latitude = in.readDouble();
        longitude = in.readDouble();
        oamStatusAll = in.readString();
        operationState = in.readInt();
        rentStatus = in.readInt();
        warnStatus = in.readInt();
        // The last read must match the last write, or later data in a shared parcel would be
        // misread.
        stayTime = in.readString();
    }

    /**
     * Writes the parent's fields, then this class's in the order the parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(electrombileStatusName);
        parcel.writeString(equipmentImel);
        parcel.writeString(allotTime);
        parcel.writeString(batteryImei);
        parcel.writeString(bicycleFrameNumber);
        // writeValue rather than writeInt, because writeInt would unbox these fields and throw on
        // null.
        parcel.writeValue(d0);
        parcel.writeValue(d1);
        parcel.writeValue(d3);
        parcel.writeValue(d7);
        parcel.writeValue(d8);
        parcel.writeValue(d9);
        parcel.writeValue(backWheelLock);
        parcel.writeString(dataTime);
        parcel.writeString(gpsTime);
        parcel.writeString(lastCustomerName);
        parcel.writeString(lastOrderNumber);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(oamStatusAll);
        // These ints are written with writeInt, matching readInt in the constructor.
        parcel.writeInt(operationState);
        parcel.writeInt(rentStatus);
        parcel.writeInt(warnStatus);
        parcel.writeString(stayTime);
    }

    /**
     * Android looks up CREATOR on the concrete class, so this field makes the parcel rebuild a
     * VehicleInfoBean rather than a ReturnLocationBean.
     */
    public static final Creator<VehicleInfoBean> CREATOR = new Creator<VehicleInfoBean>() {
        @Override
        public VehicleInfoBean createFromParcel(Parcel in) {
            return new VehicleInfoBean(in);
        }

        @Override
        public VehicleInfoBean[] newArray(int size) {
            // The returned array holds nulls until filled by the caller.
            return new VehicleInfoBean[size];
        }
    };

    public String getAllotTime() {
        return allotTime;
    }

    public void setAllotTime(String allotTime) {
        this.allotTime = allotTime;
    }

    public String getBatteryImei() {
        return batteryImei;
    }

    public void setBatteryImei(String batteryImei) {
        this.batteryImei = batteryImei;
    }

    public String getBicycleFrameNumber() {
        return bicycleFrameNumber;
    }

    public void setBicycleFrameNumber(String bicycleFrameNumber) {
        this.bicycleFrameNumber = bicycleFrameNumber;
    }

    /**
     * Returns a boxed Integer that may be null; unboxing it into an int throws a
     * NullPointerException.
     */
    public Integer getD0() {
        return d0;
    }

    public void setD0(Integer d0) {
        this.d0 = d0;
    }

    public Integer getD1() {
        return d1;
    }

    public void setD1(Integer d1) {
        this.d1 = d1;
    }

    public Integer getD3() {
        return d3;
    }

    public void setD3(Integer d3) {
        this.d3 = d3;
    }

    public Integer getD7() {
        return d7;
    }

    public void setD7(Integer d7) {
        this.d7 = d7;
    }

    public Integer getD8() {
        return d8;
    }

    public void setD8(Integer d8) {
        this.d8 = d8;
    }

    public Integer getD9() {
        return d9;
    }

    public void setD9(Integer d9) {
        this.d9 = d9;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getLastCustomerName() {
        return lastCustomerName;
    }

    public void setLastCustomerName(String lastCustomerName) {
        this.lastCustomerName = lastCustomerName;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getOamStatusAll() {
        return oamStatusAll;
    }

    public void setOamStatusAll(String oamStatusAll) {
        this.oamStatusAll = oamStatusAll;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public int getRentStatus() {
        return rentStatus;
    }

    public void setRentStatus(int rentStatus) {
        this.rentStatus = rentStatus;
    }

    public int getWarnStatus() {
        return warnStatus;
    }

    public void setWarnStatus(int warnStatus) {
        this.warnStatus = warnStatus;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    /**
     * May return null, as with the other Integer getters.
     */
    public Integer getBackWheelLock() {
        return backWheelLock;
    }

    public void setBackWheelLock(Integer backWheelLock) {
        this.backWheelLock = backWheelLock;
    }
}
