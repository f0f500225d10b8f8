/*
 * Parameterless request whose only content is the select-option path under the vehicle routes.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 查询型号
 */
public class QueryModelNoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/electrombile/selectOption";
    }
}
