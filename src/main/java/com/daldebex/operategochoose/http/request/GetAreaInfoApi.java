/*
 * Fetches a single operating region by int id from "/operateRegion/findById"; the id stays 0 if
 * unset.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 *  @describe：我的区域信息
 */
public final class GetAreaInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/operateRegion/findById";
    }
    private int id;

    public GetAreaInfoApi setId(int id) {
        this.id = id;
        return this;
    }
}
