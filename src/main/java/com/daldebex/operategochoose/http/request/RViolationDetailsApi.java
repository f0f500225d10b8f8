/*
 * Fetches one fail-stop detail record by the integer id passed to setId, which returns this for
 * chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class RViolationDetailsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/opsMine/failStopOpsDetail";
    }

    public RViolationDetailsApi setId(int id) {
        this.id = id;
        return this;
    }

    private int id;
}
