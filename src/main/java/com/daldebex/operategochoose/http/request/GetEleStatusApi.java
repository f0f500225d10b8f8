/*
 * Queries vehicle status at "/home/queryEleStatus" with a JSON body holding a key string, an order
 * id and a list of vehicle numbers.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GetEleStatusApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/home/queryEleStatus";
    }

    private String key;

    public GetEleStatusApi setKey(String key) {
        this.key = key;
        return this;
    }

    private int orderId;

    public GetEleStatusApi setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }
    /**
     * The caller's list is stored by reference, not copied, so changing it after setVehicleNumbers
     * also changes what this object holds. It is null if never set.
     */
    private List<String> vehicleNumbers;

    public GetEleStatusApi setVehicleNumbers(List<String> vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
        return this;
    }
}
