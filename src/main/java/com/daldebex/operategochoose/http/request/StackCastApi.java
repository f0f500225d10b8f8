/*
 * Reports placing a bike at a point. It sends the bike number and record id plus the point's id,
 * coordinates, number and name as JSON to the path in getApi.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StackCastApi implements IRequestApi, IRequestType {

    private String electricbikeNumber;

    private int id;

    private int pId;

    /**
     * pLat and pLng are doubles, so they hold 0.0 when unset, unlike the string coordinates used
     * by other requests in this package.
     */
    private double pLat;

    private double pLng;

    private String pNumber;

    private String pName;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public StackCastApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public StackCastApi setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Each setter writes one field and returns this, so all seven values can be filled in one
     * chained call.
     */
    public StackCastApi setPId(int pId) {
        this.pId = pId;
        return this;
    }

    public StackCastApi setPLat(double pLat) {
        this.pLat = pLat;
        return this;
    }

    public StackCastApi setPLng(double pLng) {
        this.pLng = pLng;
        return this;
    }

    public StackCastApi setPNumber(String pNumber) {
        this.pNumber = pNumber;
        return this;
    }

    public StackCastApi setPName(String pName) {
        this.pName = pName;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/putOn";
    }
}
