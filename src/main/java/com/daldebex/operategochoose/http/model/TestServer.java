/*
 * Test server setup: reuses ReleaseServer but returns TestURL and the API path without "/v2".
 */
package com.daldebex.operategochoose.http.model;

/**
 *    desc   : 测试环境
 */
public class TestServer extends ReleaseServer {

    // 测试服务器域名
    @Override
    public String getHost() {
        return AppUrl.TestURL;
    }

    @Override
    public String getPath() {
        return AppUrl.API;
    }
}
