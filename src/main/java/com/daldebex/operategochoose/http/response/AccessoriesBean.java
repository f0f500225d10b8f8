/*
 * Holds one part type with its stock and a chosen quantity, and can be passed between Android
 * components as a Parcelable. The constructor fills only name, type id and stock; the rest are set
 * later through setters. setSelectNum writes both selectNum and partNumber, and writeToParcel and
 * the Parcel constructor copy all ten fields in the same order so a round trip restores the
 * object.
 */
package com.daldebex.operategochoose.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessoriesBean implements Parcelable {

    private String partTypeName;
    private int id;
    private int manageRegionId;
    private int partTypeId;
    private int stock;
    /**
     * selectNum and partNumber change together through setSelectNum; partNumber has no accessor of
     * its own and is only written there and when read from a Parcel.
     */
    private int selectNum;
    private int partNumber;
    private String productCode;
    private String productName;
    private boolean select =false;

    /**
     * Fields not passed here start at 0, null or false, for example id and selectNum read 0 until
     * set.
     */
    public AccessoriesBean(String partTypeName, int partTypeId,int stock) {
        this.partTypeName = partTypeName;
        this.partTypeId = partTypeId;
        this.stock = stock;

    }

    @Override
    public String toString() {
        return "AccessoriesBean{" +
                "partTypeName='" + partTypeName + '\'' +
                ", id=" + id +
                ", manageRegionId=" + manageRegionId +
                ", partTypeId=" + partTypeId +
                ", stock=" + stock +
                ", selectNum=" + selectNum +
                ", partNumber=" + partNumber +
                ", productCode=" + productCode +
                ", productName='" + productName + '\'' +
                ", select=" + select +
                '}';
    }

    public String getPartTypeName() {
        return partTypeName;
    }

    public void setPartTypeName(String partTypeName) {
        this.partTypeName = partTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getManageRegionId() {
        return manageRegionId;
    }

    public void setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
    }

    public int getPartTypeId() {
        return partTypeId;
    }

    public void setPartTypeId(int partTypeId) {
        this.partTypeId = partTypeId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Setting selectNum to 3 also sets partNumber to 3, so the two are equal after each call.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
        this.partNumber = selectNum;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor: adding or moving a field
     * here without doing the same there would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.partTypeName);
        dest.writeInt(this.id);
        dest.writeInt(this.manageRegionId);
        dest.writeInt(this.partTypeId);
        dest.writeInt(this.stock);
        dest.writeInt(this.selectNum);
        dest.writeInt(this.partNumber);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected AccessoriesBean(Parcel in) {
        this.partTypeName = in.readString();
        this.id = in.readInt();
        this.manageRegionId = in.readInt();
        this.partTypeId = in.readInt();
        this.stock = in.readInt();
        this.selectNum = in.readInt();
        this.partNumber = in.readInt();
        this.productCode = in.readString();
        this.productName = in.readString();
        // Any nonzero byte reads back as true.
        this.select = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AccessoriesBean> CREATOR = new Parcelable.Creator<AccessoriesBean>() {
        @Override
        public AccessoriesBean createFromParcel(Parcel source) {
            return new AccessoriesBean(source);
        }

        @Override
        public AccessoriesBean[] newArray(int size) {
            return new AccessoriesBean[size];
        }
    };
}
