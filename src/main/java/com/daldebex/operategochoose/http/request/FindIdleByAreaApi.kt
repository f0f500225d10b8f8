/*
 * Asks the opsFindIdleByArea endpoint for data about one franchise area; franchiseAreaId is the
 * only parameter and stays null until set.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class FindIdleByAreaApi : IRequestApi{
    private var franchiseAreaId : Int ?   = null

    override fun getApi(): String {
        return "/firstLevelConfig/opsFindIdleByArea";
    }
    fun setFranchiseAreaId(franchiseAreaId : Int?) : FindIdleByAreaApi {
        this.franchiseAreaId = franchiseAreaId;
        return this;
    }
}
