/*
 * JSON request to the park-spot updateInParkRoadStud path, pairing an integer id with an integer
 * inParkRoadStud value.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PutRoadStudStateApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/parkSpot/updateInParkRoadStud";
    }

    public PutRoadStudStateApi setId(int id) {
        this.id = id;
        return this;
    }

    private int id;

    public PutRoadStudStateApi setInParkRoadStud(int inParkRoadStud) {
        this.inParkRoadStud = inParkRoadStud;
        return this;
    }

    /**
     * Both fields are primitives, so each is 0 when its setter is skipped, and no value is checked
     * here.
     */
    private int inParkRoadStud;
}
