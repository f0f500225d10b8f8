/*
 * Sends a tag change for one vehicle in a management region as a JSON body: the region, the
 * vehicle number and an Int tag status.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class VehicleTagApi : IRequestApi, IRequestType {
    private var manageRegionId :Int ?= null;

    private var electrombileNumber :String ?= null;

    /**
     * Typed Int here, whereas TaggedListApi takes tagStatus as a String, so the two are set from
     * different value types.
     */
    private var tagStatus :Int ?= null;

    override fun getApi(): String {
        return "/tagRecord/tagVehicle";
    }

    override fun getType(): BodyType {
        return BodyType.JSON;
    }

    fun setManageRegionId(manageRegionId: Int?): VehicleTagApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
    fun setElectrombileNumber(electrombileNumber : String?) : VehicleTagApi {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
    fun setTagStatus(tagStatus : Int ?) : VehicleTagApi {
        this.tagStatus = tagStatus;
        return this;
    }





}
