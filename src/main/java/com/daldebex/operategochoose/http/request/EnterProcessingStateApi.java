/*
 * Reports that a vehicle is being handled, posting JSON to "/home/scanHandle". The caller fills in
 * the vehicle number, a record id, an order type, the position as latitude and longitude strings,
 * and whether scanning was used.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class EnterProcessingStateApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/home/scanHandle";
    }

    private String electricbikeNumber;

    public EnterProcessingStateApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    private int id;

    public EnterProcessingStateApi setId(int id) {
        this.id = id;
        return this;
    }

    private String lat;

    public EnterProcessingStateApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    private String lng;

    public EnterProcessingStateApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    /**
     * Stored as any int without checks; defaults to 0.
     */
    private int orderType;

    public EnterProcessingStateApi setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    /**
     * Set through isScanCode rather than a set-prefixed method. It stays false unless that method
     * is called with true.
     */
    private boolean scanCode;

    public EnterProcessingStateApi isScanCode(boolean scanCode) {
        this.scanCode = scanCode;
        return this;
    }
}
