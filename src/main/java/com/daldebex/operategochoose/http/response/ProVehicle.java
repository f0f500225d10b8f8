/*
 * Describes a vehicle record with an id, a userId, vehicle numbers, component identifiers (central
 * control, frame, motor, battery, SIM card) and a bind_time string. All of these are strings
 * except the two ints. Extending LitePalSupport from the LitePal library gives instances its save,
 * update and delete methods. A public isSelect flag, false by default, can be read or written
 * directly or through isSelect/setSelect.
 */
package com.daldebex.operategochoose.http.response;

import org.litepal.crud.LitePalSupport;

public class ProVehicle extends LitePalSupport{
    private int id;
    private int userId;
    /**
     * vehicleNum and vehicle_number are two distinct fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String vehicleNum;
    private String central_control_number;
    private String frame_number;
    private String motor_number;
    private String vehicle_number;
    private String battery_number;
    private String SIM_card;
    /**
     * bind_time is a plain string; no date parsing or validation happens here.
     */
    private String bind_time;
    /**
     * Public and initialised to false. Direct writes and setSelect change the same field, so both
     * paths always see the same value.
     */
    public boolean isSelect = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }


    public String getCentral_control_number() {
        return central_control_number;
    }

    public void setCentral_control_number(String central_control_number) {
        this.central_control_number = central_control_number;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public String getMotor_number() {
        return motor_number;
    }

    public void setMotor_number(String motor_number) {
        this.motor_number = motor_number;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getBattery_number() {
        return battery_number;
    }

    public void setBattery_number(String battery_number) {
        this.battery_number = battery_number;
    }

    public String getSIM_card() {
        return SIM_card;
    }

    public void setSIM_card(String SIM_card) {
        this.SIM_card = SIM_card;
    }

    public String getBind_time() {
        return bind_time;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
