/*
 * Fetches vehicle statistics for one managed area, filtered by a query type and sent with the
 * caller's position, as JSON to "/opsMine/eleStatisticsByType".
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class EleStatisticsByTypeApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/opsMine/eleStatisticsByType";
    }

    private int managerAreaId;

    public EleStatisticsByTypeApi setManagerAreaId(int managerAreaId) {
        this.managerAreaId = managerAreaId;
        return this;
    }

    /**
     * Passed through unchecked: the setter accepts any int, and the field stays 0 if unset.
     */
    private int queryType;

    public EleStatisticsByTypeApi setQueryType(int queryType) {
        this.queryType = queryType;
        return this;
    }

    /**
     * Coordinates are kept as strings exactly as passed, with no parsing or range check. Unset
     * ones stay null.
     */
    private String longitude;

    public EleStatisticsByTypeApi setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    private String latitude;

    public EleStatisticsByTypeApi setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }
}
