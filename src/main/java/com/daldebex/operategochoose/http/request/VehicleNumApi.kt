/*
 * Requests the vehicle number total for one management region; manageRegionId is the only
 * parameter and there is no getType override.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class VehicleNumApi : IRequestApi{
    private var manageRegionId :Int ?= null;




    override fun getApi(): String {
        return "/vehicle/queryVehicleNum";
    }
    fun setManageRegionId( manageRegionId : Int ?) : VehicleNumApi {
        this.manageRegionId = manageRegionId;
        return this;
    }


}
