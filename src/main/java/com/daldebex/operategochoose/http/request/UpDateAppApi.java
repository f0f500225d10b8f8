/*
 * Asks for the newest app version record, sending an app type and the current version name.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class UpDateAppApi implements IRequestApi{

    private String appType;
    private String versionName;

    @Override
    public String getApi() {
        return "/upgradeRecode/newestVersion";
    }

    public UpDateAppApi setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public UpDateAppApi setVersionName(String versionName) {
        this.versionName = versionName;
        // setVersionName also sets appType to "3", so an earlier setAppType call is overwritten,
        // while a later one overrides it.
        setAppType("3");
        return this;
    }

}
