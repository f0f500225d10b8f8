/*
 * Requests one page of the special-battery list, filtered by status and region, as a JSON body to
 * the path in getApi.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * des   : 特殊电瓶换电-特殊电瓶列表
 */
public class SpeBatSwapApi implements IRequestApi, IRequestType {

    private int status;

    /**
     * pageSize and current together select the page. Both default to 0 when not set, and no bound
     * or starting index is enforced here.
     */
    private int pageSize;

    private int current;

    private int manageRegionId; // 三级联动地区 ID

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SpeBatSwapApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public SpeBatSwapApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SpeBatSwapApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public SpeBatSwapApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/specialElectrics";
    }
}
