/*
 * Requests one page of lock-switch records for a management region; there is no getType override,
 * so the body type falls to the library's default.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class AllSwitchLockRecordApi : IRequestApi{
    private var manageRegionId :Int ?= null;
    /**
     * Page index and size are nullable and are not checked here.
     */
    private var current :Int ?= null;

    private var pageSize :Int ?= null;

    override fun getApi(): String {
        return "/vehicle/queryRecordListPage";
    }

    fun setManageRegionId(manageRegionId :Int ?) : AllSwitchLockRecordApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
    fun setCurrent(current : Int ?) : AllSwitchLockRecordApi {
        this.current = current;
        return this;
    }
    fun setPageSize(pageSize : Int ?) : AllSwitchLockRecordApi {
        this.pageSize = pageSize;
        return this;
    }

}
