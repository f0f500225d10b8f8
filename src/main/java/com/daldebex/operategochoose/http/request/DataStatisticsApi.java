/*
 * Request for the "/opsMine/getEleStatistics" endpoint. Its only parameter is the area id set
 * through the chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class DataStatisticsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/opsMine/getEleStatistics";
    }


    /**
     * Stays 0 unless setManagerAreaId is called.
     */
    private int managerAreaId;

    public DataStatisticsApi setManagerAreaId(int managerAreaId) {
        this.managerAreaId = managerAreaId;
        return this;
    }

}
