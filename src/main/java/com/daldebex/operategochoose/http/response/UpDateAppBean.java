/*
 * Describes the latest version as read-only values: a numeric code, a display name, a description,
 * an update flag and an app URL.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 最新版本
 */
public class UpDateAppBean {

    private int versionCode;
    private String versionName;
    private String descriptive;
    /**
     * toUpdate defaults to false when never set.
     */
    private boolean toUpdate;
    private String appUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescriptive() {
        return descriptive;
    }

    public boolean isToUpdate() {
        return toUpdate;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
