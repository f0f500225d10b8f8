/*
 * Deletes one evacuation setting by its int id. setId returns this, so the call can be chained
 * while building.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class DelEvacuationApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/evacuateSetting/deleteById";
    }

    private int id;

    public DelEvacuationApi setId(int id) {
        this.id = id;
        return this;
    }

}
