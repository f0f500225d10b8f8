/*
 * Development server setup: reuses ReleaseServer but returns DevURL and the API path without
 * "/v2".
 */
package com.daldebex.operategochoose.http.model;

/**
 *    desc   : 开发环境
 */
public class DevServer extends ReleaseServer {

    // 开发服务器地址
    @Override
    public String getHost() {
        return AppUrl.DevURL;
    }

    @Override
    public String getPath() {
        return AppUrl.API;
    }
}
