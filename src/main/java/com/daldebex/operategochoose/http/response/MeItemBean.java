/*
 * Describes one entry on the "Me" page: a label, an int image value and an int type. All three are
 * set once by the three-argument constructor, and the no-argument constructor leaves them null or
 * 0.
 */
package com.daldebex.operategochoose.http.response;

/**
 * “我的”页面的一个入口
 */
public class MeItemBean {

    private String name;
    private int image;
    private int type;

    public MeItemBean() {
    }

    public MeItemBean(String name, int image, int type) {
        this.name = name;
        this.image = image;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
