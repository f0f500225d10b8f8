/*
 * Holds paging, product type, user id and status filters for a paged query sent as a JSON body to
 * the path from getApi; each setter returns this for chaining.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class YcSearchApi  implements IRequestApi, IRequestType {

    /**
     * All five filters are ints, so any not set stays 0 rather than null, and the object cannot
     * mark a filter as absent.
     */
    private int current;
    private int pageSize;
    private int productType;
    private int userId;
    private int status;

    public YcSearchApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public YcSearchApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public YcSearchApi setProductType(int productType) {
        this.productType = productType;
        return this;
    }

    public YcSearchApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public YcSearchApi setStatus(int status) {
        this.status = status;
        return this;
    }


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/house/pageQuery";
    }
}
