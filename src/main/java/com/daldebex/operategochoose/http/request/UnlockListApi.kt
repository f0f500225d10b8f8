/*
 * Requests one page of the unlock list for a management region through chained setters.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class UnlockListApi : IRequestApi{
    /**
     * Non-null Int fields start at 0, so skipping setCurrent or setPageSize leaves 0, not null.
     */
    private var current  : Int = 0

    private var pageSize  : Int = 0


    private var manageRegionId : Int ?   = null
    override fun getApi(): String {
        return "/vehicle/queryUnlockList";
    }


    fun setCurrent(current : Int) : UnlockListApi {
        this.current = current;
        return this;
    }
    fun setPageSize(pageSize : Int) : UnlockListApi {
        this.pageSize = pageSize;
        return this;
    }
    fun setManageRegionId(manageRegionId : Int?) : UnlockListApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
}
