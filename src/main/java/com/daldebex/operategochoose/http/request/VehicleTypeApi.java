/*
 * Requests all vehicle model information; the class has no fields, so the request carries no
 * parameters.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class VehicleTypeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/electrombile/allModelInfo";
    }
}
