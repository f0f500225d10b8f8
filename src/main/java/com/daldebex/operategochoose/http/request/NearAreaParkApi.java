/*
 * Asks for parking areas near a vehicle. It carries a distance in meters, a latitude and
 * longitude, a vehicle code and a park name, all set by chaining. No JSON body type is declared.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class NearAreaParkApi implements IRequestApi{
    /**
     * Search distance as a whole number. It is 0 if setMeter is not called.
     */
    private int meter;
    /**
     * Coordinates here are doubles, not the strings used by other requests in this package, so
     * unset values are 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String vehicleCode;
    private String parkName;

    public NearAreaParkApi setMeter(int meter){
        this.meter=meter;
        return this;
    }

    public NearAreaParkApi setLat(double lat){
        this.lat=lat;
        return this;
    }

    public NearAreaParkApi setLng(double lng){
        this.lng=lng;
        return this;
    }

    public NearAreaParkApi setVehicleCode(String vehicleCode){
        this.vehicleCode=vehicleCode;
        return this;
    }

    public NearAreaParkApi setParkName(String parkName){
        this.parkName=parkName;
        return this;
    }

    @Override
    public String getApi() {
        return "/PositionInfoController/opsVehicleNearAreaPark";
    }
}
