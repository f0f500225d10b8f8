/*
 * Builds a JSON request to the receive-or-return path for one region: partList carries rows of the
 * YCInfoBean row type as its payload, and type is a plain int passed through unchanged.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.YCInfoBean;

import java.util.List;

public class YcReceiveReturnApi implements IRequestApi, IRequestType {
    private int manageRegionId;
    /**
     * The list reference is stored as given, so the caller and this object share the same list.
     */
    private List<YCInfoBean.RowsBean>  partList;
    private int type;

    public YcReceiveReturnApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public YcReceiveReturnApi setPartList(List<YCInfoBean.RowsBean> partList) {
        this.partList = partList;
        return this;
    }

    /**
     * This setType sets the int field; getType below is the interface method that picks the JSON
     * body, and the two are unrelated despite their names.
     */
    public YcReceiveReturnApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/house/receiveOrReturnParts" ;
    }
}
