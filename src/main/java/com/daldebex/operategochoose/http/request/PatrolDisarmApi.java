/*
 * JSON request to the patrol-order scan-unlock path. It carries a bike number, the operation
 * latitude and longitude as strings, and an integer id, all set through chained setters.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PatrolDisarmApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/patrolOrder//scanUnlock";
    }

    /**
     * The bike number is stored as given, with no trimming or format check.
     */
    public PatrolDisarmApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        return this;
    }

    public PatrolDisarmApi setOperationLat(String operationLat) {
        this.operationLat = operationLat;
        return this;
    }

    public PatrolDisarmApi setOperationLnt(String operationLnt) {
        this.operationLnt = operationLnt;
        return this;
    }


    public PatrolDisarmApi setId(int id) {
        this.id = id;
        return this;
    }

    private String electricbikeNumber;
    private String operationLat;
    private String operationLnt;
    /**
     * id is a primitive, so it is sent as 0 if setId is never called.
     */
    private int id;
}
