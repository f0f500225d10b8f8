/*
 * Saves a list of scanned vehicle entries for a user as JSON. vieId is an Integer, so it can stay
 * null when not set, whereas userId holds 0 by default.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.StackScanBean;

import java.util.List;

public class SaveStackApi implements IRequestApi, IRequestType {

    private int userId;

    /**
     * The list of scan beans is sent as it is held. Nothing checks its size, so an empty list is
     * passed through unchanged.
     */
    private List<StackScanBean> vehicleInfoVOList;

    private Integer vieId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SaveStackApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public SaveStackApi setVehicleInfoVOList(List<StackScanBean> vehicleInfoVOList) {
        this.vehicleInfoVOList = vehicleInfoVOList;
        return this;
    }

    public SaveStackApi setVieId(Integer vieId) {
        this.vieId = vieId;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/saveVehicleInfo";
    }
}
