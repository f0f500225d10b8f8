/*
 * Assembles the JSON query for the power-map vehicle list: filters for vehicle types, battery
 * factories and rent status, a start/end pair, a region id, a position and an isAll flag. Each
 * setter stores one value and returns this, so a caller builds the whole query in one chain before
 * handing it to the request library.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class PowerMapApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electrombile/queryPowerMapList";
    }

    /**
     * A list that holds "-1" anywhere is not stored, and the field keeps its earlier value, null
     * by default. For example, ["2","-1"] sets nothing, while ["2","5"] is stored as given. A null
     * list throws NullPointerException.
     */
    public PowerMapApi setElectrombileTypeId(List<String> electrombileTypeIds) {
        if (!electrombileTypeIds.contains("-1")) {
            this.electrombileTypeIds = electrombileTypeIds;
        }
        return this;
    }

    private List<String> electrombileTypeIds;

    /**
     * Battery factory ids follow the same "-1" rule as the vehicle-type filter.
     */
    public PowerMapApi setBatteryFactoryId(List<String> batteryFactoryIds) {
        if (!batteryFactoryIds.contains("-1")) {
            this.batteryFactoryIds = batteryFactoryIds;
        }
        return this;
    }

    private List<String> batteryFactoryIds;

    public PowerMapApi setManagerRegionId(int managerRegionId) {
        this.managerRegionId = managerRegionId;
        return this;
    }

    private int managerRegionId;

    public PowerMapApi setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    private String latitude;

    public PowerMapApi setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    private String longitude;

    public PowerMapApi setStart(String start) {
        this.start = start;
        return this;
    }

    private String start;

    public PowerMapApi setEnd(String end) {
        this.end = end;
        return this;
    }

    private String end;

    public PowerMapApi setRentStatus(String rendStatus) {
        this.rentStatus = rendStatus;
        return this;
    }

    private String rentStatus;

    public PowerMapApi setIsAll(boolean isAll) {
        this.isAll = isAll;
        return this;
    }

    private boolean isAll;
}
