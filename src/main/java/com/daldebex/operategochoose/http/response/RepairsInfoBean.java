/*
 * Holds one repair report: its creation time as text, the maintainer's name, a remark and a list
 * of image URLs. All are read-only and null until filled.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 报修信息
 */
public class RepairsInfoBean {

    private String createdTime;
    private String maintainName;
    private String remark;
    private List<String> imgUrls;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }
}
