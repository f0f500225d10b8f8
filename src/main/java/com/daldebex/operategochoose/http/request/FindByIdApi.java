/*
 * Loads one park spot by its id, which is held as a String, unlike the int ids in most requests
 * here.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class FindByIdApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/parkSpot/findById";
    }
    private String id;

    public FindByIdApi setId(String id) {
        this.id = id;
        return this;
    }
}
