/*
 * Holds the region and part area ids for a stock-check area query; the setters chain and getApi
 * names the server path, and no body type is chosen here since IRequestType is not implemented.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class YcPartInventoryApi implements IRequestApi {
    private int manageRegionId;
    private int partAreaId;

    public YcPartInventoryApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public YcPartInventoryApi setPartAreaId(int partAreaId) {
        this.partAreaId = partAreaId;
        return this;
    }

    @Override
    public String getApi() {
        return "//partType/queryStockCheckArea";
    }
}
