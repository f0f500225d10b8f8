/*
 * JSON request to the road-stud update path. It carries a stud's integer id and a code string,
 * both set through chained setters.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PutRoadStudApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/roadStud/update";
    }

    public PutRoadStudApi setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * id defaults to 0 if setId is never called.
     */
    private int id;

    public PutRoadStudApi setRoadStudCode(String roadStudCode) {
        this.roadStudCode = roadStudCode;
        return this;
    }

    private String roadStudCode;
}
