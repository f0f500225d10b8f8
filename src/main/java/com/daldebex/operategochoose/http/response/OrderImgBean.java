/*
 * Describes one order image by name, url, key and type, and is Serializable for Java
 * serialization. Url is the only field with a setter, so it can be replaced after construction
 * while the other fields keep their constructor values.
 */
package com.daldebex.operategochoose.http.response;

import java.io.Serializable;

/**
 * 工单图片（也随请求发出）
 */
public class OrderImgBean implements Serializable {

    private String name;
    private String url;
    private String key;
    private int type;

    public OrderImgBean() {
    }

    public OrderImgBean(String name, String url, String key, int type) {
        this.name = name;
        this.url = url;
        this.key = key;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }
}
