/*
 * JSON request to the road-stud delete path for the stud whose integer id is set by setId; if
 * unset, the id is 0.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PutDelRoadStudApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/roadStud/deleteRoadStud";
    }

    public PutDelRoadStudApi setId(int id) {
        this.id = id;
        return this;
    }

    private int id;
}
