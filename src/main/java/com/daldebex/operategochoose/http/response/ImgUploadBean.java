/*
 * Holds the image addresses an upload answer returns, exposed read-only.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 上传后的图片地址
 */
public class ImgUploadBean {

    /**
     * Null until something fills it, since the class has no setter.
     */
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
