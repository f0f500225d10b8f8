/*
 * Fetches all fault classifications; this request takes no parameters.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class GetFaultInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/faultClassify/allClassify";
    }
}
