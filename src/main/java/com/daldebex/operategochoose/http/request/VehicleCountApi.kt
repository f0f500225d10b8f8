/*
 * Asks for alarm vehicle counts for a management region as a JSON body, sharing manageRegionId and
 * types with AlarmApi but without paging or a vehicle number.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class VehicleCountApi : IRequestApi, IRequestType {

    private var manageRegionId :Int ?= null;

    private var types :List<String> ?  = null

    override fun getApi(): String {
        return "/warnLog/warnVehicleOpsCount";
    }

    override fun getType(): BodyType {
        return BodyType.JSON
    }

    fun setManageRegionId( manageRegionId : Int ?) : VehicleCountApi {
        this.manageRegionId = manageRegionId;
        return this;
    }

    fun setTypes(types :List<String> ?) : VehicleCountApi {
        // Null, empty, or a single "" return early and keep the prior types; any longer list is
        // stored even if it holds blanks.
        if (types.isNullOrEmpty()) return this;
        if (types.size == 1) {
            if (types[0] == "") return this;
            this.types = types;
        }

        this.types = types;

        return this;
    }



}
