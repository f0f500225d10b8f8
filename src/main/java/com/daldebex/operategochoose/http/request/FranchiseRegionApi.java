/*
 * Fetches one franchise region by its int id from "/franchiseRegion/findById", using the library's
 * default body type.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class FranchiseRegionApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/franchiseRegion/findById";
    }

    private int id;

    public FranchiseRegionApi setId(int id) {
        this.id = id;
        return this;
    }

}
