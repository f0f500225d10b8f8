/*
 * Parameterless request; getApi alone supplies its content, the unlock vehicle info path.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class QueryUnlockApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/vehicle/queryUnlockVehicleInfo";
    }

}
