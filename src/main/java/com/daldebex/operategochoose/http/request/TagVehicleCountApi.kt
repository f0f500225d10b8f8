/*
 * Requests the tagged-vehicle count for one management region; the single parameter is
 * manageRegionId, which stays null if the setter is never called.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class TagVehicleCountApi : IRequestApi{
    private var manageRegionId : Int ?   = null

    override fun getApi(): String {
        return "/tagRecord/tagVehicleCount";
    }
    fun setManageRegionId(manageRegionId : Int?) : TagVehicleCountApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
}
