/*
 * Posts a vehicle's details as JSON along with its vehicle number: plate number, motor number,
 * frame number, manufacturer id and name, and device IMEL. Each setter fills one field and returns
 * this, so a whole request can be built in one chained expression.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class UpdateProApi implements IRequestApi, IRequestType{


    /**
     * 车牌号
     */
    private String vehicleNumber;

    /**
     * 电动机号
     */
    private String electricalMachinery;

    /**
     * 车架号
     */
    private String bicycleFrameNumber;

    /**
     * 厂商id
     */
    private int manufacturerId;

    //厂商名称
    private String manufacturerName;

    /**
     * 设备imel号
     */
    private String equipmentImel;


    /**
     * Holds the vehicle number set through setElectrombileNumber; unlike the fields above, it
     * carries no descriptive comment.
     */
    private String electrombileNumber;


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electrombile/updateByNumber";
    }


    public UpdateProApi setBicycleFrameNumber(String bicycleFrameNumber) {
        this.bicycleFrameNumber = bicycleFrameNumber;
        return this;
    }

    public UpdateProApi setElectricalMachinery(String electricalMachinery) {
        this.electricalMachinery = electricalMachinery;
        return this;
    }

    public UpdateProApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public UpdateProApi setEquipmentImel(String equipmentImel) {
        this.equipmentImel = equipmentImel;
        return this;
    }

    /**
     * Manufacturer id and name are set independently and nothing here keeps them consistent; the
     * id stays 0 if unset.
     */
    public UpdateProApi setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
        return this;
    }

    public UpdateProApi setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
        return this;
    }

    public UpdateProApi setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
        return this;
    }

}
