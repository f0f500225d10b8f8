/*
 * Sends a park spot id with an availability flag to "/parkSpot/available". The flag is a boxed
 * Boolean, so it stays null unless setAvailable is called.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *       =======设置区域类型信息
 */
public class GetAreaTypeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/parkSpot/available";
    }
    private int id;

    public GetAreaTypeApi setId(int id) {
        this.id = id;
        return this;
    }
    private Boolean available;

    public GetAreaTypeApi setAvailable(Boolean available) {
        this.available = available;
        return this;
    }
}
