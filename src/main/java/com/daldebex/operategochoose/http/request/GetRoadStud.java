/*
 * Fetches road stud data for a park from "/roadStud/findByParkIdCode"; the park id stays 0 unless
 * set.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class GetRoadStud implements IRequestApi {
    @Override
    public String getApi() {
        return "/roadStud/findByParkIdCode";
    }
    private int parkId;

    public GetRoadStud setParkId(int parkId) {
        this.parkId = parkId;
        return this;
    }
}
