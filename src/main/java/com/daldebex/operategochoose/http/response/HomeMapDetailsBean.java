/*
 * Holds one order's details for the map screen and passes them between Android components as a
 * Parcelable, building on the fields and parcel data of ReturnLocationBean. The parcel constructor
 * first lets the parent read its part, then reads this class's fields one by one. writeToParcel
 * writes the parent first and then the same fields in the same order. The two sequences must stay
 * aligned, or every later field is read from the wrong position. Four lists go out with writeList
 * and come back with readArrayList using their element class's loader, and two nested Serializable
 * classes describe the parks and vehicles held in two of those lists.
 */
package com.daldebex.operategochoose.http.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The parent's constructor and writeToParcel handle the parent's share of the parcel. Unparcelling
 * through this class's CREATOR restores both the parent's fields and this class's fields into one
 * HomeMapDetailsBean.
 */
public class HomeMapDetailsBean extends ReturnLocationBean implements Parcelable {
    /**
     * `addressDesc`: 地址描述,
     * `availableVolume`: 剩余容量,
     * `batteryImel`: 电瓶IMEL,
     * `cancelTime`: 撤单时间,
     * `dealwithTime`: 受理时间,
     * `electricbikeNumber`: 电车编号,
     * `id`: 任务ID,
     * `imgUrls`: 图片（第一张为现场图片，第二张为故障电车图片）,
     * `issueTypeName`: 任务类型,
     * `lat`: 维保纬度,
     * `lng`: 维保经度,
     * `notes`: 维保备注,
     * `pLat`: 投放停车区纬度,
     * `pLng`: 投放停车区经度,
     * `pName`: 投放停车区名称,
     * `remark`: 故障描述
     * `time`: 找到用时（秒），
     * `cancelStatus`：是否可撤单 true 可撤单 false 不可撤单
     * `equipmentImel`：设备IMEL
     * `bluetoothSecretKey`:解锁密钥
     * `orderStatus`： 运营工单状态  100: "待审核" 200: "待接单" 300: "受理中" 400: "已完成" 500: "已拒绝" 600: "拒绝待审核" 700: "已取消" 800: "挪车中"
     * <p>
     * 900: "撤销待审核" 1100: "移车中" 1200: "解体中"
     * 如果是待审核、待接单、受理中、取消、已完成，没有以下这些东西
     * 撤单时间   受理时间   挪车lat,lng，
     * 如果是受理中有导航地址，挪车时间，挪车地址，挪车备注，挪车IMG（求高一幅），
     * isUseHelmet 是否使用头盔
     * 没有状态和有各种状态的共有字段
     * 运维工单id，工单状态，是否已使用头盔，维保提交时间，退货备注，上传的故障电车图片，公里数
     */
    private String bluetoothSecretKey;

    private int time;
    /**
     * Stored as an int flag rather than a boolean, so it is parceled with writeInt and any value,
     * not just 0 or 1, survives unchanged.
     */
    private int isUseHelmet;
    /**
     * Parceled as one byte, 1 for true and 0 for false. The constructor treats any nonzero byte as
     * true.
     */
    private boolean cancelStatus;
    private String electricbikeNumber;
    private String equipmentImel;
    /**
     * Written with writeList and rebuilt with readArrayList using NewAccessoriesBean's class
     * loader, so after unparcelling this holds a new ArrayList rather than the instance that was
     * written.
     */
    private List<NewAccessoriesBean> partList;

    /**
     * dispatchNum and vehicleNum are independent counts, and nothing here checks them against the
     * sizes of partList or vehicleList.
     */
    private int dispatchNum;

    /**
     * 车型编号
     */
    private String productCode;

    private int vehicleNum;

    /**
     * Its elements are ParkRespVO, which implements Serializable, so writeList stores each one as
     * a serialized object.
     */
    private List<ParkRespVO> parkInfos;

    /**
     * 防拆开关 当解锁已绑定车辆有此字段时，若status=0，则提示盖子状态异常，请关闭防拆盖；
     */
    private int security;

    /**
     * 锁状态：0开锁，1关锁
     */
    private int lockState;

    /**
     * completeTime and the other time values are kept as Strings and never parsed here, so their
     * format is whatever was set.
     */
    private String completeTime;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    private int auditStatus;

    public String getTimeConsumingStr() {
        return timeConsumingStr;
    }

    public void setTimeConsumingStr(String timeConsumingStr) {
        this.timeConsumingStr = timeConsumingStr;
    }

    /**
     * Stored as given. It is not computed from the int time field, so the two can disagree.
     */
    private String timeConsumingStr;

    public String getOpenBatteryTime() {
        return openBatteryTime;
    }

    public void setOpenBatteryTime(String openBatteryTime) {
        this.openBatteryTime = openBatteryTime;
    }

    private String openBatteryTime;

    public int getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    private int dispatchType;

    public int getVieId() {
        return vieId;
    }

    public void setVieId(int vieId) {
        this.vieId = vieId;
    }

    private int vieId;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Kept as a String, so no numeric parsing or unit conversion happens in this class.
     */
    private String distance;

    public String getEndAddressDesc() {
        return endAddressDesc;
    }

    public void setEndAddressDesc(String endAddressDesc) {
        this.endAddressDesc = endAddressDesc;
    }

    private String endAddressDesc;


    public int getNewAvailableVolume() {
        return newAvailableVolume;
    }

    public void setNewAvailableVolume(int newAvailableVolume) {
        this.newAvailableVolume = newAvailableVolume;
    }

    private int newAvailableVolume;

    public String getNewBatteryImel() {
        return newBatteryImel;
    }

    public void setNewBatteryImel(String newBatteryImel) {
        this.newBatteryImel = newBatteryImel;
    }

    private String newBatteryImel;

    /**
     * The CREATOR below calls this. It must read exactly what writeToParcel writes, in the same
     * order and with the matching read method for each field. super(in) comes first because
     * writeToParcel writes the parent's fields first, and moving it would shift every later read.
     * readArrayList returns an unchecked raw list, so the element types in partList, parkInfos,
     * imgUrls and vehicleList are not verified at runtime.
     */
    protected HomeMapDetailsBean(Parcel in) {
        super(in);
        bluetoothSecretKey = in.readString();
        time = in.readInt();
        isUseHelmet = in.readInt();
        // A nonzero byte means true, matching the 1 or 0 written in writeToParcel.
        cancelStatus = in.readByte() != 0;
        electricbikeNumber = in.readString();
        equipmentImel = in.readString();
        partList = in.readArrayList(NewAccessoriesBean.class.getClassLoader());
        dispatchNum = in.readInt();
        productCode = in.readString();
        vehicleNum = in.readInt();
        parkInfos = in.readArrayList(ParkRespVO.class.getClassLoader());
        security = in.readInt();
        lockState = in.readInt();
        completeTime = in.readString();
        auditStatus = in.readInt();
        timeConsumingStr = in.readString();
        openBatteryTime = in.readString();
        dispatchType = in.readInt();
        vieId = in.readInt();
        distance = in.readString();
        endAddressDesc = in.readString();
        newAvailableVolume = in.readInt();
        newBatteryImel = in.readString();
        // findNo and the fields after it are declared later in the class but read after the first
        // block. Only the position in the stream, not the declaration order, must match
        // writeToParcel.
        findNo = in.readInt();
        id = in.readInt();
        issueTypeName = in.readString();
        addressDesc = in.readString();
        availableVolume = in.readInt();
        batteryImel = in.readString();
        cancelTime = in.readString();
        dealwithTime = in.readString();
        remark = in.readString();
        notes = in.readString();
        imgUrls = in.readArrayList(OrderImgBean.class.getClassLoader());
        orderType = in.readInt();
        vieOrderTime = in.readString();
        vehicleList = in.readArrayList(VehicleListBean.class.getClassLoader());
        lat = in.readDouble();
        lng = in.readDouble();
        orderNo = in.readString();
        orderStatus = in.readInt();
        pLat = in.readDouble();
        pLng = in.readDouble();
        pName = in.readString();
    }

    /**
     * Writes the parent's fields, then this class's in the order the parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on to the parent unchanged and is not otherwise used for
        // this class's own fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(bluetoothSecretKey);
        parcel.writeInt(time);
        parcel.writeInt(isUseHelmet);
        // Written as a single byte, 1 or 0, which the constructor turns back into a boolean.
        parcel.writeByte((byte) (cancelStatus ? 1 : 0));
        parcel.writeString(electricbikeNumber);
        parcel.writeString(equipmentImel);
        // writeList needs every element to be a type Parcel can write, such as a Parcelable or a
        // Serializable. An element of any other type makes the write throw.
        parcel.writeList(partList);
        parcel.writeInt(dispatchNum);
        parcel.writeString(productCode);
        parcel.writeInt(vehicleNum);
        parcel.writeList(parkInfos);
        parcel.writeInt(security);
        parcel.writeInt(lockState);
        parcel.writeString(completeTime);
        parcel.writeInt(auditStatus);
        parcel.writeString(timeConsumingStr);
        parcel.writeString(openBatteryTime);
        parcel.writeInt(dispatchType);
        parcel.writeInt(vieId);
        parcel.writeString(distance);
        parcel.writeString(endAddressDesc);
        parcel.writeInt(newAvailableVolume);
        parcel.writeString(newBatteryImel);
        // The block from findNo to pName must stay last and in this exact order, because the
        // constructor reads it after newBatteryImel.
        parcel.writeInt(findNo);
        parcel.writeInt(id);
        parcel.writeString(issueTypeName);
        parcel.writeString(addressDesc);
        parcel.writeInt(availableVolume);
        parcel.writeString(batteryImel);
        parcel.writeString(cancelTime);
        parcel.writeString(dealwithTime);
        parcel.writeString(remark);
        parcel.writeString(notes);
        parcel.writeList(imgUrls);
        parcel.writeInt(orderType);
        parcel.writeString(vieOrderTime);
        parcel.writeList(vehicleList);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeString(orderNo);
        parcel.writeInt(orderStatus);
        parcel.writeDouble(pLat);
        parcel.writeDouble(pLng);
        parcel.writeString(pName);
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected constructor, and
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<HomeMapDetailsBean> CREATOR = new Creator<HomeMapDetailsBean>() {
        @Override
        public HomeMapDetailsBean createFromParcel(Parcel in) {
            return new HomeMapDetailsBean(in);
        }

        @Override
        public HomeMapDetailsBean[] newArray(int size) {
            return new HomeMapDetailsBean[size];
        }
    };

    public List<NewAccessoriesBean> getPartList() {
        return partList;
    }

    public void setPartList(List<NewAccessoriesBean> partList) {
        this.partList = partList;
    }

    public int getIsUseHelmet() {
        return isUseHelmet;
    }

    public void setIsUseHelmet(int isUseHelmet) {
        this.isUseHelmet = isUseHelmet;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(boolean cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getBluetoothSecretKey() {
        return bluetoothSecretKey;
    }

    public void setBluetoothSecretKey(String bluetoothSecretKey) {
        this.bluetoothSecretKey = bluetoothSecretKey;
    }

    public String getEquipmentImel() {
        return equipmentImel;
    }

    public void setEquipmentImel(String equipmentImel) {
        this.equipmentImel = equipmentImel;
    }

    public int getDispatchNum() {
        return dispatchNum;
    }

    public void setDispatchNum(int dispatchNum) {
        this.dispatchNum = dispatchNum;
    }

    public int getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(int vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public List<ParkRespVO> getParkInfos() {
        return parkInfos;
    }

    public void setParkInfos(List<ParkRespVO> parkInfos) {
        this.parkInfos = parkInfos;
    }

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * getpLat/setpLat and getPLat/setPLat further down both read and write the same pLat field.
     * The same holds for pLng and pName, so either spelling sees changes made through the other.
     */
    public double getpLat() {
        return pLat;
    }

    public void setpLat(double pLat) {
        this.pLat = pLat;
    }

    public double getpLng() {
        return pLng;
    }

    public void setpLng(double pLng) {
        this.pLng = pLng;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<OrderImgBean> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<OrderImgBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getFindNo() {
        return findNo;
    }

    public void setFindNo(int findNo) {
        this.findNo = findNo;
    }

    private int findNo;

    private int id;
    private String issueTypeName;

    private String addressDesc;
    private int availableVolume;
    private String batteryImel;
    private String cancelTime;
    private String dealwithTime;

    private String remark;
    private String notes;
    private List<OrderImgBean> imgUrls;


    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * 工单类型：10:调度，20:运维，30:维保
     */
    private int orderType;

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

    public String getBatteryImel() {
        return batteryImel;
    }

    public void setBatteryImel(String batteryImel) {
        this.batteryImel = batteryImel;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getDealwithTime() {
        return dealwithTime;
    }

    public void setDealwithTime(String dealwithTime) {
        this.dealwithTime = dealwithTime;
    }

    /**
     * Besides returning the field, this passes a non-empty number to the inherited
     * setElectrombileNumber. The parent's copy is therefore refreshed only when this getter runs.
     * A null or zero-length number skips that call and leaves the parent's value as it was.
     */
    public String getElectricbikeNumber() {
        if (!TextUtils.isEmpty(electricbikeNumber)) {
            setElectrombileNumber(electricbikeNumber);
        }
        return electricbikeNumber;
    }

    /**
     * Only assigns the field. The inherited copy is updated later by the getter, not here.
     */
    public void setElectricbikeNumber(String electricbikeNumber) {

        this.electricbikeNumber = electricbikeNumber;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }

    public void setIssueTypeName(String issueTypeName) {
        this.issueTypeName = issueTypeName;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Same field as getpLat above, so the two getters always return the same value.
     */
    public double getPLat() {
        return pLat;
    }

    public void setPLat(double pLat) {
        this.pLat = pLat;
    }

    public double getPLng() {
        return pLng;
    }

    public void setPLng(double pLng) {
        this.pLng = pLng;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public String getVieOrderTime() {
        return vieOrderTime;
    }

    public void setVieOrderTime(String vieOrderTime) {
        this.vieOrderTime = vieOrderTime;
    }

    private String vieOrderTime;

    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    private List<VehicleListBean> vehicleList;

    /**
     * lat and lng go out with writeDouble and come back with readDouble, so they keep full double
     * precision through the parcel.
     */
    private double lat;
    private double lng;
    private String orderNo;
    private int orderStatus;
    private double pLat;
    private double pLng;
    private String pName;

    /**
     * Serializable rather than Parcelable, so inside parkInfos it crosses the parcel through Java
     * serialization. It declares no serialVersionUID, so Java computes one from the class's
     * members, and any field change alters it.
     */
    public static class ParkRespVO implements Serializable {
        /**
         * Because the field names start with p, the accessors are spelled getpId, getpLat and so
         * on, matching the outer class's lowercase spelling.
         */
        private int pId;
        private double pLat;
        private double pLng;
        private String pName;
        private String pNumber;

        public int getpId() {
            return pId;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public double getpLat() {
            return pLat;
        }

        public void setpLat(double pLat) {
            this.pLat = pLat;
        }

        public double getpLng() {
            return pLng;
        }

        public void setpLng(double pLng) {
            this.pLng = pLng;
        }

        public String getpName() {
            return pName;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public String getpNumber() {
            return pNumber;
        }

        public void setpNumber(String pNumber) {
            this.pNumber = pNumber;
        }
    }

    /**
     * Also Serializable and written element by element inside vehicleList. Every field, including
     * those declared after the accessors, is part of the serialized form, since none is marked
     * transient.
     */
    public static class VehicleListBean implements Serializable {
        /**
         * 地址描述,
         */
        private String addressDesc;
        private String pName;
        /**
         * Kept as a String, like the outer distance, so it is not parsed or compared numerically
         * here.
         */
        private String distance;

        public String getAddressDesc() {
            return addressDesc;
        }

        public void setAddressDesc(String addressDesc) {
            this.addressDesc = addressDesc;
        }

        public String getpName() {
            return pName;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getAvailableVolume() {
            return availableVolume;
        }

        public void setAvailableVolume(int availableVolume) {
            this.availableVolume = availableVolume;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getElectricbikeNumber() {
            return electricbikeNumber;
        }

        public void setElectricbikeNumber(String electricbikeNumber) {
            this.electricbikeNumber = electricbikeNumber;
        }

        public int getFault() {
            return fault;
        }

        public void setFault(int fault) {
            this.fault = fault;
        }

        /**
         * Kept as a String, so any range it describes is not split or parsed in this class.
         */
        public String getLongReset() {
            return longReset;
        }

        public void setLongReset(String longReset) {
            this.longReset = longReset;
        }

        /**
         * 剩余容量,
         */
        private int availableVolume;


        /**
         * 投放时间,
         */
        private String createdTime;


        /**
         * 电车编号,
         */
        private String electricbikeNumber;

        /**
         * 故障状态：0 是正常状态，1 是故障状态
         */
        private int fault;

        /**
         * 电车续航： 10.9~4.9 表示续航距离大于等于10.9; 小于4.9
         */
        private String longReset;

        /**
         * 防拆开关 当解锁已绑定车辆有此字段时，若status=0，则提示盖子状态异常，请关闭防拆盖；
         */
        private Integer security;

        /**
         * 锁状态：0开锁，1关锁
         */
        private int lockState;

        /**电池撤点状态：0开始，1关闭 **/
        private int putIn;

        /**
         * 锁具锁存状态：0开始，1锁死,2格挡锁故障
         **/
        private int lockElectrombileState;


        /**
         * Returns the boxed value, which is null when never set. Assigning it to an int unboxes it
         * and throws NullPointerException on null, unlike the outer class's primitive security,
         * which defaults to 0.
         */
        public Integer getSecurity() {
            return security;
        }

        public void setSecurity(Integer security) {
            this.security = security;
        }

        /**
         * A primitive, so an unset value reads as 0, the same as a received value of 0.
         */
        public int getLockState() {
            return lockState;
        }

        public void setLockState(int lockState) {
            this.lockState = lockState;
        }

        public int getPutIn() {
            return putIn;
        }

        public void setPutIn(int putIn) {
            this.putIn = putIn;
        }

        public int getLockElectrombileState() {
            return lockElectrombileState;
        }

        public void setLockElectrombileState(int lockElectrombileState) {
            this.lockElectrombileState = lockElectrombileState;
        }
    }
}
