/*
 * Describes an image upload made of a file, an id and a type tag, sent to the upload endpoint
 * under its own path prefix.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;

/**
 * 图片上传
 */
public class AliYunUploadApi implements IRequestApi, IRequestPath, IRequestType {

    private File files;
    private int id;
    /**
     * Defaults to "ops" until setType replaces it.
     */
    private String type = "ops";

    public AliYunUploadApi setFiles(File files) {
        this.files = files;
        return this;
    }

    public AliYunUploadApi setId(int id) {
        this.id = id;
        return this;
    }

    public AliYunUploadApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/aliyun/upload";
    }

    /**
     * The library joins this prefix with getApi, so this request targets a different base path
     * from the other requests here, none of which define a path.
     */
    @Override
    public String getPath() {
        return "/qx-upload-api";
    }
}
