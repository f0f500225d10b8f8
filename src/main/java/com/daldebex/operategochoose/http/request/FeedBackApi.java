/*
 * Creates a feedback entry via "/opsMine/feedBackCreate" with a JSON body holding text, image
 * URLs, a source code and a region id.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class FeedBackApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/opsMine/feedBackCreate";
    }


    private String content;
    private List<String> imgUrls;
    /**
     * Starts at 2, so the request carries 2 unless setSource replaces it.
     */
    private int source = 2;
    private int manageRegionId;


    public FeedBackApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * The setter name is singular, but it stores the whole list into imgUrls, keeping the caller's
     * reference rather than a copy.
     */
    public FeedBackApi setImgUrl(List<String> imgUrl) {
        this.imgUrls = imgUrl;
        return this;
    }
    public FeedBackApi setSource(int source) {
        this.source = source;
        return this;
    }

    public FeedBackApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }
}
