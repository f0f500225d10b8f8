/*
 * Starts a dispatch by sending, as JSON to the path in getApi, the user, the scanned vehicle list,
 * vieId, a position and a business area id.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.StackScanBean;

import java.util.List;

/**
 * des   : 开始调度
 */
public class StartDispatchApi implements IRequestApi, IRequestType {

    private int userId;

    private List<StackScanBean> vehicleInfoVOList;

    /**
     * vieId is a boxed Integer and stays null when unset, while userId and businessAreaId are ints
     * that default to 0.
     */
    private Integer vieId;

    /**
     * lat and lng are strings, unlike the double coordinates in other dispatch requests, so the
     * caller fixes their text form.
     */
    private String lat;

    private String lng;

    private int businessAreaId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public StartDispatchApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public StartDispatchApi setVehicleInfoVOList(List<StackScanBean> vehicleInfoVOList) {
        this.vehicleInfoVOList = vehicleInfoVOList;
        return this;
    }

    public StartDispatchApi setVieId(Integer vieId) {
        this.vieId = vieId;
        return this;
    }

    public StartDispatchApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public StartDispatchApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public StartDispatchApi setBusinessAreaId(int businessAreaId) {
        this.businessAreaId = businessAreaId;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/startDispatch";
    }
}
