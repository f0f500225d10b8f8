/*
 * Requests one page of tag records for a management region; all three parameters are nullable and
 * set by setters that return the same object.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class VehicleTagRecordApi : IRequestApi{

    private var manageRegionId : Int ?   = null

    /**
     * No default page is applied here; an unset current stays null.
     */
    private var  current : Int ?= null;

    private var  pageSize : Int ?= null;

    override fun getApi(): String {
       return "/tagRecord/queryTagRecordPage"
    }
    fun setManageRegionId(manageRegionId : Int ?) : VehicleTagRecordApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
    fun setCurrent(current : Int?) : VehicleTagRecordApi {
        this.current = current;
        return this;
    }
    fun setPageSize(pageSize : Int ?) : VehicleTagRecordApi {
        this.pageSize = pageSize;
        return this;
    }
}
