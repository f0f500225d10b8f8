/*
 * Production server for the hjq http library: host URL and path API plus "/v2"; subclasses
 * override both.
 */
package com.daldebex.operategochoose.http.model;

import com.hjq.http.config.IRequestServer;

/**
 *    desc   : 正式环境
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return AppUrl.URL;
    }

    @Override
    public String getPath() {
        return AppUrl.API + "/v2";
    }
}
