/*
 * Builds the JSON query for the operate-map vehicle list. It holds three list filters (vehicle
 * types, battery factories and a type list), a region id, a position and an isAll flag, each
 * stored by a chained setter that returns this.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class RentMapApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/electrombile/operateMapList";
    }

    /**
     * Any list that contains "-1" is not stored, so the field keeps its earlier value, null by
     * default. For example, ["1","-1"] sets nothing, while ["1","4"] is kept. Passing null throws
     * NullPointerException.
     */
    public RentMapApi setElectrombileTypeId(List<String> electrombileTypeIds) {
        if (!electrombileTypeIds.contains("-1")) {
            this.electrombileTypeIds = electrombileTypeIds;
        }
        return this;
    }

    private List<String> electrombileTypeIds;

    public RentMapApi setBatteryFactoryId(List<String> batteryFactoryIds) {
        if (!batteryFactoryIds.contains("-1")) {
            this.batteryFactoryIds = batteryFactoryIds;
        }
        return this;
    }

    private List<String> batteryFactoryIds;

    public RentMapApi setManagerRegionId(int managerRegionId) {
        this.managerRegionId = managerRegionId;
        return this;
    }

    private int managerRegionId;

    public RentMapApi seLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    private String latitude;

    public RentMapApi setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    private String longitude;

    /**
     * typeList follows the same "-1" rule as the other two list setters.
     */
    public RentMapApi setTypeList(List<String> typeList) {
        if (!typeList.contains("-1")) {
            this.typeList = typeList;
        }
        return this;
    }

    private List<String> typeList;

    public RentMapApi setIsAll(boolean isAll) {
        this.isAll = isAll;
        return this;
    }

    private boolean isAll;
}
