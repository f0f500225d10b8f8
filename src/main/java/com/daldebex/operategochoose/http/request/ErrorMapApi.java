/*
 * Queries the fault map with a JSON body built from optional filters: vehicle types, battery
 * makers, a region, a position, a list of types and an isAll flag. Both id-list setters skip any
 * list that holds "-1". In that case the field keeps whatever it held before, which is null on a
 * fresh object.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class ErrorMapApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electrombile//errorMapList";
    }
    private List<String> electrombileTypeIds;

    /**
     * Calls contains on the argument, so a null list throws NullPointerException. Otherwise the
     * list reference itself is stored, so later changes the caller makes to it are seen by this
     * object. For example, ["3", "-1"] leaves the field unchanged, while ["3"] is stored.
     */
    public ErrorMapApi setElectrombileTypeId(List<String> electrombileTypeId) {
        // "-1" stands for "all types": leave the filter unset
        if (!electrombileTypeId.contains("-1")){
            this.electrombileTypeIds = electrombileTypeId;
        }

        return this;
    }

    private List<String> batteryFactoryIds;

    public ErrorMapApi setBatteryFactoryId(List<String> batteryFactoryId) {
        // Same rule as setElectrombileTypeId: ["5", "-1"] leaves batteryFactoryIds untouched,
        // while ["5"] stores that list.
        if (!batteryFactoryId.contains("-1")){
            this.batteryFactoryIds = batteryFactoryId;
        }

        return this;
    }

    private int managerRegionId;

    public ErrorMapApi setManagerRegionId(int managerRegionId) {
        this.managerRegionId = managerRegionId;
        return this;
    }

    private String latitude;

    public ErrorMapApi setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    private String longitude;

    public ErrorMapApi setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    private List<String> typeList;

    /**
     * No "-1" check here, unlike the two id-list setters; the list is stored as given.
     */
    public ErrorMapApi setTypeList(List<String> typeList) {
        this.typeList = typeList;
        return this;
    }

    private boolean isAll;

    public ErrorMapApi setIsAll(boolean isAll) {
        this.isAll = isAll;
        return this;
    }
}
