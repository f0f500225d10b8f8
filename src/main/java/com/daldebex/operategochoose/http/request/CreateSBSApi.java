/*
 * Creates an SBS dispatch for a vehicle number, sent as a JSON body together with a managing
 * region id.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.utils.CacheUtils;

/**
 * 创建sbs调度
 */
public class CreateSBSApi implements IRequestApi, IRequestType {


    private String electricbikeNumber;
    private int manageRegionId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CreateSBSApi setElectricbikeNumber(String electricbikeNumber) {
        this.electricbikeNumber = electricbikeNumber;
        // Also fills manageRegionId from the cached franchisee area id. A value set earlier
        // through setManageRegionId is overwritten, so call that setter after this one to use a
        // different region.
        setManageRegionId(CacheUtils.getFranchiseeAreaId());
        return this;
    }

    public CreateSBSApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/createSpecialElectric";
    }
}
