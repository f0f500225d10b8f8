/*
 * Looks up position franchise data for one franchise id. The id is a boxed Integer, so it stays
 * null, not 0, until setFranchiseId runs.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class PositionFranchiseApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/operateRegion/getPositionFranchise";
    }

    public PositionFranchiseApi setFranchiseId(Integer franchiseId) {
        this.franchiseId = franchiseId;
        return this;
    }

    private Integer franchiseId;
}
