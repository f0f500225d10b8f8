/*
 * Binds a road stud, given by its code, to the spot given by parkId; both values are set through
 * chained setters and sent as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 绑定路钉
 */
public class AddRoadStudApi implements IRequestApi, IRequestType {

    /**
     * Holds 0 unless setParkId is called.
     */
    private int parkId;
    private String roadStudCode;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AddRoadStudApi setParkId(int parkId) {
        this.parkId = parkId;
        return this;
    }

    public AddRoadStudApi setRoadStudCode(String roadStudCode) {
        this.roadStudCode = roadStudCode;
        return this;
    }

    @Override
    public String getApi() {
        return "/roadStud/insert";
    }
}
