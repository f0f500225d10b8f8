/*
 * Removes a vehicle from a dispatch order via "/dispatchOrder/deleteDispatchVehicle", sending both
 * the vehicle number and the record id in a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class DeleteDispatchVehicleApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "/dispatchOrder/deleteDispatchVehicle";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Null until setElectricbikeNumber is called. The two setters can be called in any order,
     * since each one only stores its value.
     */
    private String electricbikeNumber;
    private int id;
    public DeleteDispatchVehicleApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }
    public DeleteDispatchVehicleApi setId(int id) {
        this.id = id;
        return this;
    }
}
