/*
 * Requests one page of version entries; current and pageSize are nullable, so either stays null
 * unless its setter is called, unlike the 0 defaults in UnlockListApi.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class VersionListApi : IRequestApi{
    private  var current : Int?  = null;
    private  var pageSize : Int ? = null;

    override fun getApi(): String {
        return "/version/queryVersionListPage"
    }

    fun setCurrent(current : Int?) : VersionListApi{

        this.current = current;
        return this;
    }
    fun setPageSize(pageSize : Int?) : VersionListApi{

        this.pageSize = pageSize;
        return this;
    }
}
