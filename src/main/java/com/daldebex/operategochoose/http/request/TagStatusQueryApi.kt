/*
 * Looks up one vehicle's tag state within a management region, with both parameters set by chained
 * setters.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class TagStatusQueryApi : IRequestApi{
    private var manageRegionId : Int ?   = null

    /**
     * Stored as given, including null or an empty string; only AlarmApi filters blank numbers.
     */
    private var electrombileNumber :String ?= null

    override fun getApi(): String {
        return "/tagRecord/queryVehicle";
    }
    fun setManageRegionId(manageRegionId : Int?) : TagStatusQueryApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
    fun setElectrombileNumber(electrombileNumber : String ?) : TagStatusQueryApi {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
}
