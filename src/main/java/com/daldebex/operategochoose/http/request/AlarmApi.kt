/*
 * Builds the paged alarm query for one management region, sent as a JSON body; each setter fills a
 * private field and returns the same object so calls chain before the request is made.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class AlarmApi : IRequestApi, IRequestType {
    private var manageRegionId :Int ?= null;

    private var current :Int ?= null

    private var pageSize :Int ?= null

    private var electrombileNumber :String ?= null

    private var types :List<String> ?  = null

    override fun getApi(): String {
        return "/warnLog/warnVehicleOps";
    }

    override fun getType(): BodyType {
        return BodyType.JSON
    }

    fun setManageRegionId( manageRegionId : Int ?) : AlarmApi {
        this.manageRegionId = manageRegionId;
        return this;
    }

    fun setCurrent(current :Int ?) : AlarmApi {
        this.current = current;
        return this;
    }

    fun setPageSize(pageSize :Int ?) : AlarmApi {
        this.pageSize = pageSize;
        return this;
    }

    fun setElectrombileNumber(electrombileNumber :String ?) : AlarmApi {
        // Only "" is skipped and keeps the earlier value; null is stored and clears it.
        if (electrombileNumber != "") this.electrombileNumber = electrombileNumber;
        return this;
    }

    fun setTypes(types :List<String> ?) : AlarmApi {
        // Null, empty, or a lone "" leave types unchanged; listOf("a", "") is stored whole because
        // blanks are checked only in one-element lists.
        if (types.isNullOrEmpty()) return this;
        if (types.size == 1) {
            if (types[0] == "") return this;
            this.types = types;
        }

        this.types = types;

        return this;
    }


}
