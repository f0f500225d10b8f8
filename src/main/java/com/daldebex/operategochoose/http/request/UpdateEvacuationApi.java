/*
 * Updates an existing evacuation setting. The record id is posted as JSON together with the type,
 * target spots, time window, frequency list, park, quantity, strategy and operating area. Every
 * field has a chaining setter, so a caller fills only what it needs and the rest keep Java
 * defaults: 0 for ints, null for strings and lists.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.SelectSpotBean;

import java.util.List;

/**
 * 修改
 */
public class UpdateEvacuationApi implements IRequestApi ,IRequestType{

    /**
     * Identifies the setting being changed, and stays 0 if setId is never called.
     */
    private int id;
    private int evacuateType;
    /**
     * Destination spots as a list of SelectSpotBean objects, sent as a JSON array.
     */
    private List<SelectSpotBean> destination;
    /**
     * Start and end times are plain strings, so the caller fixes their format.
     */
    private String endTime;
    /**
     * Frequency is a list of integer codes, sent as a JSON array.
     */
    private List<Integer> frequency;
    private int parkId;
    private String parkName;
    /**
     * Quantity, strategy and evacuateType are plain ints with no range checks here, so any value
     * set is sent as it is.
     */
    private int quantity;
    private String startTime;
    private int strategy;
    /**
     * Area id and name are set separately, and nothing here checks that they match.
     */
    private int operatingAreaId;
    private String operatingAreaName;

    public UpdateEvacuationApi setOperatingAreaId(int operatingAreaId) {
        this.operatingAreaId = operatingAreaId;
        return this;
    }

    public UpdateEvacuationApi setOperatingAreaName(String operatingAreaName) {
        this.operatingAreaName = operatingAreaName;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/evacuateSetting/update";
    }

    public UpdateEvacuationApi setId(int id) {
        this.id = id;
        return this;
    }

    public UpdateEvacuationApi setDestination(List<SelectSpotBean> destination) {
        this.destination = destination;
        return this;
    }

    public UpdateEvacuationApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public UpdateEvacuationApi setEvacuateType(int evacuateType) {
        this.evacuateType = evacuateType;
        return this;
    }

    public UpdateEvacuationApi setFrequency(List<Integer> frequency) {
        this.frequency = frequency;
        return this;
    }

    public UpdateEvacuationApi setParkId(int parkId) {
        this.parkId = parkId;
        return this;
    }

    public UpdateEvacuationApi setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }

    public UpdateEvacuationApi setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public UpdateEvacuationApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public UpdateEvacuationApi setStrategy(int strategy) {
        this.strategy = strategy;
        return this;
    }

}
