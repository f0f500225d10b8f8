/*
 * Holds one vehicle record from a server response (location, battery, last use and scan data,
 * several status codes) and lets it travel between Android components inside a Parcel. The getters
 * and setters only read and write fields. writeToParcel flattens every field in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. That shared
 * order is the rule the class depends on: a field added to one method but not the other, or moved
 * in one of them, shifts every later read onto the wrong bytes. VehicleInfoBean extends this class
 * and appends its own fields after these.
 */
package com.daldebex.operategochoose.http.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The one constructor takes a Parcel and is protected, so code outside this package and outside
 * subclasses builds instances through CREATOR.
 */
public class ReturnLocationBean implements Parcelable {
    private String address;//违停地址
    private String carStatus;//车辆状态
    /**
     * Stored as a double here, while UnlockVehicleBean keeps an int and VehicleDetailBean a String
     * under the same field name, so values are not interchangeable without conversion.
     */
    private double residueElectric;//剩余电量
    private String electrombileNumber;//车辆编号
    private String electrombileId;//车辆id
    private String lastUsePhone;//上次使用电话
    private String rentTime;//租用时长
    private String lastUseTime;//最后一次使用时间;
    private String lastScanTime;//上次扫码时间;
    private String lastScanUserPhone;//上次使用人
    private String centerControlTime;//生成中控时间
    private double customerLongitude;//客户的经度
    private double customerLatitude;//客户的纬度
    private double endLongitude;//结束经度
    private double endLatitude;//结束纬度
    private double scanLat;//扫码纬度
    private double scanLon;//扫码经度
    /**
     * Each of the two booleans goes into the parcel as a single byte, not as an int.
     */
    private boolean changePower;//是否换电订单
    private boolean powerExchangeOrder;
    /**
     * Written with writeInt after the two flag bytes and before modelTypeName, whatever its place
     * among the declarations.
     */
    private int type;//1.车辆未归还，2车辆违停


    public int getTagStatus() {
        return tagStatus;
    }

    public void setTagStatus(int tagStatus) {
        this.tagStatus = tagStatus;
    }

    public String getModelTypeName() {
        return modelTypeName;
    }

    public void setModelTypeName(String modelTypeName) {
        this.modelTypeName = modelTypeName;
    }

    public String getBatteryFactoryName() {
        return batteryFactoryName;
    }

    public void setBatteryFactoryName(String batteryFactoryName) {
        this.batteryFactoryName = batteryFactoryName;
    }

    /**
     * These three fields sit after the accessors, but the parcel order is set by writeToParcel,
     * where they come last, after type.
     */
    private String modelTypeName;//车型版本
    private String batteryFactoryName;//电池名称
    /**
     * The last value in this class's parcel layout, so a subclass's fields start right after it.
     */
    private int tagStatus;//标签 	0.无	0
    //1.异常车处置	1
    //2.电池异常	2
    //3.车辆归还问题处理	3
    //4.停车点异常	4
    //5.已手动结束订单	5

    public boolean isPowerExchangeOrder() {
        return powerExchangeOrder;
    }

    public void setPowerExchangeOrder(boolean powerExchangeOrder) {
        this.powerExchangeOrder = powerExchangeOrder;
    }

    public boolean isChangePower() {
        return changePower;
    }

    public void setChangePower(boolean changePower) {
        this.changePower = changePower;
    }

    public String getCenterControlTime() {
        return centerControlTime;
    }

    public void setCenterControlTime(String centerControlTime) {
        this.centerControlTime = centerControlTime;
    }

    public double getResidueElectric() {
        return residueElectric;
    }

    public void setResidueElectric(double residueElectric) {
        this.residueElectric = residueElectric;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getElectrombileId() {
        return electrombileId;
    }

    public void setElectrombileId(String electrombileId) {
        this.electrombileId = electrombileId;
    }

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public void setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
    }

    public String getLastUsePhone() {
        return lastUsePhone;
    }

    public void setLastUsePhone(String lastUsePhone) {
        this.lastUsePhone = lastUsePhone;
    }

    public String getRentTime() {
        return rentTime;
    }

    public void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

    public String getLastUseTime() {
        return lastUseTime;
    }

    public void setLastUseTime(String lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    public String getLastScanTime() {
        return lastScanTime;
    }

    public void setLastScanTime(String lastScanTime) {
        this.lastScanTime = lastScanTime;
    }

    public String getLastScanUserPhone() {
        return lastScanUserPhone;
    }

    public void setLastScanUserPhone(String lastScanUserPhone) {
        this.lastScanUserPhone = lastScanUserPhone;
    }


    public double getCustomerLongitude() {
        return customerLongitude;
    }

    public void setCustomerLongitude(double customerLongitude) {
        this.customerLongitude = customerLongitude;
    }


    public double getCustomerLatitude() {
        return customerLatitude;
    }

    public void setCustomerLatitude(double customerLatitude) {
        this.customerLatitude = customerLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getScanLat() {
        return scanLat;
    }

    public void setScanLat(double scanLat) {
        this.scanLat = scanLat;
    }

    public double getScanLon() {
        return scanLon;
    }

    public void setScanLon(double scanLon) {
        this.scanLon = scanLon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors, which is true
        // here because every field is a string, number or flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings may be null; writeString records null, and readString gives null back in the
        // constructor.
        parcel.writeString(this.address);
        parcel.writeString(this.carStatus);
        parcel.writeDouble(this.residueElectric);
        parcel.writeString(this.electrombileNumber);
        parcel.writeString(this.electrombileId);
        parcel.writeString(lastUsePhone);
        parcel.writeString(rentTime);
        parcel.writeString(lastUseTime);
        parcel.writeString(lastScanTime);
        parcel.writeString(lastScanUserPhone);
        parcel.writeString(centerControlTime);
        parcel.writeDouble(customerLongitude);
        parcel.writeDouble(customerLatitude);
        parcel.writeDouble(endLongitude);
        parcel.writeDouble(endLatitude);
        parcel.writeDouble(scanLat);
        parcel.writeDouble(scanLon);
        // true becomes 1 and false becomes 0; the constructor treats any non-zero byte as true, so
        // 1 reads back as true and 0 as false.
        parcel.writeByte((byte) (changePower ? 1 : 0));
        parcel.writeByte((byte) (powerExchangeOrder ? 1 : 0));
        parcel.writeInt(type);
        // Placed after type even though these fields are declared earlier, so any new field must
        // be appended here and at the matching spot in the constructor.
        parcel.writeString(modelTypeName);
        parcel.writeString(batteryFactoryName);
        parcel.writeInt(tagStatus);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes: eleven mixed strings and doubles, six
     * doubles, two flag bytes, an int, two strings and an int. A subclass calls this first and
     * then reads its own fields.
     */
    protected ReturnLocationBean(Parcel in) {
        this.address = in.readString();
        this.carStatus = in.readString();
        this.residueElectric = in.readDouble();
        this.electrombileNumber = in.readString();
        this.electrombileId = in.readString();
        lastUsePhone = in.readString();
        rentTime = in.readString();
        lastUseTime = in.readString();
        lastScanTime = in.readString();
        lastScanUserPhone = in.readString();
        centerControlTime = in.readString();
        customerLongitude = in.readDouble();
        customerLatitude = in.readDouble();
        endLongitude = in.readDouble();
        endLatitude = in.readDouble();
        scanLat = in.readDouble();
        scanLon = in.readDouble();
        // Reverses the byte encoding used for the two flags in writeToParcel.
        changePower = in.readByte() != 0;
        powerExchangeOrder = in.readByte() != 0;
        type = in.readInt();
        modelTypeName = in.readString();
        batteryFactoryName = in.readString();
        // After this read the parcel position is at the first subclass field, if any.
        tagStatus = in.readInt();
    }

    /**
     * Android finds this public static field to rebuild objects from a parcel; createFromParcel
     * hands the parcel straight to the constructor.
     */
    public static final Creator<ReturnLocationBean> CREATOR = new Creator<ReturnLocationBean>() {
        @Override
        public ReturnLocationBean createFromParcel(Parcel in) {
            return new ReturnLocationBean(in);
        }

        @Override
        public ReturnLocationBean[] newArray(int size) {
            // The returned array holds nulls until filled by the caller.
            return new ReturnLocationBean[size];
        }
    };

}
