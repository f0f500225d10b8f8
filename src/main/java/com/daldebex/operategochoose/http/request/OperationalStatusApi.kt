/*
 * Requests region operation data for one franchise area; it mirrors FindIdleByAreaApi, differing
 * only in endpoint path, and franchiseAreaId stays null until set.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class OperationalStatusApi : IRequestApi{
    private var franchiseAreaId : Int ?   = null

    override fun getApi(): String {
        return "/firstLevelConfig/opsFindRegionOperationByArea";
    }
    fun setFranchiseAreaId(franchiseAreaId : Int?) : OperationalStatusApi {
        this.franchiseAreaId = franchiseAreaId;
        return this;
    }
}
