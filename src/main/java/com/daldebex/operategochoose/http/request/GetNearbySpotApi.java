/*
 * Searches for existing park spots near a point via "/parkSpot/findNearExistParkList". Callers
 * chain setters for the position, a distance in meters, several area, franchisee and operator ids,
 * and a park name.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class GetNearbySpotApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/parkSpot/findNearExistParkList";
    }
    /**
     * Unlike the other requests here, coordinates are doubles, so an unset one is 0.0 rather than
     * null.
     */
    private double lat;

    public GetNearbySpotApi setLat(double lat) {
        this.lat = lat;
        return this;
    }

    private double lng;

    public GetNearbySpotApi setLng(double lng) {
        this.lng = lng;
        return this;
    }

    /**
     * Any int is stored, including 0 or negative values.
     */
    private int meter;

    public GetNearbySpotApi setMeter(int meter) {
        this.meter = meter;
        return this;
    }

    private int franchiseeAreaId;

    public GetNearbySpotApi setFranchiseeAreaId(int franchiseeAreaId) {
        this.franchiseeAreaId = franchiseeAreaId;
        return this;
    }
    private int franchiseeId;

    public GetNearbySpotApi setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
        return this;
    }

    private int largeAreaId;

    public GetNearbySpotApi setLargeAreaId(int largeAreaId) {
        this.largeAreaId = largeAreaId;
        return this;
    }

    private int operateId;

    public GetNearbySpotApi setOperateId(int operateId) {
        this.operateId = operateId;
        return this;
    }

    /**
     * Null unless setParkName is called.
     */
    private String parkName;

    public GetNearbySpotApi setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }
}
